/*
 * Cancelling the returned Job before the delay ends skips the action; with 3000 ms, a cancel at
 * 2000 ms means onTimeout never runs.
 */
package com.lanvora.headlines.v2.ads.google

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Bounds how long an ad may take to load: runs the timeout action unless the returned job is cancelled first. */
class GoogleNativeAdTimer(private val scope: CoroutineScope) {
    fun start(timeoutMillis: Long, onTimeout: suspend () -> Unit): Job = scope.launch {
        delay(timeoutMillis)
        onTimeout()
    }
}
