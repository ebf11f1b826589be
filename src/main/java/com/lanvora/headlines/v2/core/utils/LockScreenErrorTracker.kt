/*
 * Declares lock screen error reporting: a message with optional details.
 */
package com.lanvora.headlines.v2.core.utils

/** Reports errors the lock screen shows or recovers from. */
interface LockScreenErrorTracker {
    fun trackError(message: String, details: String?)
}
