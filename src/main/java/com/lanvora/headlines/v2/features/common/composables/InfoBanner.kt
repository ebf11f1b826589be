/*
 * Builds an information banner: a tinted, rounded row with a fixed-size image on the left and
 * caller-supplied content filling the rest. The banner knows nothing about text, so any composable
 * can be passed as textBoxContent. InfoBannerDefaults.TextColumn is a ready-made content for that
 * slot. It reads an optional bold title and a description from string resources and colours them
 * with the theme's title and description colours.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.features.common.resources.AppTheme

/**
 * Default for backgroundColor when a caller passes none; each banner can override it.
 */
private val InfoBannerBackgroundColor = Color(0xFFF1F3F4)

/** Rounded banner: an image on the left, the caller's text box beside it. */
@Composable
fun InfoBanner(
    @DrawableRes leftImageRes: Int,
    textBoxContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color = InfoBannerBackgroundColor,
) {
    // Modifier order matters here: the rounded background is drawn before padding is applied, so
    // the padding sits inside the coloured area rather than outside it.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor, RoundedCornerShape(AppTheme.dimens.large))
            .padding(AppTheme.dimens.large),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(leftImageRes),
            contentDescription = null,
            modifier = Modifier.size(48.dp),
        )
        Spacer(modifier = Modifier.width(AppTheme.dimens.large))
        // weight(1f) gives the text slot all the width left after the 48dp image and the spacer,
        // so long text wraps instead of pushing the image out of the row.
        Box(modifier = Modifier.weight(1f)) {
            textBoxContent()
        }
    }
}

object InfoBannerDefaults {
    /** Bold title (when withTitle and titleRes is given) over the description. */
    @Composable
    fun TextColumn(
        @StringRes titleRes: Int?,
        @StringRes descriptionRes: Int,
        withTitle: Boolean = true,
    ) {
        Column {
            // A null titleRes and withTitle = false both skip the title and leave only the
            // description, so a caller can hide a title it still passes.
            if (withTitle && titleRes != null) {
                Text(
                    text = stringResource(titleRes),
                    style = AppTheme.typography.body.copy(fontWeight = FontWeight.Bold),
                    color = AppTheme.colors.title,
                )
            }
            Text(
                text = stringResource(descriptionRes),
                style = AppTheme.typography.body,
                color = AppTheme.colors.description,
            )
        }
    }
}
