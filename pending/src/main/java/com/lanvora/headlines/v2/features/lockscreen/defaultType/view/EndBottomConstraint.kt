package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.constraintlayout.compose.ConstrainScope
import com.google.android.exoplayer2.audio.a_2

/**
 * Pinned to the parent's bottom; its horizontal link is set through a_2.
 */
internal object EndBottomConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            a_2.d(scope, end, 0.0f, 6).linkTo(parent.start)
            bottom.linkTo(parent.bottom)
        }
    }
}
