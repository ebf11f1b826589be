/*
 * Places a composable at the parent's start edge with its bottom resting on the carousel's top,
 * separated by the carouselMargin from the supplied Dimensions.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.lanvora.headlines.v2.features.common.resources.Dimensions

internal class CarouselBelowConstraints(
    private val carousel: ConstrainedLayoutReference,
    private val dimensions: Dimensions
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope): Unit = with(scope) {
        start.linkTo(parent.start)
        bottom.linkTo(carousel.top, margin = dimensions.carouselMargin)
    }
}
