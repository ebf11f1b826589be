/*
 * Decides whether the lock screen offers an in-app update, and stores the two values the flow
 * needs later: when the user chose remind me later, and which version a started update brings.
 * getInAppUpdateModel checks, in order, remote config, the lock screen setting, the remind-later
 * interval and Play's update info, and any failed check returns the default model with
 * isUpdateAvailable false. The started version code is read back after the app is replaced.
 */
package com.lanvora.headlines.v2.inappupdate.model.repository

import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.lanvora.headlines.v2.data.cache.datasource.CacheInAppUpdateDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateModel
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

/**
 * The lock screen's in-app update prompt (whether it shows, its texts, and "remind me later"), and
 * the update the user started.
 */
class InAppUpdateRepository(
    private val cacheInAppUpdateDataSource: CacheInAppUpdateDataSource,
    private val cacheSettingsPreferencesDataSource: CacheSettingsPreferencesDataSource,
    private val remoteConfig: HeadlinesRemoteConfig,
    private val appUpdateManager: AppUpdateManager,
) {
    /**
     * Available when remote config turns the prompt on, the lock screen is enabled, Play has an
     * update that installs at once, and no "remind me later" falls within the configured interval.
     */
    suspend fun getInAppUpdateModel(): InAppUpdateModel {
        if (!remoteConfig.isInAppUpdateEnabled() || !cacheSettingsPreferencesDataSource.isLockScreenEnabled()) return InAppUpdateModel()
        val remindLaterAt = cacheInAppUpdateDataSource.getRemindLaterTimestampInMillis()
        // A timestamp of zero or less counts as never set. Example: with an interval of 86,400,000
        // ms, a reminder 3,600,000 ms ago is inside it and hides the prompt; one 90,000,000 ms ago
        // lets the checks go on.
        if (remindLaterAt > 0 && System.currentTimeMillis() - remindLaterAt < remoteConfig.getInAppUpdateRemindLaterIntervalInMillis()) {
            return InAppUpdateModel()
        }
        // Play is asked only after the local checks pass; a failed request gives null and so no
        // prompt.
        val info = appUpdateManager.appUpdateInfo.awaitOrNull() ?: return InAppUpdateModel()
        if (info.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE || !info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
            return InAppUpdateModel()
        }
        return with(remoteConfig) {
            // The chip reuses the dialog title, and the tooltip keeps the model's empty default.
            InAppUpdateModel(
                isUpdateAvailable = true,
                title = getInAppUpdateTitle(),
                description = getInAppUpdateDescription(),
                updateNowText = getInAppUpdateNowText(),
                remindLaterText = getInAppUpdateRemindLaterText(),
                chipTitle = getInAppUpdateTitle(),
            )
        }
    }

    suspend fun remindLater() {
        cacheInAppUpdateDataSource.setRemindLaterTimestampInMillis(System.currentTimeMillis())
    }

    /** Kept until the app has been replaced by the update, see [takeStartedUpdateVersionCode]. */
    suspend fun setUpdateStarted(availableVersionCode: Int) =
        cacheInAppUpdateDataSource.setStartedUpdateVersionCode(availableVersionCode)

    suspend fun takeStartedUpdateVersionCode(): Int? = cacheInAppUpdateDataSource.takeStartedUpdateVersionCode()
}

/** The task's result, or null when it fails. */
private suspend fun <T> Task<T>.awaitOrNull(): T? = suspendCancellableCoroutine { continuation ->
    addOnSuccessListener { continuation.resume(it) }
    // Failures are logged at debug level and the coroutine resumes with null instead of throwing.
    addOnFailureListener {
        Timber.d(it, "Play's update info failed")
        continuation.resume(null)
    }
}
