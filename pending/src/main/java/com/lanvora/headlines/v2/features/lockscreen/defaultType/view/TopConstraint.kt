package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.constraintlayout.compose.ConstrainScope
import com.google.android.exoplayer2.audio.a_2

/**
 * Links the top edge to the parent's top before the a_2 calls run.
 */
internal object TopConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            a_2.l(scope, a_2.d(scope, end, 0.0f, 6), 0.0f, 6)
        }
    }
}
