package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.runtime.Composable

/**
 * Long-text counterpart of NativeAdCtaButtonShortPreviewContent's "Shop Now" NativeAdCtaButton.
 */
internal val NativeAdCtaButtonLongPreviewContent: @Composable () -> Unit = {
    NativeAdCtaButton(text = "Download the app from the store now")
}
