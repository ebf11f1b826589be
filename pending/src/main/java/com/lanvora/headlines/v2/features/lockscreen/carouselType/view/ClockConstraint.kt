package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Ties the item to clock and to the parent, both with no margin.
 */
private class ClockConstraint(
    private val clock: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        constrain.f().linkTo(clock.c())
        constrain.e().linkTo(constrain.parent.e())
    }
}
