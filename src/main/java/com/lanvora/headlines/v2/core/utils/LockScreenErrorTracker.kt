package com.lanvora.headlines.v2.core.utils

/** Reports a failure on a screen the lock screen shows, with where it happened. */
interface LockScreenErrorTracker {
    fun trackError(source: String, throwable: Throwable)
}
