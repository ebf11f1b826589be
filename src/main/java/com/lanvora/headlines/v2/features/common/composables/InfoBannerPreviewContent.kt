/*
 * Previews two InfoBanner variants inside AppTheme, stacked in a Column with 16dp padding and 16dp
 * gaps: a grey banner on the default background with only a description, and a blue banner on
 * highlight2 with a title and a description.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.features.common.R
import com.lanvora.headlines.v2.features.common.resources.AppTheme

internal class InfoBannerPreviewContent {
    @Composable
    operator fun invoke() {
        AppTheme {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // Pairs withTitle = true with a null titleRes, and leaves out backgroundColor so
                // InfoBanner's default colour is used.
                InfoBanner(
                    leftImageRes = R.drawable.freemetro_grey_banner,
                    textBoxContent = {
                        InfoBannerDefaults.TextColumn(
                            withTitle = true,
                            titleRes = null,
                            descriptionRes = R.string.headlines_free_metro_play,
                        )
                    },
                )

                // Passes titleRes without setting withTitle, so TextColumn's default applies, and
                // sets the background to highlight2.
                InfoBanner(
                    leftImageRes = R.drawable.freemetro_blue_banner,
                    backgroundColor = AppTheme.colors.highlight2,
                    textBoxContent = {
                        InfoBannerDefaults.TextColumn(
                            titleRes = R.string.headlines_metro_play_gifted,
                            descriptionRes = R.string.headlines_metro_play_surprise,
                        )
                    },
                )
            }
        }
    }
}
