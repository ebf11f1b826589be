package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Links the top edge to the parent's top and centres it horizontally.
 */
internal object TopConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            centerHorizontallyTo(parent)
        }
    }
}
