/*
 * Draws a button label: invoke, called with the caller's RowScope, emits one Text from the stored
 * string and TextStyle.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

internal class ContinueButtonContent(
    private val btnText: String,
    private val textStyle: TextStyle,
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text(
            text = btnText,
            style = textStyle,
        )
    }
}
