/*
 * Holds the Orbit state of the settings screen and turns its actions into state changes and side
 * effects. The container's start block loads the model once, and onAction routes every click into
 * a private intent. Turning headlines on or off goes through the repository, the lock-screen state
 * and analytics, and updates the toggle in state last. Links become OpenInWebView or OpenUri side
 * effects, which handleNavigation, run by the screen, carries out with the app navigator, the
 * UriHandler and the two web-view state holders. The web-view callbacks post CloseWebView back
 * through the same flow.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.UriHandler
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.lanvora.headlines.v2.ads.google.AdMobInspector
import com.lanvora.headlines.v2.core.WebViewErrorTracker
import com.lanvora.headlines.v2.core.analytics.WebViewActionType
import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.AppIntentHandlerUtil
import com.lanvora.headlines.v2.core.utils.ChangeAppEnablementUtil
import com.lanvora.headlines.v2.core.utils.LockScreenErrorTracker
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil
import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgStateProvider
import com.lanvora.headlines.v2.features.common.utils.OrbitContainerFactory
import com.lanvora.headlines.v2.features.settings.R
import com.lanvora.headlines.v2.features.settings.model.models.OffBoardingVariantModel
import com.lanvora.headlines.v2.features.settings.model.models.SettingsModel
import com.lanvora.headlines.v2.features.settings.model.repository.ChangeAppEnablementRepository
import com.lanvora.headlines.v2.features.settings.model.repository.SettingsRepository
import com.lanvora.headlines.v2.features.settings.view.CloseClick
import com.lanvora.headlines.v2.features.settings.view.DialogDismiss
import com.lanvora.headlines.v2.features.settings.view.DialogLeftButtonClick
import com.lanvora.headlines.v2.features.settings.view.DialogRightButtonClick
import com.lanvora.headlines.v2.features.settings.view.HeadlinesToggleClick
import com.lanvora.headlines.v2.features.settings.view.LinkItemClick
import com.lanvora.headlines.v2.features.settings.view.PrivacyItemClick
import com.lanvora.headlines.v2.features.settings.view.SettingsAction
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax

/**
 * The settings screen: loads the settings (backend, cache, or the app's own strings), turns
 * headlines on and off through the toggle and its dialogs, and opens links.
 */
