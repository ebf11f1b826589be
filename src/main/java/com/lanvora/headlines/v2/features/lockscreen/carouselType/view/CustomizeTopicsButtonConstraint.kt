/*
 * A reusable ConstraintLayout rule: invoking it with a ConstrainScope aligns the element's top
 * with the SIM icon's top and its end with the parent's end, each with a large-spacing margin.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.lanvora.headlines.v2.features.common.resources.Dimensions

/**
 * Both links use spacingLarge, one against simIcon and one against the parent, so changing
 * spacingLarge moves both.
 */
internal class CustomizeTopicsButtonConstraint(
    private val simIcon: ConstrainedLayoutReference,
    private val dimensions: Dimensions
) : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        constrain.top.linkTo(simIcon.top, dimensions.spacingLarge)
        constrain.end.linkTo(constrain.parent.end, dimensions.spacingLarge)
    }
}
