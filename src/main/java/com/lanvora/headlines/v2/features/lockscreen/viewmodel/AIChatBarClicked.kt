package com.lanvora.headlines.v2.features.lockscreen.viewmodel

/** The AI chat bar tapped. */
object AIChatBarClicked : LockScreenAction