@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val settingsRepository: SettingsRepository,
    private val changeAppEnablementRepository: ChangeAppEnablementRepository,
    private val eventsTracker: SettingsEventTracker,
    private val snackBarMsgStateProvider: SnackBarMsgStateProvider,
    private val intentHandlerUtil: AppIntentHandlerUtil,
    private val lockScreenErrorTracker: LockScreenErrorTracker,
    private val webViewErrorTracker: WebViewErrorTracker,
    appInfoUtil: AppInfoUtil,
    private val adMobInspector: AdMobInspector,
    private val lockScreenStateUtil: LockScreenStateUtil
) : ViewModel(), ContainerHost<SettingsViewState, SettingsSideEffect> {

    /**
     * The initial state has an empty SettingsModel and no dialog, so the screen can draw before
     * loading finishes.
     */
    override val container: Container<SettingsViewState, SettingsSideEffect> = OrbitContainerFactory.create(
        this,
        SettingsViewState(
            dialogNavigation = DialogNavigation.Nothing,
            settingsModel = SettingsModel(),
            isEdgeToEdgeSupported = appInfoUtil.isEdgeToEdgeSupported()
        )
    ) {
        loadSettings()
    }

    private suspend fun Syntax<SettingsViewState, SettingsSideEffect>.loadSettings() {
        // A failed load is not shown to the user: the error's message is tracked and the fallback
        // model is used instead.
        val settingsModel = when (val result = settingsRepository.getDomainResult()) {
            is DomainResult.Success -> result.data
            is DomainResult.Failure -> {
                lockScreenErrorTracker.trackError(ERROR_SOURCE, result.error.throwable.message)
                settingsRepository.getFallbackSettingsModel()
            }
        }
        // Everything is read before the single reduce, so the screen gets the model, the flag and
        // the details in one state change.
        val showHeadlineToggleItem = settingsRepository.isHeadlinesToggleAvailable()
        val appInfoMap = settingsRepository.getAppInfoMap()
        reduce {
            state.copy(
                settingsModel = settingsModel,
                showHeadlineToggleItem = showHeadlineToggleItem,
                appInfoMap = appInfoMap,
                snackBarMsgState = snackBarMsgStateProvider.offlineMsgState(R.string.settings_offline_message)
            )
        }
    }

    /**
     * Every action is handled inside an intent, so state reads and tracked ids use the container's
     * current state.
     */
    fun onAction(action: SettingsAction) {
        when (action) {
            is LinkItemClick -> onLinkItemClick(action.item.id, action.item.linkUrl)
            HeadlinesToggleClick -> onHeadlinesToggleClick()
            PrivacyItemClick -> intent {
                // If the model has no privacy item, the tracked id is the empty string.
                eventsTracker.trackItemClick(state.settingsModel.privacyItem?.id.orEmpty())
                postSideEffect(SettingsSideEffect.NavigateToPrivacySettings)
            }
            CloseClick -> intent { postSideEffect(SettingsSideEffect.NavigateBack) }
            DialogDismiss -> intent { reduce { state.copy(dialogNavigation = DialogNavigation.Nothing) } }
            // The left button only closes the dialog, exactly as a dismiss does.
            DialogLeftButtonClick -> intent { reduce { state.copy(dialogNavigation = DialogNavigation.Nothing) } }
            DialogRightButtonClick -> onDialogRightButtonClick()
        }
    }

    private fun onLinkItemClick(itemId: String, linkUrl: String) = intent {
        eventsTracker.trackItemClick(itemId)
        openLink(linkUrl)
    }

    /** Turning on is immediate; turning off asks first when the configuration has a dialog for it. */
    private fun onHeadlinesToggleClick() = intent {
        // If the model has no toggle, the click does nothing.
        val toggle = state.settingsModel.headlinesToggle ?: return@intent
        // isChecked holds the state before the click, so unchecked means the user is turning
        // headlines on.
        if (!toggle.isChecked) {
            setHeadlinesEnabled(true)
            return@intent
        }
        val dialog = state.settingsModel.disableHeadlinesDialog
        if (dialog != null) {
            reduce { state.copy(dialogNavigation = DialogNavigation.DisableHeadlines(dialog)) }
        } else {
            turnHeadlinesOff()
        }
    }

    private fun onDialogRightButtonClick() = intent {
        // Read here because the reduce below overwrites it.
        val dialogNavigation = state.dialogNavigation
        // Cleared before acting because turnHeadlinesOff may set a Feedback dialog, and clearing
        // afterwards would wipe it. From the feedback dialog, the right button opens its URL; with
        // no dialog shown, the click does nothing.
        reduce { state.copy(dialogNavigation = DialogNavigation.Nothing) }
        when (dialogNavigation) {
            is DialogNavigation.DisableHeadlines -> turnHeadlinesOff()
            is DialogNavigation.Feedback -> openLink(dialogNavigation.dialog.rightButton.url)
            DialogNavigation.Nothing -> Unit
        }
    }

    /** The feedback page turns headlines off itself; otherwise they go off here and feedback is asked for. */
    private suspend fun Syntax<SettingsViewState, SettingsSideEffect>.turnHeadlinesOff() {
        // FEEDBACK_PAGE only navigates, so the toggle and the lock screen are left as they are
        // here.
        when (state.settingsModel.offBoardingVariant) {
            OffBoardingVariantModel.OffBoardingVariant.FEEDBACK_PAGE ->
                postSideEffect(SettingsSideEffect.NavigateToDisableWithFeedback)

            OffBoardingVariantModel.OffBoardingVariant.FEEDBACK_DIALOG -> {
                setHeadlinesEnabled(false)
                // If no feedback dialog is configured, headlines still go off and no dialog
                // appears.
                state.settingsModel.feedbackDialog?.let { dialog ->
                    reduce { state.copy(dialogNavigation = DialogNavigation.Feedback(dialog)) }
                }
            }
        }
    }

    private suspend fun Syntax<SettingsViewState, SettingsSideEffect>.setHeadlinesEnabled(isEnabled: Boolean) {
        // Runs in this order: the app enablement, then the lock-screen flag, then the event, and
        // the toggle in state last, so the UI flips only after both writes have returned.
        changeAppEnablementRepository.setAppEnabled(isEnabled, ChangeAppEnablementUtil.Trigger.USER_ACTION)
        lockScreenStateUtil.setLockScreenEnabled(isEnabled)
        eventsTracker.trackHeadlinesToggle(isEnabled)
        reduceHeadlinesToggle(isEnabled)
    }

    private suspend fun Syntax<SettingsViewState, SettingsSideEffect>.reduceHeadlinesToggle(isChecked: Boolean) {
        reduce {
            // A model without a toggle leaves the state unchanged.
            val toggle = state.settingsModel.headlinesToggle ?: return@reduce state
            state.copy(settingsModel = state.settingsModel.copy(headlinesToggle = toggle.copy(isChecked = isChecked)))
        }
    }

    private suspend fun Syntax<SettingsViewState, SettingsSideEffect>.openLink(url: String) {
        when (Uri.parse(url).scheme) {
            null, "" -> Unit
            "http", "https" -> postSideEffect(SettingsSideEffect.OpenInWebView(url))
            else -> postSideEffect(SettingsSideEffect.OpenUri(url))
        }
    }

    /**
     * Carries out the view model's navigation while the screen is shown. Entering the screen again
     * (back from the feedback page, for one) re-reads the toggle's state first.
     */
    suspend fun handleNavigation(
        appSettingsNavigation: AppSettingsNavigation,
        uriHandler: UriHandler,
        loadExternalUrl: MutableState<Boolean>,
        externalUrl: MutableState<String>
    ) {
        // Queued as an intent before collection starts, so the toggle matches the stored
        // lock-screen flag by the time side effects are handled.
        intent { reduceHeadlinesToggle(settingsRepository.isLockScreenEnabled()) }
        // collect suspends for as long as the caller's coroutine runs, and each side effect is
        // handled once by this collector.
        container.sideEffectFlow.collect { sideEffect ->
            when (sideEffect) {
                SettingsSideEffect.NavigateBack -> appSettingsNavigation.navigateBack()
                SettingsSideEffect.NavigateToPrivacySettings -> appSettingsNavigation.navigateToPrivacySettings()
                SettingsSideEffect.NavigateToDisableWithFeedback -> appSettingsNavigation.navigateToDisableWithFeedback()
                is SettingsSideEffect.OpenInWebView -> {
                    // The URL is set before the flag, so the web view appears with the new URL
                    // already in place.
                    externalUrl.value = sideEffect.url
                    loadExternalUrl.value = true
                }
                // Closing only clears the flag, and externalUrl keeps the last URL.
                SettingsSideEffect.CloseWebView -> loadExternalUrl.value = false
                is SettingsSideEffect.OpenUri -> try {
                    // An IllegalArgumentException from openUri is tracked together with the URI
                    // instead of being propagated to the collector.
                    uriHandler.openUri(sideEffect.uri)
                } catch (e: IllegalArgumentException) {
                    // no app opens the link
                    webViewErrorTracker.trackWebViewError(sideEffect.uri, e.message.orEmpty())
                }
            }
        }
    }

    /** A back action in the web view; leaving its first page closes it. */
    fun onWebViewEvent(actionType: WebViewActionType, isRequiredToExit: Boolean) = intent {
        // Every back action is tracked, whether or not the web view closes.
        eventsTracker.trackWebViewBack(actionType)
        if (isRequiredToExit) postSideEffect(SettingsSideEffect.CloseWebView)
    }

    /**
     * onWebViewClose and onWebViewBack close the web view in the same way, and the screen chooses
     * which one to call.
     */
    fun onWebViewClose() = intent { postSideEffect(SettingsSideEffect.CloseWebView) }

    fun onWebViewBack() = intent { postSideEffect(SettingsSideEffect.CloseWebView) }

    private companion object {
        /**
         * The source tag given to lockScreenErrorTracker when loading fails.
         */
        const val ERROR_SOURCE = "settings"
    }
}
