/*
 * Gives the screen states a closed event type, so a when over ScreenEvent needs no else branch.
 */
package com.lanvora.headlines.v2.receivers

import com.lanvora.headlines.v2.core.models.configuration.DeviceScreenState

/** What the screen broadcasts tell: on, off, or unlocked by the user. */
sealed class ScreenEvent {
    data object ScreenOn : ScreenEvent()
    data object ScreenOff : ScreenEvent()
    data object ScreenUserPresent : ScreenEvent()
}

fun DeviceScreenState.toScreenEvent(): ScreenEvent? = when (this) {
    DeviceScreenState.SCREEN_ON -> ScreenEvent.ScreenOn
    DeviceScreenState.SCREEN_OFF -> ScreenEvent.ScreenOff
    DeviceScreenState.USER_PRESENT -> ScreenEvent.ScreenUserPresent
    // UNSPECIFIED has no event, so every caller must handle a null result.
    DeviceScreenState.UNSPECIFIED -> null
}
