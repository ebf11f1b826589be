package com.lanvora.headlines.v2.features.lockscreen.viewmodel

/**
 * What the user does on a lock screen, sent by its views to its view model. The actions live in
 * the packages of the screens that send them, so this is not sealed.
 */
interface LockScreenAction
