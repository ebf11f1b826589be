/*
 * Draws NativeAdCtaButton with the short "Shop Now" label inside Theme, as a short-text case
 * beside the long one.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.runtime.Composable
import com.lanvora.headlines.v2.features.common.resources.Theme

/**
 * Same NativeAdCtaButton call as NativeAdCtaButtonShortPreviewContent, but wrapped in Theme.
 */
internal val NativeAdCtaButtonShortPreview: @Composable () -> Unit = {
    Theme {
        NativeAdCtaButton(text = "Shop Now")
    }
}
