/*
 * Renders the in-app update tooltip preview: invoking the object hands the tooltip preview lambda
 * kept in CommonComposablesPreviewContents to Theme as its content.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.runtime.Composable
import com.lanvora.headlines.v2.features.common.resources.Theme

/**
 * Wraps the in-app update tooltip preview content in Theme so it renders with app styling.
 */
internal object InAppUpdateToolTipViewPreview {
    @Composable
    operator fun invoke() {
        Theme(
            content = CommonComposablesPreviewContents.inAppUpdateToolTipViewPreviewContent
        )
    }
}
