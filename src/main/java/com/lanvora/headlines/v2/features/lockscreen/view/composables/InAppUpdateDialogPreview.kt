/*
 * Renders the in-app update dialog preview: invoking the object hands the dialog preview lambda
 * kept in CommonComposablesPreviewContents to Theme as its content.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.runtime.Composable
import com.lanvora.headlines.v2.features.common.resources.Theme

/**
 * Wraps the in-app update dialog preview content in Theme so it renders with app styling.
 */
internal object InAppUpdateDialogPreview {
    @Composable
    operator fun invoke() {
        Theme(
            content = CommonComposablesPreviewContents.inAppUpdateDialogPreviewContent
        )
    }
}
