/*
 * Defines a composable lambda that renders UpgradeDialog from a hard-coded UpgradeDialogModel.
 */
package com.lanvora.headlines.v2.features.onboarding.dialog.view

import androidx.compose.runtime.Composable
import com.lanvora.headlines.v2.features.onboarding.dialog.model.models.UpgradeDialogModel

/**
 * Unlike the other onboarding previews here, no callbacks are passed, so UpgradeDialog is called
 * with its model alone.
 */
val upgradeDialogPreview: @Composable () -> Unit = {
    UpgradeDialog(
        model = UpgradeDialogModel(
            imageUrl = "",
            heading = "Headlines just got even better",
            paragraph = "We’ve listened to your feedback and have worked hard to improve your experience. Re-built from the ground up, Headlines comes jam-packed with all-new features and content that we know you'll love!",
            buttonText = "GET STARTED",
        ),
    )
}
