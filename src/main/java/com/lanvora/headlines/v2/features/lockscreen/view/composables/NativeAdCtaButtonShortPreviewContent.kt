package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.runtime.Composable

/**
 * Matches NativeAdCtaButtonShortPreview's body minus the Theme wrapper; keep the two
 * matched.
 */
internal val NativeAdCtaButtonShortPreviewContent: @Composable () -> Unit = {
    NativeAdCtaButton(text = "Shop Now")
}
