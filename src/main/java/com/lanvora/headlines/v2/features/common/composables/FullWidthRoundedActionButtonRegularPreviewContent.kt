/*
 * Previews the regular, enabled button inside AppTheme, padded 32dp: next text, a right-arrow
 * icon, background fill, and background0 border and text.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.features.common.R
import com.lanvora.headlines.v2.features.common.resources.AppTheme

internal class FullWidthRoundedActionButtonRegularPreviewContent {
    @Composable
    operator fun invoke() {
        AppTheme {
            // The colours are fixed theme values and clickAction does nothing, so the preview
            // looks the same before and after a click.
            FullWidthRoundedActionButton(
                modifier = Modifier.padding(32.dp),
                isEnabled = true,
                isMetroPlay = false,
                buttonText = stringResource(id = R.string.headlines_next),
                icon = R.drawable.ic_arrow_right,
                clickAction = {},
                backgroundColor = AppTheme.colors.background,
                borderColor = AppTheme.colors.background0,
                textColor = AppTheme.colors.background0,
            )
        }
    }
}
