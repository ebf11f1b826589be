/*
 * Four constants for the screen's on, off and user-present states, plus UNSPECIFIED.
 */
package com.lanvora.headlines.v2.core.models.configuration

enum class DeviceScreenState {
    UNSPECIFIED,
    SCREEN_ON,
    SCREEN_OFF,
    USER_PRESENT
}
