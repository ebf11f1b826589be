/*
 * Runs the landing screen as an Orbit container host. On start-up it loads the landing model, with
 * a splash shown while the load runs. The load asks the repository with a timeout, keeps any
 * earlier model if the call fails or times out, and then flags an error when there is still no
 * model. onAction sends item clicks to tracking followed by a Navigate side effect, and sends
 * retries back through the same load. Every state change goes through reduce on the container
 * state.
 */
package com.lanvora.headlines.v2.features.landing.viewmodel.customLanding

import androidx.lifecycle.ViewModel
import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.models.configuration.ItemAction
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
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
import kotlinx.coroutines.Job
import kotlinx.coroutines.withTimeoutOrNull
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import timber.log.Timber

@HiltViewModel
class CustomLandingViewModel @Inject constructor(
  private val appLandingRepository: AppLandingRepository,
  private val appLandingEventsTracker: AppLandingEventsTracker,
  appInfoUtil: AppInfoUtil,
  private val lockScreenStateUtil: LockScreenStateUtil,
  private val networkMonitor: NetworkMonitor,
  private val connectionTypeUtil: ConnectionTypeUtil
) : ViewModel(), ContainerHost<LandingViewState, AppLandingSideEffects> {
  private var landingPageConfigRequestJob: Job? = null

  override val container: Container<LandingViewState, AppLandingSideEffects> = OrbitContainerFactory.create(
      this,
      LandingViewState(isEdgeToEdgeSupported = appInfoUtil.isEdgeToEdgeSupported())
  ) {
    // The start-up load passed to the container factory is the same routine that retry reuses.
    loadAppLanding()
  }

  fun onAction(action: LandingAction) {
    when (action) {
      is LandingItemClick -> onLandingItemClicked(action.itemAction, action.label)
      is RetryClick -> doRetry()
    }
  }

  private fun onLandingItemClicked(itemAction: ItemAction, label: String?) = intent {
    // Tracking runs before the navigation side effect, in the same intent.
    appLandingEventsTracker.trackItemClick(getEventLabel(itemAction, label))
    postSideEffect(AppLandingSideEffects.Navigate(itemAction))
  }

  private fun doRetry() = intent {
    loadAppLanding()
  }

  // The splash stays until the landing page arrives, MAX_TIME_SPLASH_SCREEN_SHOWN at most.
  private suspend fun Syntax<LandingViewState, AppLandingSideEffects>.loadAppLanding() {
    // Clearing isErrorState here hides a previous error screen while a retry is loading.
    reduce { state.copy(shouldShowSplash = true, isErrorState = false) }
    // After 5000 ms this gives null, so the safe cast on the next line also yields null.
    val result = withTimeoutOrNull(MAX_TIME_SPLASH_SCREEN_SHOWN) { appLandingRepository.getDomainResult() }
    // On failure or timeout the earlier model is kept. For example, a retry that fails after one
    // successful load still shows the old content and no error.
    reduce { state.copy(appLanding = (result as? DomainResult.Success)?.data ?: state.appLanding, shouldShowSplash = false) }
    updateErrorState()
  }

  // Falls back to a fixed label for the item action when none was given
  private fun getEventLabel(itemAction: ItemAction, label: String?): String =
      label ?: when (itemAction) {
        // A non-null label always wins, even an empty one, and only a null label falls through to
        // this mapping.
        ItemAction.ACTION_SETTINGS -> "settings"
        ItemAction.ACTION_TOPICS -> "customize"
        ItemAction.ACTION_LOCKSCREEN -> "explore"
        else -> ""
      }

  private suspend fun Syntax<LandingViewState, AppLandingSideEffects>.updateErrorState() {
    if (state.appLanding == null) {
      Timber.tag(TAG).d("updateErrorState as model is null")
      // An errorType that is already set is kept; only NOTHING is replaced with GENERIC_ERROR.
      val errorType = if (state.errorType == ErrorType.NOTHING) ErrorType.GENERIC_ERROR else state.errorType
      reduce { state.copy(isErrorState = true, errorType = errorType) }
    }
  }

  companion object {
    private const val TAG = "CustomLandingViewModel"

    /**
     * 5 * 1000L is 5000 milliseconds, held as a Long for withTimeoutOrNull.
     */
    const val MAX_TIME_SPLASH_SCREEN_SHOWN = 5 * 1000L
  }
}
