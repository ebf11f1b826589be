/*
 * Turns each adaptive banner event into an AdaptiveBannerEventAction and passes it to the given
 * action callback; it behaves the same as AdaptiveBannerEventHandler, differing only in the
 * parameter name.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.AdaptiveBannerEventAction
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdaptiveBannerEvent
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal class AdaptiveBannerEventListener(
    private val doAction: (LockScreenAction) -> Unit
) : (AdaptiveBannerEvent) -> Unit {
    override fun invoke(adaptiveBannerEvent: AdaptiveBannerEvent) {
        doAction(AdaptiveBannerEventAction(adaptiveBannerEvent))
    }
}
