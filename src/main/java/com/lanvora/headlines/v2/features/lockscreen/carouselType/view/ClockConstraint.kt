package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Ties the item to simIcon and to the parent, both with no margin.
 */
internal class ClockConstraint(
    private val simIcon: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        constrain.top.linkTo(simIcon.bottom)
        constrain.start.linkTo(constrain.parent.start)
    }
}
