/*
 * Builds a no-argument click callback that sends an UnlockAction, carrying the unlock type fixed
 * at construction, to the lock screen action callback.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.UnlockAction
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockType
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal class UnlockClickAction(
    private val doAction: (LockScreenAction) -> Unit,
    private val unlockType: UnlockType
) : () -> Unit {
    override fun invoke() {
        doAction(UnlockAction(unlockType))
    }
}
