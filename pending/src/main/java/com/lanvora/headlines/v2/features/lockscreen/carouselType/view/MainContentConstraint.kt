package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.google.android.exoplayer2.audio.a_2
import com.lanvora.headlines.v2.features.common.resources.Dimensions

private class MainContentConstraint(
    private val mainContent: ConstrainedLayoutReference,
    private val dimensions: Dimensions
) : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        // The gap to mainContent follows spacingMedium from dimensions.
        constrain.a().linkTo(mainContent.f(), dimensions.spacingMedium)
        // The inner a_2.d result is the argument to a_2.l, so it runs first; both calls take 0.0f
        // and 6.
        a_2.l(constrain, a_2.d(constrain, constrain.e(), 0.0f, 6), 0.0f, 6)
    }
}
