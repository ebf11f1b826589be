package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.lanvora.headlines.v2.features.common.resources.Dimensions

/**
 * Both links use spacingLarge, one against clock and one against the parent, so changing
 * spacingLarge moves both.
 */
private class ClockDimensionsConstraint(
    private val clock: ConstrainedLayoutReference,
    private val dimensions: Dimensions
) : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        constrain.f().linkTo(clock.f(), dimensions.spacingLarge)
        constrain.c().linkTo(constrain.parent.d(), dimensions.spacingLarge)
    }
}
