/*
 * onScreenState may be called from any thread and only enqueues. The single coroutine started in
 * init drains the queue, so a slow screen-off decision delays the states behind it without
 * dropping or reordering them.
 */
package com.lanvora.headlines.v2.receivers

import com.lanvora.headlines.v2.core.models.configuration.DeviceScreenState
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.utils.CameraStateUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Takes the screen states one at a time, in the order they came: the state is published to the
 * lock screen (when screen events are tracked) and handed to the [LockScreenStartHandler]. A
 * screen going off while a camera is in use does not bring the lock screen up.
 */
class ScreenIntentFunnel(
    private val lockScreenStartHandler: LockScreenStartHandler,
    private val coroutineScope: CoroutineScope,
    private val remoteConfig: HeadlinesRemoteConfig,
    private val cameraStateUtil: CameraStateUtil,
    private val lockScreenStateUtil: LockScreenStateUtil
) {
    /**
     * With UNLIMITED, trySend fails only once the channel is closed, never for lack of room.
     */
    private val screenStates = Channel<DeviceScreenState>(Channel.UNLIMITED)

    init {
        coroutineScope.launch {
            // The loop ends only when the scope is cancelled, since nothing here closes the
            // channel.
            for (screenState in screenStates) handle(screenState)
        }
    }

    fun onScreenState(screenState: DeviceScreenState) {
        screenStates.trySend(screenState)
    }

    private suspend fun handle(screenState: DeviceScreenState) {
        // The state is published before it is acted on, so the lock screen learns of a SCREEN_OFF
        // even when the camera keeps it from starting.
        if (remoteConfig.isScreenEventTrackingEnabled()) lockScreenStateUtil.updateDeviceScreenState(screenState)
        when (screenState) {
            DeviceScreenState.SCREEN_OFF ->
                if (cameraStateUtil.isCameraInUse()) Timber.d("Camera in use, lock screen not started")
                else lockScreenStartHandler.onScreenOff()
            DeviceScreenState.SCREEN_ON -> lockScreenStartHandler.onScreenOn()
            else -> Unit
        }
    }
}
