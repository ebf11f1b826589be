/*
 * Bundles one InAppUpdateDialog call into an object: the constructor stores every argument, and
 * the composable invoke passes them back unchanged.
 */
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
    private val modifier: Modifier,
    private val inAppUpdateModel: InAppUpdateModel,
    private val backgroundOverlayColor: Color,
    private val statusBarOverlayColor: Color,
    private val doAction: (LockScreenAction) -> Unit
) {
    @Composable
    operator fun invoke() {
        // All five parameters are forwarded by name. A parameter added to InAppUpdateDialog needs
        // either a field here or a default value, or this object cannot pass it.
        InAppUpdateDialog(
            modifier = modifier,
            inAppUpdateModel = inAppUpdateModel,
            backgroundOverlayColor = backgroundOverlayColor,
            statusBarOverlayColor = statusBarOverlayColor,
            doAction = doAction
        )
    }
}
