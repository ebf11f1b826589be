package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Links the item to simOperator with no margin, then centres it horizontally in the
 * parent.
 */
internal class SimOperatorConstraint(
    private val simOperator: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        constrain.top.linkTo(simOperator.bottom)
        constrain.centerHorizontallyTo(constrain.parent)
    }
}
