/*
 * Declares lock-screen, device-screen and activity state as StateFlows, each with its own setter.
 * activityState gives the current activity value directly, and both activity values may be null.
 */
package com.lanvora.headlines.v2.core.utils

import com.lanvora.headlines.v2.core.models.configuration.DeviceScreenState

import kotlinx.coroutines.flow.StateFlow

interface LockScreenStateUtil {
    val lockScreenStateFlow: StateFlow<Boolean>
    val screenStateFlow: StateFlow<DeviceScreenState>
    val activityStateFlow: StateFlow<ActivityState?>
    val activityState: ActivityState?

    fun setLockScreenEnabled(isEnabled: Boolean)
    fun updateDeviceScreenState(screenState: DeviceScreenState)
    fun setActivityState(state: ActivityState)
}
