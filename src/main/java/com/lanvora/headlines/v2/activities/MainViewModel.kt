/*
 * Decides whether the main activity shows over the keyguard, which screen it starts on and which
 * lock-screen layout it uses, keeping all of this in one Orbit state container. The block passed
 * with the container starts four observers that fold repository flows into state or analytics. The
 * activity calls updateDestinationAndActivityState, which posts Show or Hide side effects and sets
 * the start destination, and it hands those side effects back to handleSideEffect to change the
 * window. A deep-link intent stays in state from passDeepLinkIntent until
 * setDeepLinkIntentConsumed clears it.
 */
package com.lanvora.headlines.v2.activities

import android.os.Build
import android.app.Activity
import android.content.Intent
import android.view.WindowManager
import androidx.compose.runtime.MutableState
import com.lanvora.headlines.v2.navigation.TransitionEffect
import com.lanvora.headlines.v2.receivers.ScreenEvent
import com.lanvora.headlines.v2.receivers.toScreenEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import androidx.lifecycle.ViewModel
import com.lanvora.headlines.v2.analytics.NotificationEventsTracker
import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.utils.ActivityState
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil
import com.lanvora.headlines.v2.core.utils.PermissionUtil
import com.lanvora.headlines.v2.data.NavRoute
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.features.common.utils.OrbitContainerFactory
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository
import com.lanvora.headlines.v2.model.repository.MainConfigurationRepository
import com.lanvora.headlines.v2.model.variants.LockScreenVariantModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import timber.log.Timber
import javax.inject.Inject

