/*
 * Pins the unlock prompt to the parent's bottom edge, centred horizontally, with no margins.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.constraintlayout.compose.ConstrainScope

/**
 * This holds no state, so one object serves every layout; it links only to the parent.
 */
internal object UnlockPromptConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        constrain.bottom.linkTo(constrain.parent.bottom)
        constrain.centerHorizontallyTo(constrain.parent)
    }
}
