/*
 * Places a composable directly below the top-right action view, with its end aligned to that
 * view's end and inset by the topRightActionMargin from Dimensions.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.lanvora.headlines.v2.features.common.resources.Dimensions

internal class TopRightActionConstraints(
    private val topRightActionView: ConstrainedLayoutReference,
    private val dimensions: Dimensions
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope): Unit = with(scope) {
        top.linkTo(topRightActionView.bottom)
        end.linkTo(topRightActionView.end, margin = dimensions.topRightActionMargin)
    }
}
