/*
 * Wraps each adaptive banner event in an AdaptiveBannerEventAction and forwards it through the
 * supplied lock screen action callback, so banner code can report events without knowing the
 * action types.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.AdaptiveBannerEventAction
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdaptiveBannerEvent
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal class AdaptiveBannerEventHandler(
    private val doAction: (LockScreenAction) -> Unit
) : (AdaptiveBannerEvent) -> Unit {
    override fun invoke(event: AdaptiveBannerEvent) {
        doAction(AdaptiveBannerEventAction(event))
    }
}
