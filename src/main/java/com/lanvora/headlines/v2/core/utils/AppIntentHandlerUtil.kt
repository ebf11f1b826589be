package com.lanvora.headlines.v2.core.utils

import android.app.KeyguardManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/** Hands links over to the apps that open them. */
class AppIntentHandlerUtil(
    private val context: Context,
    private val keyguardManager: KeyguardManager
) {
    /** False when no installed app opens the uri. */
    fun openUri(uri: String): Boolean =
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
}
