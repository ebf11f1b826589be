/*
 * Constraint that places the item above mainContent, separated by the medium spacing from
 * Dimensions, and centres it horizontally in the parent.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.lanvora.headlines.v2.features.common.resources.Dimensions

internal class MainContentConstraint(
    private val mainContent: ConstrainedLayoutReference,
    private val dimensions: Dimensions
) : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        // The gap comes from dimensions.spacingMedium, so changing that value moves the item
        // relative to mainContent.
        constrain.bottom.linkTo(mainContent.top, dimensions.spacingMedium)
        constrain.centerHorizontallyTo(constrain.parent)
    }
}
