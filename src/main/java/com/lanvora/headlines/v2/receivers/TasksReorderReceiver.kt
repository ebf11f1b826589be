/*
 * Only the reorder action does anything. goAsync keeps the broadcast open while a coroutine in the
 * injected scope checks LauncherUtil. If the check allows it, the coroutine launches the lock
 * screen on the main thread, and the broadcast is finished whatever happens.
 */
package com.lanvora.headlines.v2.receivers

import android.content.Context
import android.content.Intent
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.launcher.LockScreenLauncher
import com.lanvora.headlines.v2.utils.LauncherUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Asked to reorder the tasks ([ACTION_REORDER_TASKS], from outside the app): the lock screen is
 * brought to the front again when the gate allows it.
 */
@AndroidEntryPoint
class TasksReorderReceiver : Hilt_TasksReorderReceiver() {

    @Inject lateinit var lockscreenLauncher: LockScreenLauncher
    @Inject lateinit var launcherUtil: LauncherUtil
    @Inject lateinit var coroutineScope: CoroutineScope
    @Inject lateinit var deviceInfoUtil: DeviceInfoUtil

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // Checked before goAsync, so an ignored intent leaves no pending result to finish.
        if (intent.action != ACTION_REORDER_TASKS) return
        // Lets the coroutine outlive onReceive; the system still limits how long the broadcast may
        // stay open.
        val pendingResult = goAsync()
        coroutineScope.launch {
            try {
                if (launcherUtil.isAllowedToShowLockScreen()) {
                    Timber.d("Tasks reordered, keyguard secure: %s", deviceInfoUtil.isKeyguardSecure())
                    withContext(Dispatchers.Main) { lockscreenLauncher.launch() }
                }
            } finally {
                // Runs even if the gate or the launch throws, or the coroutine is cancelled.
                pendingResult.finish()
            }
        }
    }

    companion object {
        const val ACTION_REORDER_TASKS = "com.lanvora.headlines.v2.action.REORDER_TASKS"
    }
}
