/*
 * Draws the lock screen chip at one list position, reading its title, subtitle, icon and animation
 * flag from the view state and wiring its click to a ChipClickHandler.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.view.composables.LockScreenChip
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

@Composable
internal fun ChipItemContent(
    viewState: LockScreenViewState,
    doAction: (LockScreenAction) -> Unit,
    index: Int
) {
    // An index outside lockscreenChips, for example 3 in a three-chip list, draws nothing instead
    // of throwing.
    val chipModel = viewState.lockscreenChips.getOrNull(index) ?: return

    val modifier = Modifier
        .padding(end = AppTheme.spacing.chipBottom)
        .clip(CircleShape)

    LockScreenChip(
        modifier = modifier,
        title = chipModel.title,
        subtitle = chipModel.subtitle,
        icon = chipModel.icon,
        showAnimation = viewState.showLockscreenChipsAnimation,
        onClick = remember(index, chipModel) {
            // remember keeps this handler across recompositions while index and chipModel stay the
            // same; doAction is not a key, so a new doAction alone does not replace it.
            ChipClickHandler(
                doAction = doAction,
                chipModel = chipModel,
                index = index
            )
        }
    )
}
