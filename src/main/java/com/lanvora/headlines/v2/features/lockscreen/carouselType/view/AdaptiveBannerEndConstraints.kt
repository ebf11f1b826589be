/*
 * Pins a composable to the parent's bottom-start corner; it needs no references, so it is a single
 * shared object.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.constraintlayout.compose.ConstrainScope

internal object AdaptiveBannerEndConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope): Unit = with(scope) {
        start.linkTo(parent.start)
        bottom.linkTo(parent.bottom)
    }
}
