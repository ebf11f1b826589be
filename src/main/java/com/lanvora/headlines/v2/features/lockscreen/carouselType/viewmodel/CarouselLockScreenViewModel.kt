/*
 * Backs a carousel-style lock screen as an Orbit MVI container host: the UI reads
 * LockScreenViewState and receives LockScreenSideEffects for navigation, links and the review
 * flow. When the container is created, it applies the stored configuration, or a fallback when
 * there is none. It then starts the notification observers when the configuration enables the
 * shortcut, waits until onboarding is completed, and then loads the first cards, the chips and the
 * prompts, in that order. Each UI action passed to onAction becomes an intent that tracks an
 * event, reduces state and may post a side effect. Besides the Orbit state, two private counters
 * record how much content the last initial load produced.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import androidx.lifecycle.ViewModel
import com.lanvora.headlines.v2.ads.attribution.AttributionHandler
import com.lanvora.headlines.v2.core.analytics.FirebasePerformanceTraces
import com.lanvora.headlines.v2.core.cmp.CMPCore
import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.AppIntentHandlerUtil
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.core.utils.IdGeneratorUtil
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil
import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.core.utils.UriUtil
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgStateProvider
import com.lanvora.headlines.v2.data.network.utils.connectivity.NetworkMonitor
import com.lanvora.headlines.v2.features.common.utils.ImageUtil
import com.lanvora.headlines.v2.features.common.utils.OrbitContainerFactory
import com.lanvora.headlines.v2.features.inappreview.InAppReviewLoveDialogManager
import com.lanvora.headlines.v2.features.inappreview.analytics.InAppReviewLoveDialogTracker
import com.lanvora.headlines.v2.features.lockscreen.carouselType.model.repository.CarouselContentMixProcessor
import com.lanvora.headlines.v2.features.lockscreen.carouselType.model.repository.contenItems.CarouselContentLoader
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.OpenLinkOnBrowser
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.OpenLinkOnLockScreen
import com.lanvora.headlines.v2.features.lockscreen.model.models.chips.ChipModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LockScreenConfigurationModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockMechanismModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.variants.ItemKebabMenu
import com.lanvora.headlines.v2.features.lockscreen.model.models.variants.ItemNothing
import com.lanvora.headlines.v2.features.lockscreen.model.repository.chips.ChipsRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.ContentItemUtil
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.valuationEngine.ValuationEngineRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.onboarding.OnboardingRepository
import com.lanvora.headlines.v2.features.lockscreen.model.utils.BottomScreenActionsUtil
import com.lanvora.headlines.v2.features.lockscreen.model.utils.ScreenInteractionStore
import com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications.DynamicStatusBarNotificationsUtil
import com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications.StatusBarNotificationsListener
import com.lanvora.headlines.v2.features.lockscreen.trackers.AIChatEventTracker
import com.lanvora.headlines.v2.features.lockscreen.trackers.ChipsEventTracker
import com.lanvora.headlines.v2.features.lockscreen.trackers.LockScreenEventsTracker
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AIChatBarClicked
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdLoadTimer
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.ChipClicked
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.ThrottleUtil
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.InAppReviewDialogNegativeAction
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.InAppReviewDialogPositiveAction
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.InAppUpdateNowClick
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.InAppUpdateRemindLaterClick
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.unlock
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.LaunchInAppReview
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.NavigateToCustomizeContent
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.NavigateToInAppUpdate
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.OpenNotificationAccessSettings
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateModel
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateTracker
import com.lanvora.headlines.v2.inappupdate.model.repository.InAppUpdateRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.IntentContext
import org.orbitmvi.orbit.syntax.Syntax

import timber.log.Timber
import javax.inject.Inject

/**
 * The lock screen of the carousel layouts: once the user has completed onboarding, a carousel of
 * cards from the cached content (the pre-click screens, then the post-click ones) and the chips.
 *
 * Beside them: the status area (other apps' notification icons, or the notification access it
 * needs), the unlock control with its shortcuts, and the in-app update and review prompts.
 *
 * The constructor is the one the Dagger component calls. The intent handler, lock screen state,
 * ad timer, scope, throttler, image, URI, screen interaction, traces, id generator, valuation
 * engine, snackbar, time, network monitor, dispatcher and content item dependencies
 * serve the screen's other actions, which are not written yet.
 */
