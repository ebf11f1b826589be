/*
 * Builds the dialog preview from a hard-coded sample InAppUpdateModel, filling the screen through
 * fillMaxSize.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateModel
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateToolTipModel

/**
 * Only modifier and model are passed, so the dialog's default overlay colours and default doAction
 * apply, and taps in the preview go to that default.
 */
internal val InAppUpdateDialogPreviewContent: @Composable () -> Unit = {
    InAppUpdateDialog(
        modifier = Modifier.fillMaxSize(),
        inAppUpdateModel = InAppUpdateModel(
            true,
            "Update Required",
            "To continue receiving the latest breaking news please update now",
            "Update Now",
            "Remind me later",
            "Update Required",
            InAppUpdateToolTipModel("", ""),
        ),
    )
}
