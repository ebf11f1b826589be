/*
 * Tracks one slot's ad load. The view model stores the load's job here, and on a timeout
 * onLoadingTimeout flags the item and cancels that job. Because the flag stays set, the next load
 * of the same item starts without a timer.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel
import kotlinx.coroutines.Job

/**
 * A lock screen slot whose ad is loading: the screen item it fills for [userAction], and the load
 * in progress. A load is timed once: after a timeout the ad is asked for again without a limit.
 */
class AdContentItemModel(
    val screenItemModel: ScreenItemModel,
    val userAction: UserActionModel,
) {
    /**
     * Null until the view model starts a load; a timeout in that state only sets the flag.
     */
    var loadingJob: Job? = null
    var hasTimedOut: Boolean = false
        /**
         * Only onLoadingTimeout sets this flag, and once true it stays true for the item's
         * lifetime.
         */
        private set

    /** Gives up the load in progress. */
    fun onLoadingTimeout() {
        hasTimedOut = true
        loadingJob?.cancel()
    }
}
