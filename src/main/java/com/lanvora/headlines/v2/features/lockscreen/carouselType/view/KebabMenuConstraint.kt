/*
 * A constraint rule for the kebab menu: its top sits 14 dp below the SIM icon's top, and its end
 * touches the parent's end with no margin.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class KebabMenuConstraint(
    private val simIcon: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        // The 14.dp margin is fixed and does not follow the shared Dimensions spacing.
        constrain.top.linkTo(simIcon.top, 14.dp)
        constrain.end.linkTo(constrain.parent.end)
    }
}
