/*
 * Lists the unlock gestures UnlockMechanismEntity can hold; rows store each constant's exact name.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration

/** The unlock gesture, stored by name in unlock_type. */
enum class UnlockTypeEntity {
    SWIPE_UP,
    CLICK,
}
