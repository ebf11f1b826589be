/*
 * Draws the love dialog as a padded card with rounded corners, the description above a row of two
 * text buttons. It holds no state: the caller supplies the texts and both click handlers, and
 * decides what each answer does.
 */
package com.lanvora.headlines.v2.features.inappreview.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.features.common.composables.TextActionButton
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.appTypography

/** "Do you love the app?" on the lock screen: its [description] and the two answers. */
@Composable
fun InAppReviewLoveDialog(
    description: String,
    primaryAction: String,
    secondaryAction: String,
    onPrimaryActionClicked: () -> Unit,
    onSecondaryActionClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, so whatever it sets stays and the 16 dp horizontal
    // padding is applied after it.
    Card(modifier = modifier.padding(horizontal = 16.dp), shape = RoundedCornerShape(16.dp), backgroundColor = AppTheme.colors.background) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(text = description, color = AppTheme.colors.title, style = appTypography.body)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The secondary answer is placed first in the row, so it sits before the primary
                // one.
                TextActionButton(label = secondaryAction, onClick = onSecondaryActionClicked)
                TextActionButton(label = primaryAction, onClick = onPrimaryActionClicked)
            }
        }
    }
}
