package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.runtime.Composable
import com.lanvora.headlines.v2.features.common.resources.Theme

/**
 * Wraps the long native ad CTA button preview content in Theme, matching app styling.
 */
internal object CommonComposablesKt_NativeAdCtaButtonLongPreview_1 {
    @Composable
    operator fun invoke() {
        Theme(
            content = ComposableSingletons_CommonComposablesKt.nativeAdCtaButtonLongPreviewContent
        )
    }
}
