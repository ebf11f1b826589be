package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.google.android.exoplayer2.audio.a_2

private class ClockEndConstraint(
    private val clock: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        // The 14.dp margin is fixed and does not follow the shared Dimensions spacing.
        constrain.f().linkTo(clock.f(), 14.dp)
        a_2.l(constrain, constrain.c(), 0.0f, 6)
    }
}
