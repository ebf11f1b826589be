/*
 * Loads the pre-click screen by handing loadPreClickScreen to loadScreenContent as its loader,
 * tagged with the PRE_CLICK user action; that loader can yield null.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun DefaultLockScreenViewModel.getPreClickContent(
    intent: Syntax<LockScreenViewState, LockScreenSideEffects>,
) = intent.loadScreenContent(UserActionModel.PRE_CLICK) {
    loadPreClickScreen()
}
