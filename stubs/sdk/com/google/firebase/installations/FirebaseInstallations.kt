/*
 * Stand-in for Firebase Installations (not the Firebase SDK, which needs a Firebase project). There
 * is no Firebase backend to register with: the installation id is made on this device, once per
 * process, in the SDK's form (22 URL-safe base64 characters).
 */
package com.google.firebase.installations

import android.util.Base64
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.security.SecureRandom

class FirebaseInstallations private constructor() {
    /**
     * Made anew in each process and never fails, while the SDK's id persists across restarts.
     */
    private val installationId: String by lazy {
        val bytes = ByteArray(17).also { SecureRandom().nextBytes(it) }
        Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING).take(22)
    }

    val id: Task<String> get() = Tasks.forResult(installationId)

    companion object {
        private val instance = FirebaseInstallations()

        @JvmStatic
        fun getInstance(): FirebaseInstallations = instance
    }
}
