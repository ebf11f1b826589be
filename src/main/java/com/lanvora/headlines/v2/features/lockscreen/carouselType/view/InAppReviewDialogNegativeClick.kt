/*
 * Click handler for the in-app review dialog's negative choice; it sends
 * InAppReviewDialogNegativeAction through doAction.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.InAppReviewDialogNegativeAction
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

private class InAppReviewDialogNegativeClick(private val doAction: (LockScreenAction) -> Unit) : () -> Unit {
    override fun invoke() {
        doAction(InAppReviewDialogNegativeAction)
    }
}
