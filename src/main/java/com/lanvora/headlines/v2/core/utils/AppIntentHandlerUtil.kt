package com.lanvora.headlines.v2.core.utils

import android.app.KeyguardManager
import android.content.Context

/**
 * Injected into the lock-screen view models and their bottom screen actions; none of its members
 * is written yet.
 */
class AppIntentHandlerUtil(
    private val context: Context,
    private val keyguardManager: KeyguardManager,
)
