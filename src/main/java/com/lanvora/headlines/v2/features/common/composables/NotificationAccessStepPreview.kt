/*
 * Previews a single numbered instruction row, with a sample step and its text.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.runtime.Composable

@Composable
internal fun NotificationAccessStepPreview() {
    // The step number is passed as a string, not an int.
    NotificationAccessStep(
        step = "1",
        text = "Tap ‘Allow Notification Access’"
    )
}
