package com.lanvora.headlines.v2.ads.attribution

import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import kotlinx.coroutines.CoroutineScope

/**
 * Injected into the lock-screen view models; none of its members is written yet. The constructor
 * is the one the Dagger component calls, without the ad SDK's AttributionWrapper.
 */
class AttributionHandler(
    coroutineScope: CoroutineScope,
    remoteConfig: HeadlinesRemoteConfig,
)
