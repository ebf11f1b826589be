/*
 * Drives the default lock screen through an Orbit container whose state is a LockScreenViewState.
 * On creation it first applies the stored configuration, then runs four observers side by side for
 * as long as the container lives. Screen content comes in through loadScreenContent. That method
 * clears both slots and sends each screen item either to an ad load or to a direct content load.
 * It then settles the error and final state. Ad loads run in intents of their own and can finish
 * after loadScreenContent returns, so their slots are counted in loadingAds meanwhile. User
 * actions arrive through onAction and become event tracking plus side effects for the view.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanvora.headlines.v2.ads.attribution.AttributionHandler
import com.lanvora.headlines.v2.core.analytics.FirebasePerformanceTraces
import com.lanvora.headlines.v2.core.cmp.CMPCore
import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.utils.ActivityState
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.AppIntentHandlerUtil
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil
import com.lanvora.headlines.v2.core.utils.UriUtil
import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgStateProvider
import com.lanvora.headlines.v2.data.network.utils.connectivity.NetworkMonitor
import com.lanvora.headlines.v2.features.common.utils.OrbitContainerFactory
import com.lanvora.headlines.v2.features.lockscreen.defaultType.model.DefaultContentMixProcessor
import com.lanvora.headlines.v2.features.lockscreen.defaultType.model.repository.contentItems.DefaultContentLoader
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.AdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.chips.ChipsRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentRequestTokenRefresher
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.ContentItemUtil
import com.lanvora.headlines.v2.features.lockscreen.model.repository.onboarding.OnboardingRepository
import com.lanvora.headlines.v2.features.lockscreen.model.utils.BottomScreenActionsUtil
import com.lanvora.headlines.v2.features.lockscreen.model.utils.ScreenInteractionStore
import com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications.DynamicStatusBarNotificationsUtil
import com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications.StatusBarNotificationsListener
import com.lanvora.headlines.v2.features.lockscreen.trackers.ChipsEventTracker
import com.lanvora.headlines.v2.features.lockscreen.trackers.LockScreenEventsTracker
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdLoadTimer
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.ChipClicked
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.ThrottleUtil
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.unlock
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CustomizeContentIconClick
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.NotificationsClick
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.UnlockAction
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.IntentContext
import org.orbitmvi.orbit.syntax.Syntax
import timber.log.Timber
import javax.inject.Inject

/**
 * The lock screen of the DEFAULT layout: one pre-click screen with an MPU and a banner, loaded
 * from the cached content each time the user has completed onboarding and the lock screen is
 * enabled; the chips once onboarding is completed; and the status area with other apps'
 * notification icons while the screen is shown.
 *
 * The constructor is the one the Dagger component calls. The network monitor, throttler, intent
 * handler, token refresher, URI util, scope, dispatcher, consent, traces, app info, snackbar
 * and content item dependencies serve the screen's other actions, which are not
 * written yet.
 */
