/*
 * Draws a drawable resource through a Compose Image, with the caller's accessibility description.
 * A null description marks the image as decorative, so screen readers skip it.
 */
package com.lanvora.headlines.v2.features.common.resources

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/** One of the app's drawables, drawn as it is. */
@Composable
fun AppImage(
    @DrawableRes image: Int,
    contentDescription: String?,
    modifier: Modifier = Modifier,
) {
    Image(painter = painterResource(image), contentDescription = contentDescription, modifier = modifier)
}
