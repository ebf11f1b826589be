/*
 * Previews LabeledToggle squeezed into a small fixed box, to show how its long label wraps while
 * the switch keeps its place at the end.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun LabeledToggleInBoxPreview() {
    // A fixed 150dp square limits the space the toggle is laid out in.
    Box(
        modifier = Modifier.size(150.dp)
    ) {
        // Remembered so it starts true and keeps its value across recompositions.
        val checkState = remember { mutableStateOf(true) }
        // The toggle fills the box's 150dp width, and its text takes the weighted remainder beside
        // the switch.
        LabeledToggle(
            text = "Keep receiving our awesome breaking news",
            checkState = checkState
        )
    }
}
