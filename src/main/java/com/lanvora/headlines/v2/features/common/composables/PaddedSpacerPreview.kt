/*
 * Previews an empty spacer whose size comes only from theme padding, so nothing is drawn and it
 * only occupies space.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lanvora.headlines.v2.features.common.resources.AppTheme

@Composable
internal fun PaddedSpacerPreview() {
    // Padding on all sides makes the spacer twice AppTheme.dimens.medium wide and tall.
    Spacer(
        modifier = Modifier.padding(
            AppTheme.dimens.medium
        )
    )
}
