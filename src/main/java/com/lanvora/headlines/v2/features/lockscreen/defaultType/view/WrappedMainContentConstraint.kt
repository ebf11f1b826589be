package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.constraintlayout.compose.ConstrainScope
import com.lanvora.headlines.v2.features.common.resources.Dimensions
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.LockScreenDimensions

/* Constraints of the wrapped main content */

internal class WrappedMainContentConstraint(
    private val showLockscreenChips: Boolean,
    private val refs: LockScreenRefs,
    private val lockscreenDimensions: LockScreenDimensions,
    private val dimensions: Dimensions
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // The top follows the kebab menu when chips are shown, otherwise the progress bar.
            top.linkTo(
                if (showLockscreenChips) refs.kebabMenu.bottom else refs.progressBar.bottom,
                margin = lockscreenDimensions.mainContentTopMargin
            )
            // The bottom stops one margin above the bottom content, and start and end use the same
            // padding inset.
            bottom.linkTo(refs.bottomContent.top, margin = dimensions.margin)
            start.linkTo(parent.start, margin = dimensions.padding)
            end.linkTo(parent.end, margin = dimensions.padding)
        }
    }
}
