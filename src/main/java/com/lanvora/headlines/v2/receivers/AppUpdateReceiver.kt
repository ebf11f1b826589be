/*
 * Handles only the package-replaced broadcast, keeping it alive with goAsync until the job of
 * AppUpdateHandler completes, successfully or not.
 */
package com.lanvora.headlines.v2.receivers

import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** The app has been replaced by a newer version. */
@AndroidEntryPoint
class AppUpdateReceiver : Hilt_AppUpdateReceiver() {

    @Inject lateinit var appUpdateHandler: AppUpdateHandler

    override fun onReceive(context: Context, intent: Intent) {
        // The base class injects appUpdateHandler here, so this must run first.
        super.onReceive(context, intent)
        if (intent.action != Intent.ACTION_MY_PACKAGE_REPLACED) return
        val pendingResult = goAsync()
        appUpdateHandler.onAppUpdated().invokeOnCompletion { pendingResult.finish() }
    }
}
