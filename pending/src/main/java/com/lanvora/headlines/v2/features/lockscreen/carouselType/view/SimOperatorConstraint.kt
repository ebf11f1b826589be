package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.google.android.exoplayer2.audio.a_2

/**
 * Links the item to simOperator with no margin, then runs the same a_2 sequence as the other
 * constraints.
 */
private class SimOperatorConstraint(
    private val simOperator: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        constrain.f().linkTo(simOperator.c())
        a_2.l(constrain, a_2.d(constrain, constrain.e(), 0.0f, 6), 0.0f, 6)
    }
}
