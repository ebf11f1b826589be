/*
 * Declares the one call that drops whatever the lock screen has recorded about user interactions.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.utils

/**
 * What the user did on the lock screen, shared by its view model and views; forgotten when the
 * activity goes.
 */
interface ScreenInteractionStore {
    fun clear()
}
