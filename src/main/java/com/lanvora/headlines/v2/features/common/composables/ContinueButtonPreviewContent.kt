/*
 * Previews ContinueButton inside AppTheme as enabled, labelled with the next string, padded 32dp
 * on every side, and wired to a no-op onClick, so clicking changes nothing.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.features.common.R
import com.lanvora.headlines.v2.features.common.resources.AppTheme

internal class ContinueButtonPreviewContent {
    @Composable
    operator fun invoke() {
        // AppTheme wraps the call so the button and AppTheme.typography draw from the app theme;
        // copy keeps the body style and changes only the text colour to white.
        AppTheme {
            ContinueButton(
                modifier = Modifier.padding(32.dp),
                enabled = true,
                btnText = stringResource(id = R.string.headlines_next),
                textStyle = AppTheme.typography.body.copy(color = Color.White),
                onClick = {}
            )
        }
    }
}
