/*
 * Drives the generic landing screen. It loads the page when the container is created, then watches
 * connectivity and reloads whenever the device comes back online while the error view shows.
 * Clicks are tracked. Turning headlines on happens in place and is followed by a reload, while
 * every other entry becomes a Navigate side effect.
 */
package com.lanvora.headlines.v2.features.landing.viewmodel.genericLanding

import androidx.lifecycle.ViewModel
import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.models.configuration.ItemAction
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.ChangeAppEnablementUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil
import com.lanvora.headlines.v2.data.network.utils.connectivity.NetworkMonitor
import com.lanvora.headlines.v2.features.common.error.ErrorType
import com.lanvora.headlines.v2.features.common.utils.OrbitContainerFactory
import com.lanvora.headlines.v2.features.landing.model.repository.AppLandingRepository
import com.lanvora.headlines.v2.features.landing.viewmodel.AppLandingEventsTracker
import com.lanvora.headlines.v2.features.landing.viewmodel.AppLandingSideEffects
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingAction
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingItemClick
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingViewState
import com.lanvora.headlines.v2.features.landing.viewmodel.RetryClick
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax

/**
 * The landing page shown on a launcher start: loads it, opens the screens of its entries, turns
 * headlines back on, and loads again once the device is back online after a failure.
 */
@HiltViewModel
class GenericLandingViewModel @Inject constructor(
    private val appLandingRepository: AppLandingRepository,
    private val changeAppEnablementUtil: ChangeAppEnablementUtil,
    private val appLandingEventsTracker: AppLandingEventsTracker,
    private val deviceInfoUtil: DeviceInfoUtil,
    private val lockScreenStateUtil: LockScreenStateUtil,
    appInfoUtil: AppInfoUtil,
    private val networkMonitor: NetworkMonitor
) : ViewModel(), ContainerHost<LandingViewState, AppLandingSideEffects> {

    override val container: Container<LandingViewState, AppLandingSideEffects> = OrbitContainerFactory.create(
        this,
        LandingViewState(isEdgeToEdgeSupported = appInfoUtil.isEdgeToEdgeSupported())
    ) {
        // The first load finishes before the connectivity watcher starts, since both run in order
        // in the creation block.
        loadAppLanding()
        intent {
            // Collects for the ViewModel's lifetime. Only coming online while the error view shows
            // triggers a reload, so coming online after a cached success does nothing.
            networkMonitor.isOnline.collect { isOnline ->
                if (isOnline && state.isErrorState) loadAppLanding()
            }
        }
    }

    fun onAction(action: LandingAction) {
        when (action) {
            is LandingItemClick -> onLandingItemClicked(action.itemAction, action.label)
            RetryClick -> intent { loadAppLanding() }
        }
    }

    private fun onLandingItemClicked(itemAction: ItemAction, label: String?) = intent {
        // Falls back to the enum name, for example ACTION_SETTINGS, when no label was given.
        appLandingEventsTracker.trackItemClick(label ?: itemAction.name)
        if (itemAction == ItemAction.ACTION_ENABLE_HEADLINES) {
            changeAppEnablementUtil.setAppEnabled(true, ChangeAppEnablementUtil.Trigger.USER_ACTION)
            // Both the app enablement and the lock screen switch are set before the reload, so
            // getItems sees the lock screen on and returns explore, customize and settings.
            lockScreenStateUtil.setLockScreenEnabled(true)
            // the entries follow the new state
            loadAppLanding()
        } else {
            // Every other action, settings included, is left to the view's navigator.
            postSideEffect(AppLandingSideEffects.Navigate(itemAction))
        }
    }

    private suspend fun Syntax<LandingViewState, AppLandingSideEffects>.loadAppLanding() {
        when (val result = appLandingRepository.getDomainResult()) {
            is DomainResult.Success -> reduce {
                state.copy(appLanding = result.data, isErrorState = false, errorType = ErrorType.NOTHING)
            }

            is DomainResult.Failure -> {
                // Reads connectivity once: online means a generic error, offline means the
                // no-internet view.
                val errorType = if (networkMonitor.isOnline.first()) ErrorType.GENERIC_ERROR else ErrorType.NO_INTERNET_CONNECTION
                // The error view replaces the page only when none has been loaded. A failed reload
                // keeps the old page but still updates errorType.
                reduce { state.copy(isErrorState = state.appLanding == null, errorType = errorType) }
            }
        }
    }
}
