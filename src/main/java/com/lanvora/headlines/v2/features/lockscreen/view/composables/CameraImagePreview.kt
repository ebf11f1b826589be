/*
 * Calling the object runs its composable invoke, which draws the camera image sample from
 * CommonComposablesPreviewContents inside Theme.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.runtime.Composable
import com.lanvora.headlines.v2.features.common.resources.Theme

/**
 * Wraps the camera image preview content in Theme so it renders with app colours and typography.
 */
internal object CameraImagePreview {
    @Composable
    operator fun invoke() {
        Theme(
            content = CommonComposablesPreviewContents.cameraImagePreviewContent
        )
    }
}
