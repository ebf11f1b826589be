/*
 * Adapts a LockScreenAction sink to a no-argument click handler: calling the object forwards
 * InAppReviewDialogPositiveAction to doAction.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.InAppReviewDialogPositiveAction
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

/**
 * Every click sends the same InAppReviewDialogPositiveAction, with no per-click data attached.
 */
internal class InAppReviewDialogPositiveClick(
    private val doAction: (LockScreenAction) -> Unit
) : () -> Unit {
    override fun invoke() {
        doAction(InAppReviewDialogPositiveAction)
    }
}
