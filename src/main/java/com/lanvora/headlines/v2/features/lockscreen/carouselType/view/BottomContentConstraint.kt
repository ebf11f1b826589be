/*
 * Constraint that sets only the item's bottom edge to bottomContent's top edge, so it sits
 * directly above it.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BottomContentConstraint(
    private val bottomContent: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        // No margin is given, and no horizontal or top link is set here.
        constrain.bottom.linkTo(bottomContent.top)
    }
}
