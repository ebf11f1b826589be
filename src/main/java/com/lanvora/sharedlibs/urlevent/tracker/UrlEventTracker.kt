/*
 * Fires each non-blank event URL in the given scope without waiting. The Boolean result is
 * dropped, so outcomes reach analytics only through UrlEventMonitor.
 */
package com.lanvora.sharedlibs.urlevent.tracker

import com.lanvora.sharedlibs.urlevent.repository.UrlEventTrackerRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Fires URL events (trackers, pixels) in the background; blank URLs are skipped. */
class UrlEventTracker(
    private val repository: UrlEventTrackerRepository,
    private val scope: CoroutineScope,
) {
    fun trackEvent(eventName: String, url: String) {
        // Also skips whitespace-only URLs; nothing is sent or reported for them.
        if (url.isBlank()) return
        scope.launch { repository.sendEvent(eventName, url) }
    }
}
