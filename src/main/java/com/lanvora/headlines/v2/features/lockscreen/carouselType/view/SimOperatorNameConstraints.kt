/*
 * Pins a composable to the parent's top-left corner with an 18.5 dp start inset, and hides it when
 * the view state has no SIM operator name.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Visibility
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.LockScreenViewState

internal class SimOperatorNameConstraints(
    private val viewState: LockScreenViewState
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope): Unit = with(scope) {
        // Gone, unlike Invisible, takes the view out of the layout.
        visibility = if (viewState.simOperatorName != null) Visibility.Visible else Visibility.Gone
        top.linkTo(parent.top)
        start.linkTo(parent.start, margin = 18.5.dp)
    }
}
