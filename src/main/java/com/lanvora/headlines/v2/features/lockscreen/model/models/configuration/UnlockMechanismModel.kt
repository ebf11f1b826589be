package com.lanvora.headlines.v2.features.lockscreen.model.models.configuration

/** How the lock screen is unlocked: the gesture, and the [label] shown with it. */
data class UnlockMechanismModel(
    val label: String,
    val unlockType: UnlockType,
)

sealed class UnlockType {
    object SwipeUp : UnlockType()
}
