package com.lanvora.headlines.v2.features.lockscreen.model.utils

/**
 * What the user did on the lock screen, shared by its view model and views; none of its members is
 * written yet.
 */
interface ScreenInteractionStore
