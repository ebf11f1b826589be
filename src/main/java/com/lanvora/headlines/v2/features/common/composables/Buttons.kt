/*
 * Shared Material buttons: full-width pill buttons in the brand colour, a borderless text action,
 * and an outlined pill in colours the caller chooses. Both filled variants take their colours from
 * filledButtonColors, so enabled buttons use the theme's brand colour and disabled ones switch to
 * the grey background with white content. ContinueButton and FullWidthRoundedActionButton hand
 * label and icon drawing to content helpers that receive the button's row scope.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ContentAlpha
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.features.common.resources.AppTheme

// Grey behind white text for disabled filled buttons: still readable, clearly not the brand blue.
private val DisabledButtonColor = Color(0xFF767676)

/**
 * Shared by ContinueButton and StatefulButton so their enabled and disabled colours stay
 * identical; content is white in both states.
 */
@Composable
private fun filledButtonColors() = ButtonDefaults.buttonColors(
    backgroundColor = AppTheme.colors.brand,
    contentColor = Color.White,
    disabledBackgroundColor = DisabledButtonColor,
    disabledContentColor = Color.White,
)

/**
 * Full-width pill button in the brand colour; the label is drawn by ContinueButtonContent.
 */
@Composable
fun ContinueButton(
    onClick: () -> Unit,
    btnText: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    textStyle: TextStyle = AppTheme.typography.button.copy(color = Color.White),
) {
    // fillMaxWidth is chained onto the caller's modifier rather than replacing it, so the button
    // is full width by default while extra modifiers still apply.
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        enabled = enabled,
        shape = CircleShape,
        colors = filledButtonColors(),
    ) {
        // Button's content lambda runs with a RowScope receiver, and passing this invokes the
        // lambda that ContinueButtonContent returns inside that row.
        ContinueButtonContent(btnText, textStyle)(this)
    }
}

/**
 * Brand button that is drawn only while isVisible. While isLoading it shows a progress indicator
 * in place of the text and takes no clicks.
 */
@Composable
fun StatefulButton(
    text: String,
    isVisible: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
) {
    // Returning before Button emits nothing, so a hidden button takes no space in the layout.
    if (!isVisible) return
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        enabled = !isLoading,
        shape = CircleShape,
        colors = filledButtonColors(),
    ) {
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                color = Color.White,
                strokeWidth = 2.dp,
            )
        } else {
            // Unlike ContinueButton, the caller cannot override this text style.
            Text(text = text, style = AppTheme.typography.button)
        }
    }
}

/** Borderless text button in the brand colour. */
@Composable
fun TextActionButton(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // TextButton draws no background or border, so only the brand-coloured text marks it as an
    // action.
    TextButton(onClick = onClick, modifier = modifier) {
        Text(text = label, color = AppTheme.colors.brand, style = AppTheme.typography.button)
    }
}

/**
 * Full-width outlined pill button in the caller's colours; the label and optional icon are drawn
 * by FullWidthRoundedActionButtonTextContent. A disabled button fades its text, icon and border.
 */
@Composable
fun FullWidthRoundedActionButton(
    isEnabled: Boolean,
    isMetroPlay: Boolean,
    buttonText: String,
    icon: Int?,
    clickAction: () -> Unit,
    backgroundColor: Color,
    borderColor: Color,
    textColor: Color,
    modifier: Modifier = Modifier,
) {
    OutlinedButton(
        onClick = clickAction,
        modifier = modifier.fillMaxWidth(),
        enabled = isEnabled,
        shape = CircleShape,
        border = BorderStroke(
            width = 1.dp,
            color = if (isEnabled) borderColor else borderColor.copy(alpha = ContentAlpha.disabled),
        ),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = backgroundColor,
            contentColor = textColor,
            disabledContentColor = textColor.copy(alpha = ContentAlpha.disabled),
        ),
    ) {
        // isMetroPlay reaches only the content helper; the button shell looks the same for either
        // value.
        FullWidthRoundedActionButtonTextContent(isMetroPlay, buttonText, icon)(this)
    }
}