@HiltViewModel
internal class CarouselLockScreenViewModel @Inject constructor(
    private val lockscreenConfigurationRepository: LockscreenConfigurationRepository,
    private val bottomScreenActionsUtil: BottomScreenActionsUtil,
    intentHandlerUtil: AppIntentHandlerUtil,
    private val eventsTracker: LockScreenEventsTracker,
    lockScreenStateUtil: LockScreenStateUtil,
    private val contentMixProcessor: CarouselContentMixProcessor,
    private val carouselContentLoader: CarouselContentLoader,
    adLoadTimer: AdLoadTimer,
    coroutineScope: CoroutineScope,
    throttler: ThrottleUtil,
    private val connectionTypeUtil: ConnectionTypeUtil,
    private val onboardingRepository: OnboardingRepository,
    private val dynamicStatusBarNotificationsUtil: DynamicStatusBarNotificationsUtil,
    imageUtil: ImageUtil,
    private val statusBarNotificationsListener: StatusBarNotificationsListener,
    uriUtil: UriUtil,
    cmpCore: CMPCore,
    val screenInteractionStore: ScreenInteractionStore,
    performanceTraces: FirebasePerformanceTraces,
    private val chipsRepository: ChipsRepository,
    private val chipsEventTracker: ChipsEventTracker,
    private val inAppUpdateRepository: InAppUpdateRepository,
    private val inAppUpdateTracker: InAppUpdateTracker,
    private val aiChatTracker: AIChatEventTracker,
    private val inAppReviewLoveDialogTracker: InAppReviewLoveDialogTracker,
    private val inAppReviewLoveDialogManager: InAppReviewLoveDialogManager,
    private val appInfoUtil: AppInfoUtil,
    idGeneratorUtil: IdGeneratorUtil,
    valuationEngineRepository: ValuationEngineRepository,
    snackBarMsgStateProvider: SnackBarMsgStateProvider,
    timeUtil: TimeUtil,
    networkMonitor: NetworkMonitor,
    defaultDispatcher: CoroutineDispatcher,
    private val deviceInfoUtil: DeviceInfoUtil,
    private val attributionHandler: AttributionHandler,
    contentItemUtil: ContentItemUtil,
) : ViewModel(), ContainerHost<LockScreenViewState, LockScreenSideEffects> {

    // The onCreate block is the startup sequence; every step below reduces the same container
    // state, so later steps read what earlier ones wrote (for example the shortcut flag and
    // display policy set by the configuration).
    override val container: Container<LockScreenViewState, LockScreenSideEffects> =
        OrbitContainerFactory.create(
            this,
            initialState = LockScreenViewState(),
            onCreate = {
                when (val configuration = lockscreenConfigurationRepository.getLockScreenConfiguration()) {
                    // With no configuration, the error state is set and the kebab menu is replaced
                    // by ItemNothing; the swipe-up mechanism is used only if the state holds no
                    // labelled mechanism yet.
                    null -> applyConfigurationFallback(UnlockMechanismModel("", UnlockType.SwipeUp))
                    else -> applyConfiguration(configuration, appInfoUtil.isFirstLaunch)
                }
                coroutineScope {
                    // This flag is read after the configuration reduce above, so it reflects
                    // configuration.displayNotificationsShortcut when a configuration was found.
                    if (state.displayStatusBarNotificationsShortcut) {
                        // Started as a child coroutine so the permission collector runs alongside
                        // the onboarding wait and content loading instead of blocking them.
                        launch { observeNotificationPermission() }
                        // Orbit's repeatOnSubscription runs the icon collector only while the
                        // container's flows have subscribers, and restarts it when a subscriber
                        // returns.
                        launch { repeatOnSubscription { observeStatusBarNotifications() } }
                    }
                    // Suspends until the onboarding flow emits true, so no content, chips or
                    // prompts are requested before onboarding ends; the observers launched above
                    // keep running meanwhile.
                    onboardingRepository.isOnboardingCompletedFlow().first { it }
                    // Cards come first, then chips, then prompts; each call finishes before the
                    // next starts, and coroutineScope does not return while the launched
                    // collectors are still running.
                    getInitialScreens()
                    getChips()
                    showPrompts()
                }
            },
        )

    /** Screens loaded and cards built from them so far. */
    private var screensCount = 0
    // Both counters are reset at the start of every initial load and only grow after a load that
    // produced at least one card.
    private var carouselItemsCount = 0

    // Routes each UI action to its handler; all but the adaptive banner event run inside an Orbit
    // intent, so their reduces and side effects go through the container in order.
    fun onAction(action: LockScreenAction) {
        when (action) {
            is ChipClicked -> intent { openChip(action.chipModel, action.index) }
            is AIChatBarClicked -> intent { handleAIChatBarClicked() }
            is UnlockAction -> intent { unlock(action.unlockType, bottomScreenActionsUtil, eventsTracker) }
            // The tooltip is hidden in state before navigating, so it is gone when the user
            // returns from the customize screen.
            CustomizeContentIconClick -> intent {
                eventsTracker.trackCustomizeContentClick()
                reduce { state.copy(showCustomizeTopicsToolTip = false) }
                postSideEffect(NavigateToCustomizeContent)
            }
            is NotificationsClick -> intent {
                // The red dot is cleared on any click, but the settings screen opens only when the
                // action asks for it.
                eventsTracker.trackNotificationsClick(action.isNavigateToSettings)
                reduce { state.copy(showKebabRedDot = false) }
                if (action.isNavigateToSettings) postSideEffect(OpenNotificationAccessSettings)
            }
            // Once the instruction has been read, the shortcut leads straight to the settings.
            NotificationInstructionDialogDismiss -> intent { reduce { state.copy(isNavigateToSettings = true) } }
            // Prompts are re-evaluated on every resume, so an update found or a review dialog that
            // became due while the screen was hidden appears now.
            OnLockScreenActivityResume -> intent { showPrompts() }
            is InAppUpdateNowClick -> intent {
                inAppUpdateTracker.trackUpdateNowClick()
                postSideEffect(NavigateToInAppUpdate)
            }
            is InAppUpdateRemindLaterClick -> intent {
                inAppUpdateTracker.trackRemindLaterClick()
                // The repository records the postponement; the state then drops the update model
                // back to its default and hides the tooltip at once.
                inAppUpdateRepository.remindLater()
                reduce { state.copy(inAppUpdateModel = InAppUpdateModel(), showInAppUpdateTooltip = false) }
            }
            InAppReviewDialogPositiveAction -> intent {
                inAppReviewLoveDialogTracker.trackAnswer(isPositive = true)
                reduce { state.copy(showInAppReviewLoveDialog = false) }
                // The dialog is closed first, and the review itself is started by whoever handles
                // the side effect, through the manager's launchReview reference.
                postSideEffect(LaunchInAppReview(inAppReviewLoveDialogManager::launchReview))
            }
            InAppReviewDialogNegativeAction -> intent {
                inAppReviewLoveDialogTracker.trackAnswer(isPositive = false)
                // A negative answer is only tracked and the dialog closed; no side effect follows.
                reduce { state.copy(showInAppReviewLoveDialog = false) }
            }
            is AdaptiveBannerEventAction -> eventsTracker.trackAdaptiveBannerEvent(action.event)
        }
    }

    /** Without notification access the kebab menu gets a red dot and the item that asks for it. */
    private suspend fun Syntax<LockScreenViewState, LockScreenSideEffects>.observeNotificationPermission() {
        // distinctUntilChanged skips repeated equal values, so state changes only when access is
        // granted or revoked. Example: an emission of false sets grantedPermission false, shows
        // the red dot and the menu item, and empties the icon list.
        dynamicStatusBarNotificationsUtil.notificationPermissionFlow().distinctUntilChanged().collect { granted ->
            reduce {
                // When access is granted, the icons already in state are kept; when it is revoked,
                // they are cleared so no stale icons remain.
                state.copy(
                    grantedPermission = granted,
                    showKebabRedDot = !granted,
                    showNewFeatureMenuItem = !granted,
                    statusBarNotificationIcons = if (granted) state.statusBarNotificationIcons else emptyList(),
                )
            }
        }
    }

    private suspend fun Syntax<LockScreenViewState, LockScreenSideEffects>.observeStatusBarNotifications() {
        // Every emission replaces the whole icon list rather than merging with it.
        statusBarNotificationsListener.notifications().collect { icons ->
            val mapped = dynamicStatusBarNotificationsUtil.mapIcons(icons)
            reduce { state.copy(statusBarNotificationIcons = mapped) }
        }
    }

    /**
     * The in-app update prompt when Play has an update; else, at most once per interval, the "do
     * you love the app" dialog.
     */
    private suspend fun Syntax<LockScreenViewState, LockScreenSideEffects>.showPrompts() {
        // The update model is written to state on every call, so a tooltip shown earlier is hidden
        // once no update is available.
        val inAppUpdateModel = inAppUpdateRepository.getInAppUpdateModel()
        reduce { state.copy(inAppUpdateModel = inAppUpdateModel, showInAppUpdateTooltip = inAppUpdateModel.isUpdateAvailable) }
        // An available update takes precedence: the prompt is tracked and the review dialog is not
        // considered in this call.
        if (inAppUpdateModel.isUpdateAvailable) {
            inAppUpdateTracker.trackPromptShown()
            return
        }
        // An already visible love dialog is not requested or tracked again, which matters because
        // this runs on each resume.
        if (state.showInAppReviewLoveDialog) return
        // A null from the manager means no dialog is due, and state is left as is.
        val loveDialog = inAppReviewLoveDialogManager.getLoveDialogToShow() ?: return
        inAppReviewLoveDialogTracker.trackShown()
        reduce { state.copy(inAppReviewLoveDialogUiModel = loveDialog, showInAppReviewLoveDialog = true) }
    }

    private suspend fun Syntax<LockScreenViewState, LockScreenSideEffects>.getChips() {
        // Only a successful fetch changes state; on failure the previous chips stay and only a
        // warning is logged.
        when (val chipsResult = chipsRepository.fetchChips()) {
            is DomainResult.Success -> reduce {
                // The decision maker turns the fetched chips into the list to show and whether to
                // animate it.
                val variantResult = ChipsVariantActionDecisionMaker.makeDecision(chipsResult.data)
                reduceChips(variantResult)
            }

            is DomainResult.Failure -> Timber.w("Couldn't fetch chips ${chipsResult.error}")
        }
    }

    private suspend fun Syntax<LockScreenViewState, LockScreenSideEffects>.handleAIChatBarClicked() {
        // The click is tracked even when no chat bar is configured; in that case nothing opens.
        aiChatTracker.trackChatBarClick()
        state.aiChatBar?.let {
            // The chat opens full screen, flagged as the AI chat web view and given the device's
            // status bar height, using the screen's current color scheme.
            val webViewData = WebViewData(
                url = it.url,
                webViewColorScheme = state.webViewColorScheme,
                isAIChatWebView = true,
                isFullScreenWebView = true,
                statusBarHeight = deviceInfoUtil.getStatusBarHeight(),
            )
            // Not a quick link, so the page title is not shown over the chat.
            openWebView(webViewData, isQuickLink = false)
        }
    }

    private suspend fun Syntax<LockScreenViewState, LockScreenSideEffects>.updatePrivacyString(usPrivacyString: String) {
        // The string is stored in state as given.
        reduce { state.copy(usPrivacyString = usPrivacyString) }
    }

    private suspend fun Syntax<LockScreenViewState, LockScreenSideEffects>.applyConfiguration(
        configuration: LockScreenConfigurationModel,
        shouldShowCustomizeTopicsToolTip: Boolean,
    ) {
        // The whole configuration is applied in a single reduce, so observers never see it half
        // applied.
        reduce { reduceConfiguration(configuration, shouldShowCustomizeTopicsToolTip) }
    }

    private suspend fun Syntax<LockScreenViewState, LockScreenSideEffects>.applyConfigurationFallback(
        fallbackUnlockMechanism: UnlockMechanismModel,
    ) {
        reduce {
            // The error is OFFLINE or GENERAL depending on current connectivity, as errorFor
            // decides.
            state.copy(
                errorState = errorFor(),
                unlockMechanismModel = resolveUnlockMechanism(fallbackUnlockMechanism),
                topRightActionItemVariant = ItemNothing,
            )
        }
    }

    private suspend fun Syntax<LockScreenViewState, LockScreenSideEffects>.getInitialScreens() {
        // Clears any earlier error and sets isLoading before anything is fetched.
        reduce { reduceInitialScreens(Error.NOTHING) }
        Timber.tag("content")
        Timber.d("Carousel : getInitialScreens, loading is set to true")
        val displayPolicyConfig = state.displayPolicyConfig
        // The placeholder count is the configured number of pre-click plus post-click screens; for
        // example, 3 pre-click and 2 post-click give 5 placeholders.
        showPlaceholders(displayPolicyConfig.preClickCount + displayPolicyConfig.postClickCount)
        // Resetting here discards counters and cards from any earlier load before new content
        // arrives.
        prepareInitialLoad()
        val screens = contentMixProcessor.getInitialScreens()
            .also {
                Timber.tag("content")
                Timber.d("Carousel : getInitialScreens. Screens returned - ${it.size}")
            }
        // Cards are reported in their flattened order, so the index counts cards across all
        // screens, not screens.
        loadCarouselScreens(screens).also {
            it.forEachIndexed { index, carouselScreen ->
                reportContentItem(
                    carouselScreen.content,
                    index,
                )
            }
        }.toCarouselItems().also {
            // An empty card list counts as a failed initial load, and that flag is what gets
            // tracked.
            val isInitialLoadFailed = it.isEmpty()
            eventsTracker.trackEvent("lockscreen_initial_load", isInitialLoadFailed)
            if (isInitialLoadFailed) {
                // On a network that is up but not yet validated, nothing else happens: the state
                // stays loading with its placeholders.
                if (!isConnectionUnstable()) {
                    // Adding the empty list turns mpuList from null into an empty list and clears
                    // loading and placeholders; the error reduce then shows OFFLINE or GENERAL.
                    addContent(it)
                    reduce { reduceInitialScreens(errorFor()) }
                }
            } else {
                // Screens and cards are counted separately because one screen can yield several
                // cards or none; for example, 4 screens giving 6 cards add 4 and 6.
                updateScreenCounts(screens.size, it.size)
                Timber.tag("content")
                Timber.d("Carousel : getInitialScreens. Adding content to carousel ${it.size}")
                addContent(it)
            }
        }
    }

    private suspend fun Syntax<LockScreenViewState, LockScreenSideEffects>.openChip(chipModel: ChipModel, index: Int) {
        // The click is tracked with the chip's position before it is opened, whichever way it
        // opens.
        chipsEventTracker.trackChipClick(chip = chipModel, position = index)
        // Chips marked for the web view open inside the lock screen with their title; all others
        // go to the external browser.
        if (chipModel.openInWebView) {
            val webViewData = WebViewData(url = chipModel.url, title = chipModel.title, webViewColorScheme = state.webViewColorScheme)
            openWebView(webViewData, isQuickLink = true)
        } else {
            postSideEffect(OpenLinkOnBrowser(url = chipModel.url))
        }
    }

    /** Quick links (the chips' pages) show their title over the page. */
    private suspend fun Syntax<LockScreenViewState, LockScreenSideEffects>.openWebView(
        webViewData: WebViewData,
        isQuickLink: Boolean,
    ) {
        // The flag is applied to a copy of the given data, so callers never set showTitle
        // themselves.
        postSideEffect(OpenLinkOnLockScreen(webViewData.copy(showTitle = isQuickLink)))
    }

    // Builds the new state from the container's current state value, replacing the chips and their
    // animation flag together.
    private fun reduceChips(variantResult: ChipsVariantAction): LockScreenViewState =
        container.stateFlow.value.copy(
            lockscreenChips = variantResult.chips,
            showLockscreenChipsAnimation = variantResult.showAnimation,
        )

    // A loaded configuration always brings the kebab menu; the fallback path uses ItemNothing
    // instead.
    private fun IntentContext<LockScreenViewState>.reduceConfiguration(
        configuration: LockScreenConfigurationModel,
        shouldShowCustomizeTopicsToolTip: Boolean,
    ): LockScreenViewState =
        state.copy(
            showCustomizeTopicsToolTip = shouldShowCustomizeTopicsToolTip,
            topRightActionItemVariant = ItemKebabMenu,
            displayStatusBarNotificationsShortcut = configuration.displayNotificationsShortcut,
            displayPolicyConfig = configuration.displayPolicyConfig,
            unlockMechanismModel = configuration.unlockMechanism,
            shortcuts = configuration.shortcuts,
        )

    /** No connection at all is OFFLINE; any other failure is GENERAL. */
    private fun errorFor(): Error = if (connectionTypeUtil.isConnected()) Error.GENERAL else Error.OFFLINE

    /** A network that is up but not validated (yet). */
    private fun isConnectionUnstable(): Boolean =
        connectionTypeUtil.isConnected() && !connectionTypeUtil.isConnectionAvailable()

    // Keeps the mechanism already in state when its label is non-empty; otherwise it uses the
    // given fallback.
    private fun IntentContext<LockScreenViewState>.resolveUnlockMechanism(fallbackUnlockMechanism: UnlockMechanismModel) =
        state.unlockMechanismModel.takeIf { it.label.isNotEmpty() } ?: fallbackUnlockMechanism

    /** Loading while there is no error. */
    private fun IntentContext<LockScreenViewState>.reduceInitialScreens(error: Error): LockScreenViewState =
        state.copy(errorState = error, isLoading = error == Error.NOTHING)

    /** The carousel shows a placeholder for each card being fetched. */
    private suspend fun Syntax<LockScreenViewState, LockScreenSideEffects>.showPlaceholders(count: Int) {
        // The count is set to zero again by addContent once cards are added.
        reduce { state.copy(placeholderShimmerCount = count) }
    }

    /** The initial load starts from an empty carousel. */
    private suspend fun Syntax<LockScreenViewState, LockScreenSideEffects>.prepareInitialLoad() {
        screensCount = 0
        carouselItemsCount = 0
        // Setting mpuList to null lets addContent start the new list from an empty one through
        // orEmpty.
        reduce { state.copy(mpuList = null) }
    }

    /** The content of each screen, one card for each of its items that finds content. */
    private suspend fun loadCarouselScreens(screens: List<ScreenModel>): List<CarouselScreen> =
        screens.flatMap { screen -> carouselContentLoader.loadContent(screen).map { CarouselScreen(screen.id, it) } }

    /** The cached item taken for a card is replaced in the cache. */
    private suspend fun reportContentItem(content: ContentType, index: Int) {
        // The when has no else branch, so every ContentType case is handled here, and both carry a
        // content item model.
        val contentItem = when (content) {
            is ContentType.Article -> content.contentItemModel
            is ContentType.Sponsored -> content.contentItemModel
        }
        Timber.tag("content").d("Carousel : card $index - ${contentItem.id}")
        // Sponsored items also register an impression with the attribution handler before the
        // cache refresh.
        if (contentItem.isSponsored) attributionHandler.registerImpression(contentItem)
        // The processor is told which item was used, so the cache can replace it.
        contentMixProcessor.refreshContentItem(contentItem)
    }

    // Each card keeps the id of the screen it came from.
    private fun List<CarouselScreen>.toCarouselItems(): List<MpuContent> = map { MpuContent(it.screenId, it.content) }

    private suspend fun Syntax<LockScreenViewState, LockScreenSideEffects>.addContent(items: List<MpuContent>) {
        // New cards are appended to any existing ones, and loading and placeholders are cleared in
        // the same reduce.
        reduce { state.copy(mpuList = state.mpuList.orEmpty() + items, isLoading = false, placeholderShimmerCount = 0) }
    }

    private fun updateScreenCounts(screensCount: Int, carouselItemsCount: Int) {
        // The parameters shadow the fields, hence the explicit this; the values add to whatever
        // the counters already hold.
        this.screensCount += screensCount
        this.carouselItemsCount += carouselItemsCount
    }

    /** A card's content, from the screen [screenId]. */
    private data class CarouselScreen(val screenId: Long, val content: ContentType)
}
