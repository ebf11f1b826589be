package com.lanvora.headlines.v2.utils

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.lanvora.headlines.v2.core.utils.LockScreenServiceUtil
import com.lanvora.headlines.v2.services.LockScreenService

/** Starts the lock screen's foreground service, and asks it to stop. */
class LockScreenServiceUtilImpl(
    private val context: Context
) : LockScreenServiceUtil {
    override fun enable() {
        ContextCompat.startForegroundService(
            context, Intent(context, LockScreenService::class.java).setAction(LockScreenService.START_FOREGROUND),
        )
    }

    override fun disable() {
        context.startService(Intent(context, LockScreenService::class.java).setAction(LockScreenService.STOP_FOREGROUND))
    }
}
