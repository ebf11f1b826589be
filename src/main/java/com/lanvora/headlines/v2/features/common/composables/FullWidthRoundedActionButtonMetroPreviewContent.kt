/*
 * Renders inside AppTheme one FullWidthRoundedActionButton padded 32dp. Its background and text
 * colours are read from a remembered Boolean during composition, and that read is what makes the
 * button recompose with new colours after clickAction writes the state.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.features.common.R
import com.lanvora.headlines.v2.features.common.resources.AppTheme

/**
 * Interactive preview of an enabled Metro play button with no icon. Each click flips useDefaultColors, which
 * swaps the colours.
 */
internal class FullWidthRoundedActionButtonMetroPreviewContent {
    @Composable
    operator fun invoke() {
        AppTheme {
            // Worked case: at true, the fill is background and the text background0; one click
            // gives a brand fill with background text; a second click goes back to the start,
            // while the border stays background0 throughout.
            val useDefaultColors = remember { mutableStateOf(true) }
            FullWidthRoundedActionButton(
                modifier = Modifier.padding(32.dp),
                isEnabled = true,
                isMetroPlay = true,
                buttonText = stringResource(id = R.string.headlines_try_metro_play),
                icon = null,
                clickAction = { useDefaultColors.value = !useDefaultColors.value },
                backgroundColor = if (useDefaultColors.value) AppTheme.colors.background else AppTheme.colors.brand,
                borderColor = AppTheme.colors.background0,
                textColor = if (useDefaultColors.value) AppTheme.colors.background0 else AppTheme.colors.background,
            )
        }
    }
}
