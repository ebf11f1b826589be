/*
 * Handles lifecycle events through a (LifecycleOwner, Lifecycle.Event) callback. On resume it
 * sends OnLockScreenActivityResume through doAction, and on pause it clears the shared isKebabOpen
 * state. Every other event is ignored.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.OnLockScreenActivityResume
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal class LockScreenCarouselViewContentLifecycleObserver(
    private val doAction: (LockScreenAction) -> Unit,
    private val lockScreenStates: LockScreenStates,
) : Function2<LifecycleOwner, Lifecycle.Event, Unit> {
    override fun invoke(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                doAction(OnLockScreenActivityResume)
            }
            Lifecycle.Event.ON_PAUSE -> {
                // Because this runs on pause, isKebabOpen is already false when the screen
                // resumes.
                lockScreenStates.isKebabOpen.value = false
            }

            else -> {}
        }
    }
}
