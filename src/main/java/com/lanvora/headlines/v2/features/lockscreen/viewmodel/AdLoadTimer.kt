package com.lanvora.headlines.v2.features.lockscreen.viewmodel

import com.lanvora.headlines.v2.ads.google.GoogleNativeAdTimer
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Bounds how long an ad may take to load, by the remote config's ad loading timeout. */
class AdLoadTimer(
    private val remoteConfig: HeadlinesRemoteConfig,
) {
    /** Runs [onTimeout] in [scope] once the timeout has passed, unless the returned job is cancelled first. */
    fun start(scope: CoroutineScope, onTimeout: suspend () -> Unit): Job =
        GoogleNativeAdTimer(scope).start(remoteConfig.getAdLoadingTimeoutInMillis(), onTimeout)
}
