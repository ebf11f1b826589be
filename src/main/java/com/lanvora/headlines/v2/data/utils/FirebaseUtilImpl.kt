/*
 * Fetches the Firebase installation id by blocking on the task off the main thread, and falls back
 * to an empty string on failure.
 */
package com.lanvora.headlines.v2.data.utils

import android.content.Context
import com.google.android.gms.tasks.Tasks
import com.google.firebase.installations.FirebaseInstallations
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.core.utils.FirebaseUtil
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class FirebaseUtilImpl(
    private val context: Context,
    private val deviceInfoUtil: DeviceInfoUtil
) : FirebaseUtil {
    override suspend fun getInstallationId(): String = withContext(Dispatchers.IO) {
        try {
            Tasks.await(FirebaseInstallations.getInstance().id)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other failure, such as a failed task, is logged at debug level and yields an
            // empty string.
            Timber.d(e, "No Firebase installation id")
            ""
        }
    }
}
