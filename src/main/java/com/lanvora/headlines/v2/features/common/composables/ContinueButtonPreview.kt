/*
 * Renders ContinueButton with a fixed "Continue" label, so its look can be checked on its own.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.runtime.Composable

@Composable
internal fun ContinueButtonPreview() {
    // Empty onClick, so the button renders but pressing it has no effect.
    ContinueButton(
        onClick = {},
        btnText = "Continue"
    )
}
