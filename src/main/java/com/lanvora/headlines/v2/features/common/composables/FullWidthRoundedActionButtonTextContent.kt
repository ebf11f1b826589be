/*
 * Lays out a full-width button's label and optional trailing icon. One Box that fills the width
 * holds the centred text and, when an icon id is given, an icon aligned to the end edge. Because
 * both children share the Box, the label stays centred on the whole width rather than being
 * shifted by the icon.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.lanvora.headlines.v2.features.common.resources.AppTypography

internal class FullWidthRoundedActionButtonTextContent(
    private val isMetroPlay: Boolean,
    private val buttonText: String,
    private val icon: Int?,
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        Box(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // The style starts from AppTypography.button and sets the size to 16sp and the spacing
            // to 0.15em, which is 2.4sp at that size; Metro play text is Bold and all other text
            // is Medium.
            Text(
                text = buttonText,
                style = AppTypography.button.copy(
                    fontSize = 16.sp,
                    letterSpacing = 0.15.em,
                    fontWeight = if (isMetroPlay) FontWeight.Bold else FontWeight.Medium
                ),
                modifier = Modifier.align(Alignment.Center)
            )
            // A null icon adds nothing; a null contentDescription leaves the icon out of
            // accessibility, so the text alone describes the button, and the 12dp end padding
            // insets the icon from the end edge.
            icon?.let { resId ->
                Icon(
                    painter = painterResource(resId),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = 12.dp)
                )
            }
        }
    }
}
