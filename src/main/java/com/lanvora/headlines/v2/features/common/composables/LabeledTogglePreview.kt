/*
 * Previews LabeledToggle at full width with a short label, and a switch that flips its own local
 * state when tapped.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

@Composable
internal fun LabeledTogglePreview() {
    // Remembered so the toggle starts checked and keeps its state across recompositions.
    val checkState = remember { mutableStateOf(true) }
    LabeledToggle(
        text = "Keep receiving breaking news",
        checkState = checkState
    )
}