@HiltViewModel
internal class DefaultLockScreenViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val lockscreenConfigurationRepository: LockscreenConfigurationRepository,
    private val eventsTracker: LockScreenEventsTracker,
    val contentMixProcessor: DefaultContentMixProcessor,
    private val contentLoader: DefaultContentLoader,
    networkMonitor: NetworkMonitor,
    private val adLoadTimer: AdLoadTimer,
    throttler: ThrottleUtil,
    val lockScreenStateUtil: LockScreenStateUtil,
    intentHandlerUtil: AppIntentHandlerUtil,
    private val bottomScreenActionsUtil: BottomScreenActionsUtil,
    contentRequestTokenRefresher: ContentRequestTokenRefresher,
    val onboardingRepository: OnboardingRepository,
    uriUtil: UriUtil,
    coroutineScope: CoroutineScope,
    defaultDispatcher: CoroutineDispatcher,
    val dynamicStatusBarNotificationsUtil: DynamicStatusBarNotificationsUtil,
    val statusBarNotificationsListener: StatusBarNotificationsListener,
    cmpCore: CMPCore,
    performanceTraces: FirebasePerformanceTraces,
    private val chipRepository: ChipsRepository,
    val chipsEventTracker: ChipsEventTracker,
    val screenInteractionStore: ScreenInteractionStore,
    appInfoUtil: AppInfoUtil,
    snackBarMsgStateProvider: SnackBarMsgStateProvider,
    private val connectionTypeUtil: ConnectionTypeUtil,
    private val attributionHandler: AttributionHandler,
    contentItemUtil: ContentItemUtil,
) : ViewModel(), ContainerHost<LockScreenViewState, LockScreenSideEffects> {

    /**
     * onCreate applies the configuration, then keeps the observers running for the life of the
     * container; the status bar one only while the screen is subscribed.
     */
    override val container: Container<LockScreenViewState, LockScreenSideEffects> =
        OrbitContainerFactory.create(
            this,
            initialState = LockScreenViewState(),
            onCreate = {
                applyConfiguration()
                coroutineScope {
                    // applyConfiguration has already finished here, so the observers see the
                    // configured state. coroutineScope suspends until all four children end, which
                    // keeps onCreate running while they observe. The first three get the onCreate
                    // syntax to reduce with; each observer is invoked with its launch scope.
                    launch { StatusBarNotificationsLauncher(this@DefaultLockScreenViewModel, this@create)(this) }
                    launch { NotificationPermissionStateObserver(this@DefaultLockScreenViewModel, this@create)(this) }
                    launch { OnBoardingCompleteObserver(this@DefaultLockScreenViewModel, this@create)(this) }
                    launch { RefreshContentStateObserver(this@DefaultLockScreenViewModel)(this) }
                }
            },
        )

    /** No connection at all, so the error shown is Offline rather than General. */
    val isOffline: Boolean
        get() = !connectionTypeUtil.isConnected()

    /** When MainActivity was left running behind (the user went Home from it), links open in an activity of their own. */
    val shouldOpenWithActivity: Boolean
        get() = lockScreenStateUtil.activityState == ActivityState.RUNNING_BEHIND

    // Every branch starts an Orbit intent. ChipClicked and UnlockAction go to shared helpers,
    // while the other two track the click and may post a side effect for the view to carry out.
    fun onAction(action: LockScreenAction) {
        when (action) {
            is ChipClicked -> intent { handleChipClicked(this, action.chipModel, action.index) }
            is UnlockAction -> intent { unlock(action.unlockType, bottomScreenActionsUtil, eventsTracker) }
            CustomizeContentIconClick -> intent {
                eventsTracker.trackCustomizeContentClick()
                postSideEffect(NavigateToCustomizeContent)
            }
            is NotificationsClick -> intent {
                eventsTracker.trackNotificationsClick(action.isNavigateToSettings)
                // When the click should not lead to settings, it is only tracked and no side
                // effect is posted.
                if (action.isNavigateToSettings) postSideEffect(OpenNotificationAccessSettings)
            }
        }
    }

    /**
     * The unlock control and its shortcuts as configured; the permission is tracked only when the
     * configuration shows the notifications shortcut.
     */
    private suspend fun Syntax<LockScreenViewState, LockScreenSideEffects>.applyConfiguration() {
        // With no stored configuration nothing changes, so the state defaults stay: SwipeUp with
        // an empty label, no shortcuts, and the permission not tracked.
        val configuration = lockscreenConfigurationRepository.getLockScreenConfiguration() ?: return
        reduce {
            state.copy(
                shouldTrackNotificationPermission = configuration.displayNotificationsShortcut,
                unlockMechanismModel = configuration.unlockMechanism,
                shortcuts = configuration.shortcuts,
            )
        }
    }

    /**
     * Loads [userAction]'s screen with [loadScreen] and fills its slots: content found at once is
     * shown, ads are shown once loaded. Nothing shown and no ad loading is an error.
     */
    suspend fun Syntax<LockScreenViewState, LockScreenSideEffects>.loadScreenContent(
        userAction: UserActionModel,
        loadScreen: suspend () -> ScreenModel?,
    ) {
        // Both slots and loadingAds are reset before loading, so a reload never keeps the previous
        // screen's items, and slots of earlier ad loads are no longer counted.
        reduce { state.copy(isLoading = true, mpuContent = null, bannerContent = null, loadingAds = emptySet()) }
        // A null screen model gives no items, so nothing is loaded and the check below reports an
        // error.
        val screenModel = loadScreen()
        // For example, a screen with a sponsored MPU and an article banner marks the MPU as
        // loading and starts its ad, while the banner's content is loaded here and shown at once.
        screenModel?.screenItems.orEmpty().forEach { screenItem ->
            if (screenItem.contentDirectives.any { it.backendSource.isSponsored }) {
                val adContentItem = AdContentItemModel(screenItem, userAction)
                // The slot is added to loadingAds before loadAd starts its intent. loadAd does not
                // wait for the ad, so the error check below already sees this slot as pending.
                markAdLoading(intent = this, adContentItem = adContentItem)
                loadAd(adContentItem)
            } else {
                // When the loader returns null, the slot is left empty; an empty slot only counts
                // toward the error if nothing else is shown or loading.
                contentLoader.loadContent(screenItem, userAction)?.let { addContent(this, screenItem, it) }
            }
        }
        // For example, a filled banner and no ads gives no error, and an empty screen with one ad
        // still loading gives no error either. Only no content at all and no pending ad gives an
        // error.
        val isError = state.mpuContent == null && state.bannerContent == null && state.loadingAds.isEmpty()
        // The screen model is passed along as is, including when it is null.
        reduce { reduceErrorState(this, isError, screenModel) }
        reduce { reduceScreenState(this) }
    }

    // Only the MPU and BANNER slots exist on this screen; items of any other layout type are
    // logged and dropped.
    private suspend fun addContent(
        intent: Syntax<LockScreenViewState, LockScreenSideEffects>,
        screenItem: ScreenItemModel,
        content: ContentType,
    ) {
        when (screenItem.layoutItemType) {
            LayoutItemTypeModel.MPU -> addMpuContent(intent, content)
            LayoutItemTypeModel.BANNER -> addBannerContent(intent, content)
            else -> Timber.d("No slot for ${screenItem.layoutItemType} on the default lock screen")
        }
    }

    // Builds a reducer that puts content into the MPU slot and leaves every other field as it was.
    fun mpuContentReducer(content: ContentType): IntentContext<LockScreenViewState>.() -> LockScreenViewState =
        { state.copy(mpuContent = content) }

    // Builds a reducer that puts content into the banner slot and leaves every other field as it
    // was.
    fun bannerContentReducer(content: ContentType): IntentContext<LockScreenViewState>.() -> LockScreenViewState =
        { state.copy(bannerContent = content) }

    /** The item shown is reported, and the cache asked to replace it. */
    suspend fun reportContentItem(content: ContentType, type: LayoutItemTypeModel) {
        // The private extension at the end of the file unwraps both the Article and the Sponsored
        // variant.
        val contentItemModel = content.contentItemModel
        eventsTracker.trackContentImpression(contentItemModel, type)
        // Only sponsored items are registered for attribution; articles are only tracked.
        if (contentItemModel.isSponsored) attributionHandler.registerImpression(contentItemModel)
        // The item is handed to the mix processor after it has been reported.
        contentMixProcessor.refreshContentItem(contentItemModel)
    }

    /** The loading is over; the headline shown is the MPU's, else the banner's. */
    fun computeState(context: IntentContext<LockScreenViewState>): LockScreenViewState {
        // The MPU takes precedence: when both slots are filled, the headline comes from the MPU.
        // The banner is used only when the MPU is empty.
        val headline = (context.state.mpuContent ?: context.state.bannerContent)?.contentItemModel
        // When neither slot is filled, url and headlineId become null and loading still ends.
        return context.state.copy(isLoading = false, url = headline?.clickUrl, headlineId = headline?.id)
    }

    fun reportError(message: String, screenModel: ScreenModel?) {
        Timber.d("Lock screen error: $message")
        // The screen model is null when no screen could be loaded; it is passed to the tracker as
        // is.
        eventsTracker.trackContentError(message, screenModel)
    }

    suspend fun markAdLoading(
        intent: Syntax<LockScreenViewState, LockScreenSideEffects>,
        adContentItem: AdContentItemModel,
    ) {
        // loadingAds is a set of layout types, so two ads for the same slot type share one entry,
        // and the first of them to finish removes it.
        intent.reduce { state.copy(loadingAds = state.loadingAds + adContentItem.screenItemModel.layoutItemType) }
    }

    fun reloadAd(adContentItem: AdContentItemModel) {
        // The item is the same object, so once it has timed out, the reload runs without a timer.
        // The slot is not marked as loading again here.
        loadAd(adContentItem)
    }

    /** A first load is bounded by the ad load timer; the one after a timeout is not. */
    private fun loadAd(adContentItem: AdContentItemModel) {
        // The job is kept on the item so that onLoadingTimeout can cancel this load.
        adContentItem.loadingJob = intent {
            val timer = if (adContentItem.hasTimedOut) {
                // A load after a timeout runs without a time limit.
                null
            } else {
                // The timer runs on viewModelScope and, if it fires, starts a separate intent that
                // handles the timeout for this item.
                adLoadTimer.start(viewModelScope) { intent { handleAdLoadingTimeout(this, adContentItem) } }
            }
            val content = contentLoader.loadContent(adContentItem.screenItemModel, adContentItem.userAction)
            // Cancelling the timer once the loader returns keeps it from firing after a result.
            timer?.cancel()
            // The slot leaves loadingAds whether or not content arrived, and this happens before
            // any content is added.
            reduce { state.copy(loadingAds = state.loadingAds - adContentItem.screenItemModel.layoutItemType) }
            content?.let { addContent(this, adContentItem.screenItemModel, it) }
        }
    }

    /** Without notification access the icons last received are stale, so they are cleared. */
    suspend fun updatePermissionState(
        syntax: Syntax<LockScreenViewState, LockScreenSideEffects>,
        granted: Boolean,
    ) {
        if (!granted) {
            // The icons are cleared only when access is denied; a grant leaves the list to be
            // filled elsewhere.
            syntax.reduce { state.copy(statusBarIcons = emptyList()) }
        }
    }

    suspend fun onOnboardingCompleted(syntax: Syntax<LockScreenViewState, LockScreenSideEffects>) {
        // fetchChips serves cached chips first. On failure the error is only logged and the chips
        // already in the state stay.
        when (val chipsResult = chipRepository.fetchChips()) {
            is DomainResult.Success -> syntax.reduce { state.copy(chips = chipsResult.data) }
            is DomainResult.Failure -> Timber.d(chipsResult.error.throwable, "Couldn't fetch chips")
        }
    }
}

/**
 * The when is exhaustive over the sealed ContentType, so every content type yields its item.
 */
private val ContentType.contentItemModel
    get() = when (this) {
        is ContentType.Article -> contentItemModel
        is ContentType.Sponsored -> contentItemModel
    }

/** Shows or hides the red dot on the kebab menu. */
@Suppress("UNUSED_PARAMETER")
internal suspend fun Syntax<LockScreenViewState, LockScreenSideEffects>.setKebabRedDotState(
    model: DefaultLockScreenViewModel,
    show: Boolean,
) {
    reduce { state.copy(showKebabRedDot = show) }
}
