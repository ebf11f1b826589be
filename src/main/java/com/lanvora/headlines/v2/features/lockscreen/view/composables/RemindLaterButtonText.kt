/*
 * Supplies the remind-later button's label as a class whose RowScope.invoke composes a single Text
 * from the model. InAppUpdateDialogContent calls it through with inside the TextButton content.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import com.lanvora.headlines.v2.features.common.resources.appTypography
import com.lanvora.headlines.v2.features.common.resources.buttonTextColor
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateModel

/**
 * Content of the remind-later button: the model's remindLaterText in button colour and button
 * typography. It is declared on RowScope because TextButton places its content in a row.
 */
internal class RemindLaterButtonText(private val inAppUpdateModel: InAppUpdateModel) {
    /**
     * As a member extension, invoke needs both this instance and a RowScope receiver, so it can be
     * called only where both are in scope.
     */
    @Composable
    operator fun RowScope.invoke() {
        Text(
            text = inAppUpdateModel.remindLaterText,
            color = buttonTextColor,
            textAlign = TextAlign.Center,
            style = appTypography.button
        )
    }
}
