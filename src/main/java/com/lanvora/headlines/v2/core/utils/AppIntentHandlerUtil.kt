/*
 * Each open call builds an implicit intent and passes it to start, which adds
 * FLAG_ACTIVITY_NEW_TASK and turns a missing handler into false instead of an exception.
 */
package com.lanvora.headlines.v2.core.utils

import android.app.KeyguardManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore

/** Hands links over to the apps that open them. */
class AppIntentHandlerUtil(
    private val context: Context,
    private val keyguardManager: KeyguardManager
) {
    /** False when no installed app opens the uri. */
    fun openUri(uri: String): Boolean = start(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))

    /** The camera; while the keyguard is locked, the camera that runs over it. */
    fun openCamera(): Boolean = start(
        Intent(
            if (keyguardManager.isKeyguardLocked) MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA_SECURE else MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA,
        ),
    )

    /**
     * ACTION_DIAL with no data opens the dialer with an empty number.
     */
    fun openDialer(): Boolean = start(Intent(Intent.ACTION_DIAL))

    private fun start(intent: Intent): Boolean =
        try {
            // NEW_TASK is required because the context need not be an activity, and starting an
            // activity from a non-activity context without it throws.
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
}
