/*
 * Pins a composable to the parent's start edge and picks its bottom anchor by whether the adaptive
 * banner is shown.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class AdaptiveBannerConstraints(
    private val isAdaptiveBannerAvailable: Boolean,
    private val adaptiveBanner: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope): Unit = with(scope) {
        start.linkTo(parent.start)
        // Without the banner its reference goes unused, and the bottom falls to the parent.
        if (isAdaptiveBannerAvailable) {
            bottom.linkTo(adaptiveBanner.top)
        } else {
            bottom.linkTo(parent.bottom)
        }
    }
}
