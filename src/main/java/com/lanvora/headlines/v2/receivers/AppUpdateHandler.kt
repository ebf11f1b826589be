/*
 * Reports an in-app update as installed after the package was replaced, if a version code was
 * stored when it started; null means nothing is tracked.
 */
package com.lanvora.headlines.v2.receivers

import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateTracker
import com.lanvora.headlines.v2.inappupdate.model.repository.InAppUpdateRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** After the app was updated, an in-app update that had been started is tracked as installed. */
class AppUpdateHandler(
    private val inAppUpdateRepository: InAppUpdateRepository,
    private val inAppUpdateTracker: InAppUpdateTracker,
    private val coroutineScope: CoroutineScope
) {
    /**
     * Returns the Job so the receiver can finish its broadcast when the work ends.
     */
    fun onAppUpdated(): Job = coroutineScope.launch {
        inAppUpdateRepository.takeStartedUpdateVersionCode()?.let(inAppUpdateTracker::trackUpdateInstalled)
    }
}
