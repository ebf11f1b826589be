/*
 * Hands the lock screen launch to a partner found by the Adapt request handler, answering at once
 * whether one was found while the request itself runs on the injected scope.
 */
package com.lanvora.headlines.v2.launcher

import com.lanvora.headlines.v2.data.network.adapt.AdaptRequestHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Has the partner launcher start the lock screen, where one is on the device. */
class AdaptAssistedLauncher(
    private val adaptRequestHandler: AdaptRequestHandler,
    private val coroutineScope: CoroutineScope
) {
    /** False when no partner launcher serves the app; the request goes out off the caller's thread. */
    fun launch(): Boolean {
        val partner = adaptRequestHandler.findPartner() ?: return false
        coroutineScope.launch { adaptRequestHandler.requestLaunch(partner) }
        return true
    }
}
