package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.runtime.Composable

/**
 * CameraImage is drawn here with no Theme wrapper around it.
 */
internal val CameraImagePreviewContent: @Composable () -> Unit = {
    CameraImage()
}
