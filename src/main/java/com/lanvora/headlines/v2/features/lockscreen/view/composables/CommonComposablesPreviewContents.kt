/*
 * Exposes the lock-screen preview content lambdas as fields of one object, so the Theme-wrapping
 * preview objects read them from one place. Each field holds a reference to the same lambda as its
 * top-level namesake.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.runtime.Composable

/** The preview contents that the preview wrappers put in Theme. */
internal object CommonComposablesPreviewContents {
    val adBadgePreviewContent: @Composable () -> Unit = AdBadgePreviewContent
    val browserImagePreviewContent: @Composable () -> Unit = BrowserImagePreviewContent
    val cameraImagePreviewContent: @Composable () -> Unit = CameraImagePreviewContent
    val inAppUpdateDialogPreviewContent: @Composable () -> Unit = InAppUpdateDialogPreviewContent
    val inAppUpdateToolTipViewPreviewContent: @Composable () -> Unit = InAppUpdateToolTipViewPreviewContent
    val nativeAdCtaButtonLongPreviewContent: @Composable () -> Unit = NativeAdCtaButtonLongPreviewContent
}
