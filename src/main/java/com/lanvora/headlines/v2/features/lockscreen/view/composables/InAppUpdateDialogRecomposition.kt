package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateModel

/**
 * Keeps the exact arguments of one InAppUpdateDialog call, so invoking this object replays that
 * call with the same modifier, model, both overlay colours and doAction.
 */
internal class InAppUpdateDialogRecomposition(
    modifier: Modifier,
    inAppUpdateModel: InAppUpdateModel,
    backgroundOverlayColor: Color,
    statusBarOverlayColor: Color,
    doAction: (LockScreenAction) -> Unit
) {
    private val modifier_0: Modifier = modifier

    private val inAppUpdateModel_0: InAppUpdateModel = inAppUpdateModel

    private val backgroundOverlayColor_0: Color = backgroundOverlayColor

    private val statusBarOverlayColor_0: Color = statusBarOverlayColor

    private val doAction_0: (LockScreenAction) -> Unit = doAction

    @Composable
    operator fun invoke() {
        InAppUpdateDialog(
            modifier = modifier_0,
            inAppUpdateModel = inAppUpdateModel_0,
            backgroundOverlayColor = backgroundOverlayColor_0,
            statusBarOverlayColor = statusBarOverlayColor_0,
            doAction = doAction_0
        )
    }
}
