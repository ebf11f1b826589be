/*
 * Keeps three pieces of in-memory state, each in its own MutableStateFlow: whether the lock screen
 * is enabled, the device screen state and the activity state. Setters write the flow value, and
 * readers get read-only StateFlow views. Collectors see the current value at once and then each
 * change; setting an equal value emits nothing. Nothing is persisted, so a new instance starts at
 * false, UNSPECIFIED and UNKNOWN.
 */
package com.lanvora.headlines.v2.utils

import com.lanvora.headlines.v2.core.models.configuration.DeviceScreenState
import com.lanvora.headlines.v2.core.utils.ActivityState
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber

class LockScreenStateUtilImpl : LockScreenStateUtil {

    private val lockScreenEnabledState = MutableStateFlow<Boolean>(false)
    private val deviceScreenState = MutableStateFlow(DeviceScreenState.UNSPECIFIED)

    private val mutableActivityState = MutableStateFlow(ActivityState.UNKNOWN)

    override fun setLockScreenEnabled(isEnabled: Boolean) {
        Timber.d("setting lockscreen refresh state $isEnabled")
        lockScreenEnabledState.value = isEnabled
    }

    /**
     * Backed by lockScreenEnabledState, which setLockScreenEnabled writes; it starts as false.
     */
    override val lockScreenStateFlow: StateFlow<Boolean> get() {
        return lockScreenEnabledState.asStateFlow()
    }

    override fun updateDeviceScreenState(screenState: DeviceScreenState) {
        Timber.d("setting device screen state $screenState")
        deviceScreenState.value = screenState
    }

    /**
     * asStateFlow wraps the same backing flow, so collectors see updateDeviceScreenState writes
     * but cannot write values themselves.
     */
    override val screenStateFlow: StateFlow<DeviceScreenState> get() {
        return deviceScreenState.asStateFlow()
    }

    override fun setActivityState(state: ActivityState) {
        mutableActivityState.value = state
    }


    /**
     * This returns a snapshot of the current value; collect activityStateFlow to follow later
     * changes.
     */
    override val activityState: ActivityState get() {
        return mutableActivityState.value
    }

    override val activityStateFlow: StateFlow<ActivityState> get() {
        return mutableActivityState.asStateFlow()

    }

}
