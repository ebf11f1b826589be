/*
 * Constraint that links the item's bottom flush to mainContent's top, with no margin and no
 * horizontal constraint.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class MainContentStartConstraint(
    private val mainContent: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        constrain.bottom.linkTo(mainContent.top)
    }
}
