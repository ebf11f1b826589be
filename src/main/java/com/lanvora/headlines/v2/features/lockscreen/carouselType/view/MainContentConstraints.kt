/*
 * Places a composable directly above the main content reference, with its start edge inset 29 dp
 * from the parent's start.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class MainContentConstraints(
    private val mainContent: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope): Unit = with(scope) {
        bottom.linkTo(mainContent.top)
        start.linkTo(parent.start, margin = 29.dp)
    }
}
