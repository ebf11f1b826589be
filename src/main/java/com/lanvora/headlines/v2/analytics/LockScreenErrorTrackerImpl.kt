package com.lanvora.headlines.v2.analytics

import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.headlines.v2.core.utils.LockScreenErrorTracker

class LockScreenErrorTrackerImpl(
    private val analyticsStrategy: AnalyticsStrategy
) : LockScreenErrorTracker {
    override fun trackError(source: String, throwable: Throwable) {
        analyticsStrategy.trackEvent(
            EVENT_LOCKSCREEN_ERROR,
            mapOf("source" to source, "error" to (throwable.message ?: throwable.javaClass.simpleName)),
        )
    }

    private companion object {
        const val EVENT_LOCKSCREEN_ERROR = "lockscreen_error"
    }
}
