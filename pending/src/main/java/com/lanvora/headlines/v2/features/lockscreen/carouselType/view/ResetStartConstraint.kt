package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.constraintlayout.compose.ConstrainScope

import com.google.android.exoplayer2.audio.a_2

/**
 * This holds no state, so one object serves every layout; it links only to the parent.
 */
private object ResetStartConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        constrain.a().linkTo(constrain.parent.c())
        a_2.l(constrain, a_2.d(constrain, constrain.e(), 0.0f, 6), 0.0f, 6)
    }
}
