package com.lanvora.headlines.v2.features.lockscreen.viewmodel

/**
 * What a lock screen view model asks its screen to do once. The side effects live in the packages
 * of the view models that post them, so this is not sealed.
 */
interface LockScreenSideEffects
