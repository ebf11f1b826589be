package com.lanvora.headlines.v2.cmp

import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.headlines.v2.core.cmp.CMPCore
import com.lanvora.headlines.v2.core.cmp.CMPEventsTracker

/** Consent analytics, bound as [CMPEventsTracker]; the trackers that hold it track no consent event yet. */
class CMPEventsTrackerImpl(
    private val firebaseAnalytics: AnalyticsStrategy,
    private val cmpCore: CMPCore,
) : CMPEventsTracker
