/*
 * Runs the onboarding dialog flow as an Orbit container. The container's start block loads the
 * dialogs, keeps their order in flowConfig and their content in the state, and shows the first
 * one. The intent methods then advance, dismiss or open links. state.destination alone decides
 * which dialog is on screen, and every move to a new dialog goes through showDestination so that
 * it is also tracked.
 */
package com.lanvora.headlines.v2.features.onboarding.dialog.viewmodel

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.lanvora.headlines.v2.core.WebViewRequestInterceptor
import com.lanvora.headlines.v2.core.cmp.CMPCore
import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.usercentrics.UserCentrics
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.AppIntentHandlerUtil
import com.lanvora.headlines.v2.core.utils.ChangeAppEnablementUtil
import com.lanvora.headlines.v2.core.utils.FirebaseUtil
import com.lanvora.headlines.v2.core.utils.LockScreenErrorTracker
import com.lanvora.headlines.v2.core.utils.PermissionUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingPreferencesDataSource
import com.lanvora.headlines.v2.features.common.utils.OrbitContainerFactory
import com.lanvora.headlines.v2.features.onboarding.OnboardingEventsTracker
import com.lanvora.headlines.v2.features.onboarding.dialog.model.factory.FlowConfig
import com.lanvora.headlines.v2.features.onboarding.dialog.model.models.OnboardingDialogDestination
import com.lanvora.headlines.v2.features.onboarding.dialog.model.repository.OnboardingDialogRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax

/**
 * Walks the user through the onboarding dialogs over the lock screen. Past the last one the
 * onboarding is completed and the lock screen stays on or goes off as the user's opt-in says.
 */
@HiltViewModel
class DialogOnboardingViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val onboardingDialogRepository: OnboardingDialogRepository,
    private val cacheOnboardingPreferencesDataSource: CacheOnboardingPreferencesDataSource,
    private val onboardingEventsTracker: OnboardingEventsTracker,
    private val permissionUtil: PermissionUtil,
    private val changeAppEnablementUtil: ChangeAppEnablementUtil,
    private val intentHandlerUtil: AppIntentHandlerUtil,
    private val lockScreenErrorTracker: LockScreenErrorTracker,
    private val userCentrics: UserCentrics,
    private val firebaseUtil: FirebaseUtil,
    private val cmpCore: CMPCore,
    appInfoUtil: AppInfoUtil,
    private val webViewRequestInterceptor: WebViewRequestInterceptor
) : ViewModel(), ContainerHost<OnboardingDialogViewState, OnboardingDialogSideEffects> {

    /**
     * Empty until loading succeeds; onContinueClicked reads it to find the next dialog.
     */
    private var flowConfig = FlowConfig(emptyList())

    override val container: Container<OnboardingDialogViewState, OnboardingDialogSideEffects> =
        OrbitContainerFactory.create(
            this,
            OnboardingDialogViewState(isEdgeToEdgeSupported = appInfoUtil.isEdgeToEdgeSupported())
        ) {
            // A failure is only reported to the error tracker. destination stays NOTHING, so no
            // dialog appears.
            when (val result = onboardingDialogRepository.getOnboardingDialogs()) {
                is DomainResult.Success -> {
                    val dialogs = result.data
                    // Assigned before showDestination, so the first continue already steps through
                    // the loaded list.
                    flowConfig = dialogs.flowConfig
                    reduce {
                        state.copy(
                            welcomeVariant = dialogs.welcomeVariant,
                            welcomeModel = dialogs.welcome,
                            ccpaModel = dialogs.ccpa,
                            prominentDisclosureModel = dialogs.prominentDisclosure,
                            upgradeModel = dialogs.upgrade
                        )
                    }
                    // An empty flow shows nothing and records no shown time, so the display window
                    // starts only once a dialog is shown.
                    if (flowConfig.first != OnboardingDialogDestination.NOTHING) {
                        onboardingDialogRepository.onDialogsShown()
                        showDestination(flowConfig.first)
                    }
                }

                is DomainResult.Failure -> lockScreenErrorTracker.trackError(ERROR_SOURCE, result.error.throwable.message)
            }
        }

    /**
     * Only updates the state; enablement follows it when the last dialog is continued.
     */
    fun onOptInChanged(isOptedIn: Boolean) = intent {
        reduce { state.copy(isOptedIn = isOptedIn) }
    }

    /** The dialog's main button: on to the next dialog, or the onboarding is done. */
    fun onContinueClicked() = intent {
        val destination = state.destination
        // Ignores taps that arrive before the flow starts or after it ends.
        if (destination == OnboardingDialogDestination.NOTHING) return@intent
        // Tracked with the dialog being left and the opt-in value at that moment.
        onboardingEventsTracker.trackDialogContinue(destination, state.isOptedIn)
        // The acceptance is saved before the permission request is posted. The disclosure is
        // therefore not offered again, even if the user denies the permission.
        if (destination == OnboardingDialogDestination.PROMINENT_DISCLOSURE) {
            onboardingDialogRepository.setProminentDisclosureAccepted()
            postSideEffect(OnboardingDialogSideEffects.RequestPermissions(permissionUtil.getPhoneStatePermissions()))
        }
        // Example: with the flow [PROMINENT_DISCLOSURE, WELCOME, CCPA], continuing WELCOME gives
        // CCPA, and continuing CCPA gives NOTHING.
        val next = flowConfig.next(destination)
        if (next == OnboardingDialogDestination.NOTHING) {
            onboardingDialogRepository.completeOnboarding()
            // Completion is stored before this line, so it holds whatever the opt-in is; the lock
            // screen is then turned on or off from isOptedIn.
            changeAppEnablementUtil.setAppEnabled(state.isOptedIn, ChangeAppEnablementUtil.Trigger.USER_ACTION)
            reduce { state.copy(destination = OnboardingDialogDestination.NOTHING) }
        } else {
            showDestination(next)
        }
    }

    /** The cancellable welcome's "not now": the dialogs come back after the configured interval. */
    fun onDismissClicked() = intent {
        // Writes only the last-checked time. Completion stays unset, so getOnboardingDialogs still
        // returns the dialogs on later loads.
        onboardingDialogRepository.postponeOnboarding()
        reduce { state.copy(destination = OnboardingDialogDestination.NOTHING) }
    }

    /** Web pages open over the dialog; any other link goes to the app that handles it. */
    fun onLinkClicked(label: String, url: String) = intent {
        // The scheme is compared as written, so only lower-case http and https open inside the app
        // through linkUrl. A URL with no scheme gives a null scheme and goes to openUri.
        when (Uri.parse(url).scheme) {
            "http", "https" -> reduce { state.copy(linkUrl = url) }
            else -> intentHandlerUtil.openUri(url)
        }
    }

    fun onLinkClosed() = intent {
        // Only the page closes; destination is untouched, so the dialog behind it stays.
        reduce { state.copy(linkUrl = null) }
    }

    private suspend fun Syntax<OnboardingDialogViewState, OnboardingDialogSideEffects>.showDestination(
        destination: OnboardingDialogDestination
    ) {
        // The state changes first and tracking follows, so each move to a dialog is tracked once.
        reduce { state.copy(destination = destination) }
        onboardingEventsTracker.trackDialogShown(destination)
    }

    private companion object {
        const val ERROR_SOURCE = "onboarding"
    }
}
