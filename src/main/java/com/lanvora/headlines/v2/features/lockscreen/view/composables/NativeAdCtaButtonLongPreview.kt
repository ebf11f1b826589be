/*
 * Renders the long-text native ad CTA button preview: invoking the object hands the shared lambda
 * from CommonComposablesPreviewContents to Theme as its content.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.runtime.Composable
import com.lanvora.headlines.v2.features.common.resources.Theme

/**
 * Wraps the long native ad CTA button preview content in Theme, matching app styling.
 */
internal object NativeAdCtaButtonLongPreview {
    @Composable
    operator fun invoke() {
        Theme(
            content = CommonComposablesPreviewContents.nativeAdCtaButtonLongPreviewContent
        )
    }
}
