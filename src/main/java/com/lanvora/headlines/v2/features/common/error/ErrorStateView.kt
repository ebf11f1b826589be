/*
 * Draws a centred full-screen error state chosen by ErrorType. It shows an icon tinted in
 * iconColor, a title and message looked up from string resources, and a pill-shaped retry button
 * that calls onRetry. Every colour is a parameter that defaults to the app theme, so a screen on
 * another background can restyle it without changing the layout. NOTHING returns before anything
 * is emitted, so callers can place this unconditionally.
 */
package com.lanvora.headlines.v2.features.common.error

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.features.common.R
import com.lanvora.headlines.v2.features.common.resources.AppTheme

/**
 * Full-screen error: an icon, a title and a message for the error type, and a retry button.
 * NOTHING draws nothing.
 */
@Composable
fun ErrorStateView(
    errorType: ErrorType,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color = AppTheme.colors.background,
    titleColor: Color = AppTheme.colors.title,
    messageColor: Color = AppTheme.colors.description,
    iconColor: Color = AppTheme.colors.description,
    retryButtonColors: ButtonColors = ButtonDefaults.buttonColors(
        backgroundColor = AppTheme.colors.brand,
        contentColor = Color.White,
    ),
) {
    // The when is exhaustive over ErrorType, so a new entry fails to compile until it gets a title
    // and message pair. For example, NO_INTERNET_CONNECTION resolves to the no-internet title and
    // message resources.
    val (title, message) = when (errorType) {
        // An early return from a composable emits nothing, which leaves the caller's layout free
        // for its content.
        ErrorType.NOTHING -> return
        ErrorType.GENERIC_ERROR -> R.string.error_generic_title to R.string.error_generic_message
        ErrorType.NO_INTERNET_CONNECTION -> R.string.error_no_internet_title to R.string.error_no_internet_message
    }
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(backgroundColor)
            .padding(AppTheme.dimensions.padding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon is decorative, so it has no content description; the tint lets iconColor
        // recolour the drawable.
        Image(
            painter = painterResource(R.drawable.inappupdate_dialog_ic_refresh),
            contentDescription = null,
            modifier = Modifier.size(48.dp),
            colorFilter = ColorFilter.tint(iconColor),
        )
        // Spacing grows down the column: large after the icon, medium between title and message,
        // and xLarge before the button. This keeps title and message visually grouped.
        Spacer(modifier = Modifier.height(AppTheme.dimens.large))
        Text(
            text = stringResource(title),
            style = AppTheme.typography.title,
            color = titleColor,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(AppTheme.dimens.medium))
        Text(
            text = stringResource(message),
            style = AppTheme.typography.body,
            color = messageColor,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(AppTheme.dimens.xLarge))
        // CircleShape on a button fully rounds its ends, which gives it a pill shape.
        Button(onClick = onRetry, shape = CircleShape, colors = retryButtonColors) {
            Text(text = stringResource(R.string.error_retry), style = AppTheme.typography.button)
        }
    }
}
