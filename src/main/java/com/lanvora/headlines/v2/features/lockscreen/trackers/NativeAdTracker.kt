/*
 * Fires tracker URLs without waiting: each non-blank URL goes to the repository in its own
 * coroutine on the scope it was given.
 */
package com.lanvora.headlines.v2.features.lockscreen.trackers

import com.lanvora.headlines.v2.features.lockscreen.model.repository.trackers.NativeAdEventTrackerRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Fires an ad's tracker URLs (impressions, clicks) in the background, each on its own. */
class NativeAdTracker(
    private val repository: NativeAdEventTrackerRepository,
    private val scope: CoroutineScope,
) {
    fun track(urls: List<String>) {
        // Blank entries are dropped. track returns as soon as the launches are made, so it never
        // suspends, and the URLs may finish in any order.
        urls.filter { it.isNotBlank() }.forEach { url -> scope.launch { repository.track(url) } }
    }
}
