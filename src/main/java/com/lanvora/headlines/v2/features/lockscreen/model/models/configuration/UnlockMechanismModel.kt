/*
 * Describes the unlock control. UnlockType is a closed set, so a when over it, as in
 * BottomScreenActionsUtilImpl, covers every case without an else.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.configuration

/** How the lock screen is unlocked: the gesture, and the [label] shown with it. */
data class UnlockMechanismModel(
    val label: String,
    val unlockType: UnlockType,
)

/** The gesture that unlocks, or the shortcut beside it whose app opens once unlocked. */
sealed class UnlockType {
    object SwipeUp : UnlockType()
    object Click : UnlockType()
    /**
     * Camera is the only type that opens without requiring an unlock.
     */
    object Camera : UnlockType()
    object Phone : UnlockType()
}
