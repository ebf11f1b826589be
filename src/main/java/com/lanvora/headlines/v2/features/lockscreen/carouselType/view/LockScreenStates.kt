/*
 * Holds the carousel screen's UI-only flags as four Compose states, all starting false. Writing a
 * flag recomposes whatever reads it. @Stable lets Compose treat the holder itself as unchanged.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf

/** What the carousel lock screen's views show that its view model does not hold: the open menu, tooltips and dialogs. */
@Stable
internal class LockScreenStates {
    val isKebabOpen: MutableState<Boolean> = mutableStateOf(false)
    val isFindOutMoreTooltipVisible: MutableState<Boolean> = mutableStateOf(false)
    val isNotificationInstructionDialogVisible: MutableState<Boolean> = mutableStateOf(false)
    val isInAppUpdateDialogVisible: MutableState<Boolean> = mutableStateOf(false)
}
