/*
 * Starts Play's immediate update flow over the given activity when Play reports an update that may
 * be installed at once. It asks Play for the update info anew instead of reusing the repository's
 * model, then records the start twice: as an analytics event, and as the version code the
 * repository stores for AppUpdateHandler to report after the app is replaced.
 */
package com.lanvora.headlines.v2.inappupdate.viewmodel

import android.app.Activity
import androidx.lifecycle.ViewModel
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateTracker
import com.lanvora.headlines.v2.inappupdate.model.repository.InAppUpdateRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The in-app update screen: when Play has an update for the app, its full-screen update flow runs.
 */
@HiltViewModel
class InAppUpdateViewModel @Inject constructor(
    private val appUpdateManager: AppUpdateManager,
    private val inAppUpdateRepository: InAppUpdateRepository,
    private val coroutineScope: CoroutineScope,
    private val inAppUpdateTracker: InAppUpdateTracker
) : ViewModel() {

    fun startUpdate(activity: Activity) {
        // Only a successful info request has a listener, so when it fails nothing is tracked or
        // started.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                inAppUpdateTracker.trackUpdateStarted(info.availableVersionCode())
                coroutineScope.launch { inAppUpdateRepository.setUpdateStarted(info.availableVersionCode()) }
                appUpdateManager.startUpdateFlow(info, activity, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))
            }
        }
    }
}