@HiltViewModel
internal class MainViewModel @Inject constructor(
    private val repository: MainConfigurationRepository,
    private val lockScreenStateUtil: LockScreenStateUtil,
    private val notificationEventsTracker: NotificationEventsTracker,
    private val lockscreenConfigRepository: LockscreenConfigurationRepository,
    private val configPropertyLogger: ConfigPropertyLogger,
    private val lockScreenVariantModel: LockScreenVariantModel,
    private val permissionUtil: PermissionUtil,
    private val androidVersionUtil: AndroidVersionUtil,
    private val remoteConfig: HeadlinesRemoteConfig,
    private val defaultDispatcher: CoroutineDispatcher,
) : ViewModel(),
    ContainerHost<MainActivityViewState, MainActivitySideEffects> {
    /**
     * The lock screen draws its own background only where the app may read the wallpaper.
     * The initial lock-screen flag is true only when notification permission is granted, the
     * device runs Android 14 (UPSIDE_DOWN_CAKE) or later, and remote config enables the lock
     * screen.
     */
    override val container: Container<MainActivityViewState, MainActivitySideEffects> = OrbitContainerFactory.create(
        this,
        MainActivityViewState(
            null,
            null,
            null,
            null,
            permissionUtil.hasReadWallpaperPermission(),
            false,
            isShowWhenLocked = (
                permissionUtil.isNotificationPermissionGranted() &&
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE &&
                    remoteConfig.isLockScreenRemoteEnabled()
                ),
        ),
    ) {
        // Each observer is its own intent, so a slow or suspended collector in one does not hold
        // up the others.
        initLayoutVariant()
        observeOnBoardingComplete()
        trackDynamicNotificationEnabled()
        observeLockScreenEnableState()
    }

    /**
     * Only forwards the lifecycle state to the shared lock-screen holder; the container state is
     * not touched.
     */
    fun updateActivityState(activityState: ActivityState) {
        lockScreenStateUtil.setActivityState(activityState)
    }

    /**
     * Both branches yield a variant: a successful fetch gives the configured layout, and a failed
     * one is logged at debug level and replaced by the model's default.
     */
    private suspend fun getLockScreenVariantOrDefault(): LayoutVariantModel {
        return when (val variantResult = lockscreenConfigRepository.fetchLockScreenConfiguration()) {
            is DomainResult.Success -> {
                variantResult.data.layoutVariant
            }
            is DomainResult.Failure -> {
                Timber.d(variantResult.error.throwable, "Lockscreen Variant via Config - Fetch Failed")

                lockScreenVariantModel.getDefaultVariant()
            }
        }
    }

    private fun initLayoutVariant() {
        intent(true) {
            // Collection runs only while the container has subscribers and restarts when they
            // return, so the stored variant is read again on each resubscription.
            repeatOnSubscription {
                lockscreenConfigRepository.layoutVariantFlow()
                    .collect { variantStored ->
                        // No stored variant: fall back to the configured or default one
                        val variantToReduce: LayoutVariantModel = variantStored ?: getLockScreenVariantOrDefault()

                        reduce { state.copy(layoutVariant = variantToReduce) }

                        // Logged after the reduce, once per emission, so the logged variant always
                        // matches the state just set.
                        configPropertyLogger.log(variantToReduce)
                    }
            }
        }
    }

    private fun observeOnBoardingComplete() {
        intent(true) {
            repeatOnSubscription {
                // distinctUntilChanged keeps repeated identical values from reducing the state
                // again.
                repository.onBoardingCompleteFlow()
                    .distinctUntilChanged()
                    .collect { isComplete ->
                        reduce { state.copy(isOnBoardingComplete = isComplete) }
                    }
            }
        }
    }

    private fun trackDynamicNotificationEnabled() {
        // Unlike the other observers, this one is not wrapped in repeatOnSubscription, so it keeps
        // collecting without subscribers and reports only changes, including the first value.
        intent(true) {
            lockscreenConfigRepository
                .dynamicNotificationEnabledFlow()
                .distinctUntilChanged()
                .collect { isEnabled ->
                    notificationEventsTracker.trackDynamicNotificationEnabled(isEnabled)
                }
        }
    }

    private fun observeLockScreenEnableState() {
        intent(true) {
            repeatOnSubscription {
                repository.lockScreenEnabledFlow()
                    .distinctUntilChanged()
                    .collect {
                        // Only a false value acts here, by hiding the activity; a true value posts
                        // nothing, and showing is left to updateDestinationAndActivityState.
                        if (!it) {
                            postSideEffect(HideActivityOnLockScreen)
                        }
                    }
            }
        }
    }

    fun updateDestinationAndActivityState(showLockScreen: Boolean) {
        intent {
            // The whole decision runs on the injected dispatcher, so state is read and reduced in
            // order within this one intent.
            withContext(defaultDispatcher) {
                if (showLockScreen) {
                    // Showing is skipped when the flag is already true, so a repeated request
                    // posts no duplicate side effect. The destination is set either way: the
                    // flag starts true when the activity may already show over the keyguard.
                    if (!state.isShowWhenLocked) {
                        postSideEffect(ShowActivityOnLockScreen)
                        reduceShowWhenLockedState(true)
                    }
                    reduceStartDestination(NavRoute.LockScreen)
                } else {
                    // Unlike the show path, hiding is not guarded: with showLockScreen false, Hide
                    // is posted, the flag becomes false and the destination becomes AppLanding
                    // even when the activity is already hidden.
                    postSideEffect(HideActivityOnLockScreen)
                    reduceShowWhenLockedState(false)
                    reduceStartDestination(NavRoute.AppLanding)
                }
            }
        }
    }

    /**
     * Extensions on Syntax so reduce can be called from inside an intent block; each copies the
     * state and replaces only one field.
     */
    private suspend fun Syntax<MainActivityViewState, MainActivitySideEffects>.reduceShowWhenLockedState(
        isShowWhenLocked: Boolean,
    ) {
        reduce { state.copy(isShowWhenLocked = isShowWhenLocked) }
    }

    private suspend fun Syntax<MainActivityViewState, MainActivitySideEffects>.reduceStartDestination(
        startDestination: NavRoute,
    ) {
        reduce { state.copy(startDestination = startDestination) }
    }

    /**
     * Wrapped in intent so the tracker call runs in the container's coroutine rather than on the
     * caller's thread.
     */
    fun trackNotificationEvent(title: String, message: String, destination: String) {
        intent {
            notificationEventsTracker.trackNotification(
                title,
                message,
                destination,
            )
        }
    }

    /** The screen events the activity follows: on, off, and unlocked by the user. */
    val screenEventFlow: Flow<ScreenEvent> = lockScreenStateUtil.screenStateFlow.mapNotNull { it.toScreenEvent() }

    /** Hands the lock screen's enablement to the state the receivers and the service read. */
    suspend fun syncLockScreenEnabledState() {
        // Takes only the first value the flow emits, suspending until there is one; later changes
        // reach the holder through no path in this method.
        lockScreenStateUtil.setLockScreenEnabled(repository.lockScreenEnabledFlow().first())
    }

    /** Reads the lock screen configuration as the activity starts. */
    suspend fun onCreateTasks() {
        // The fetch result is discarded here.
        lockscreenConfigRepository.fetchLockScreenConfiguration()
    }

    /** The first screen shows without a transition; screens after it fade into each other. */
    suspend fun collectTransitionEffects(activity: Activity, transitionEffect: MutableState<TransitionEffect>) {
        // Suspends until a start destination has been reduced, then switches to fade once, so the
        // first destination appears with the caller's initial effect.
        container.stateFlow.first { it.startDestination != null }
        transitionEffect.value = TransitionEffect.fade()
    }

    fun handleSideEffect(activity: Activity, sideEffect: MainActivitySideEffects) {
        // Any side effect other than ShowActivityOnLockScreen, HideActivityOnLockScreen included,
        // counts as hide.
        val showWhenLocked = sideEffect == ShowActivityOnLockScreen
        // From API 27 the Activity method is used; older releases set or clear the window flag
        // instead, so Hide on API 26 clears FLAG_SHOW_WHEN_LOCKED.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            activity.setShowWhenLocked(showWhenLocked)
        } else if (showWhenLocked) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        } else {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        }
    }

    fun passDeepLinkIntent(deepLinkIntent: Intent) = intent {
        // The intent stays in state until the activity consumes it.
        reduce { state.copy(deepLinkIntent = deepLinkIntent) }
    }

    fun setDeepLinkIntentConsumed() = intent {
        // Setting it to null means later collectors of the state no longer see the intent.
        reduce { state.copy(deepLinkIntent = null) }
    }
}
