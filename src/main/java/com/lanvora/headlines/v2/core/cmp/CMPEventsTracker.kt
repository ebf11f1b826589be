package com.lanvora.headlines.v2.core.cmp

/**
 * Consent analytics (CMPEventsTrackerImpl). The screens' trackers receive it as the Dagger files
 * wire them; none of them calls a member of it yet.
 */
interface CMPEventsTracker
