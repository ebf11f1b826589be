/*
 * Holds the Orbit state of the privacy settings screen and turns its clicks into state changes and
 * side effects. The container's start block loads the privacy model once and sets the offline
 * message. Links go through openLink, which chooses between the web view and the system by scheme.
 * Delete my data either opens its confirmation dialog or, when no dialog is configured, opens its
 * link directly. onLinkOpenFailed records failed system opens directly, outside the container.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel.privacy

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.lanvora.headlines.v2.core.WebViewErrorTracker
import com.lanvora.headlines.v2.core.WebViewRequestInterceptor
import com.lanvora.headlines.v2.core.analytics.WebViewActionType
import com.lanvora.headlines.v2.core.cmp.CMPCore
import com.lanvora.headlines.v2.core.usercentrics.UserCentrics
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.FirebaseUtil
import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgStateProvider
import com.lanvora.headlines.v2.features.common.utils.OrbitContainerFactory
import com.lanvora.headlines.v2.features.settings.R
import com.lanvora.headlines.v2.features.settings.model.models.PrivacySettingsModel
import com.lanvora.headlines.v2.features.settings.model.models.SettingsItem
import com.lanvora.headlines.v2.features.settings.model.repository.PrivacySettingsRepository
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsEventTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax

/** The privacy settings screen: its links, the consent entry and the delete-my-data request. */
@HiltViewModel
class PrivacySettingsViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val eventsTracker: SettingsEventTracker,
    private val privacySettingsRepository: PrivacySettingsRepository,
    private val snackBarMsgStateProvider: SnackBarMsgStateProvider,
    private val userCentrics: UserCentrics,
    private val firebaseUtil: FirebaseUtil,
    private val webViewErrorTracker: WebViewErrorTracker,
    private val webViewRequestInterceptor: WebViewRequestInterceptor,
    private val cmpCore: CMPCore,
    appInfoUtil: AppInfoUtil
) : ViewModel(), ContainerHost<PrivacySettingsViewState, PrivacySettingsSideEffect> {

    override val container: Container<PrivacySettingsViewState, PrivacySettingsSideEffect> =
        OrbitContainerFactory.create(
            this,
            PrivacySettingsViewState(
                dialogNavigation = PrivacySettingsDialogNavigation.Nothing,
                privacySettingsModel = PrivacySettingsModel(),
                isEdgeToEdgeSupported = appInfoUtil.isEdgeToEdgeSupported()
            )
        ) {
            // Loaded before the reduce, so the model and the offline message arrive in one state
            // change.
            val privacySettingsModel = privacySettingsRepository.getPrivacySettingsModel()
            reduce {
                state.copy(
                    privacySettingsModel = privacySettingsModel,
                    snackBarMsgState = snackBarMsgStateProvider.offlineMsgState(R.string.settings_offline_message)
                )
            }
        }

    fun onItemClick(item: SettingsItem) = intent {
        eventsTracker.trackItemClick(item.id)
        openLink(item.linkUrl)
    }

    fun onDeleteMyDataClick() = intent {
        // If the model has no such item, nothing happens, not even tracking.
        val item = state.privacySettingsModel.deleteMyDataItem ?: return@intent
        eventsTracker.trackItemClick(item.id)
        val dialog = state.privacySettingsModel.deleteMyDataDialog
        // A configured dialog asks first; otherwise the item's own link opens at once.
        if (dialog != null) {
            reduce { state.copy(dialogNavigation = PrivacySettingsDialogNavigation.DeleteMyData(dialog)) }
        } else {
            openLink(item.linkUrl)
        }
    }

    fun onDialogDismiss() = intent {
        reduce { state.copy(dialogNavigation = PrivacySettingsDialogNavigation.Nothing) }
    }

    /** The dialog's confirming button opens the deletion request page. */
    fun onDialogConfirm() = intent {
        // Read here because the reduce below clears it.
        val navigation = state.dialogNavigation
        reduce { state.copy(dialogNavigation = PrivacySettingsDialogNavigation.Nothing) }
        // Only a DeleteMyData dialog has a URL to open, and the confirm button's URL is used
        // rather than the item's link.
        if (navigation is PrivacySettingsDialogNavigation.DeleteMyData) {
            openLink(navigation.dialog.rightButton.url)
        }
    }

    fun onBack() = intent { postSideEffect(PrivacySettingsSideEffect.NavigateBack) }

    /**
     * Always tracked, and the web view closes only when isRequiredToExit is true.
     */
    fun onWebViewEvent(actionType: WebViewActionType, isRequiredToExit: Boolean) = intent {
        eventsTracker.trackWebViewBack(actionType)
        if (isRequiredToExit) postSideEffect(PrivacySettingsSideEffect.CloseWebView)
    }

    fun onWebViewClose() = intent { postSideEffect(PrivacySettingsSideEffect.CloseWebView) }

    /**
     * Not an intent: the error is recorded directly with the URI and its message.
     */
    fun onLinkOpenFailed(uri: String, error: String) = webViewErrorTracker.trackWebViewError(uri, error)

    private suspend fun Syntax<PrivacySettingsViewState, PrivacySettingsSideEffect>.openLink(url: String) {
        when (Uri.parse(url).scheme) {
            null, "" -> Unit
            "http", "https" -> postSideEffect(PrivacySettingsSideEffect.OpenInWebView(url))
            else -> postSideEffect(PrivacySettingsSideEffect.OpenUri(url))
        }
    }
}
