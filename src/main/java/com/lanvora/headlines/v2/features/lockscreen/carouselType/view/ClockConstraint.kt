package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Ties the item to clock and to the parent, both with no margin.
 */
internal class ClockConstraint(
    private val clock: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        constrain.top.linkTo(clock.bottom)
        constrain.start.linkTo(constrain.parent.start)
    }
}
