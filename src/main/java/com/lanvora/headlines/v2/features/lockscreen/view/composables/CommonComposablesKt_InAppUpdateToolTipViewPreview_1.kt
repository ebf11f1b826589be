package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.runtime.Composable
import com.lanvora.headlines.v2.features.common.resources.Theme

/**
 * Wraps the in-app update tooltip preview content in Theme so it renders with app styling.
 */
internal object CommonComposablesKt_InAppUpdateToolTipViewPreview_1 {
    @Composable
    operator fun invoke() {
        Theme(
            content = ComposableSingletons_CommonComposablesKt.inAppUpdateToolTipViewPreviewContent
        )
    }
}
