/*
 * initialize starts one collector per repository event stream in the injected scope. Each event
 * reaches the tracker's track in arrival order, and collection lasts as long as that scope.
 */
package com.lanvora.headlines.v2.sdks.admob

import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.admob.AdmobNativeRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.gam.GAMNativeRepository
import com.lanvora.headlines.v2.features.lockscreen.trackers.GoogleNativeAdEventTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * The app's side of Google native ads: once initialised (by the application), the requests of
 * both repositories and their outcomes are tracked for as long as the app runs.
 */
class GoogleNativeAdWrapper(
    private val admobNativeRepository: AdmobNativeRepository,
    private val gamNativeRepository: GAMNativeRepository,
    private val eventTracker: GoogleNativeAdEventTracker,
    lockscreenConfigurationRepository: LockscreenConfigurationRepository,
    private val scope: CoroutineScope,
) {
    /** Subscribes at once, so no request made after this call goes untracked. */
    fun initialize() {
        // UNDISPATCHED runs each collector up to its first suspension before launch returns. Each
        // call of initialize starts two more collectors, so a second call would track every event
        // twice.
        listOf(admobNativeRepository.events, gamNativeRepository.events).forEach { events ->
            scope.launch(start = CoroutineStart.UNDISPATCHED) { events.collect(eventTracker::track) }
        }
    }
}
