/*
 * Tracks the boot-completed broadcast on the injected coroutine scope, holding the broadcast open
 * with goAsync until tracking ends.
 */
package com.lanvora.headlines.v2.receivers

import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The device has started: the boot is tracked (the app's start brings up the rest). */
@AndroidEntryPoint
class BootCompletedReceiver : Hilt_BootCompletedReceiver() {

    @Inject lateinit var receiverEventsTracker: ReceiverEventsTracker
    @Inject lateinit var coroutineScope: CoroutineScope

    override fun onReceive(context: Context, intent: Intent) {
        // Injects the two fields, so it must come before they are used.
        super.onReceive(context, intent)
        if (intent.action != Intent.ACTION_BOOT_COMPLETED) return
        val pendingResult = goAsync()
        coroutineScope.launch {
            try {
                receiverEventsTracker.trackBootCompleted()
            } finally {
                pendingResult.finish()
            }
        }
    }
}
