/*
 * Composes the lock screen route. Lockscreen picks the default or carousel layout from the view
 * state, gives it its own Hilt view model, and handles the side effects that leave the screen.
 * Both LockscreenContent variants follow one pattern: a remembered doAction updates local dialog
 * state first, then the view model, then the caller's onAction. In both, LockScreenLinks collects
 * the view model's side effects, keeps links meant for the lock screen as a WebView page after the
 * content, and passes everything else up. LockscreenBackground is separate and only draws the
 * wallpaper.
 */
package com.lanvora.headlines.v2.views

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.provider.Settings
import android.view.WindowManager
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.lanvora.headlines.v2.activities.MainActivityViewState
import com.lanvora.headlines.v2.features.common.webview.activity.WebViewActivity
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.LaunchInAppReview
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.NavigateToCustomizeContent
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.NavigateToInAppUpdate
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.OpenLinkOnBrowser
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.OpenNotificationAccessSettings
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.UnlockDevice
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.OpenLinkOnLockScreenWithActivity
import com.lanvora.headlines.v2.features.lockscreen.navigation.DeviceUnlocker
import com.lanvora.headlines.v2.navigation.AppNavigator
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.common.utils.ImageUtil
import com.lanvora.headlines.v2.features.common.webview.WebView
import com.lanvora.headlines.v2.features.common.webview.WebViewCallbacks
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.LockScreenCarouselViewContentLifecycleObserver
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.LockScreenCarouselViewLayout
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.LockScreenStates
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.carouselPages
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.Error
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.NotificationInstructionDialogDismiss
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.NotificationsClick
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.OnLockScreenActivityResume
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.UnlockAction
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.LockScreenViewContent
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.DefaultLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.OpenLinkOnLockScreen
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.InAppUpdateNowClick
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.InAppUpdateRemindLaterClick
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import kotlinx.coroutines.flow.Flow

/** Behind the lock screen: the device's wallpaper when the app may read it, dimmed so the text over it stays legible. */
@Composable
fun LockscreenBackground(imageUtil: ImageUtil) {
    // Starts as null and reloads when imageUtil changes; until getWallpaper returns a bitmap, or
    // if it returns null, only the black base shows.
    val wallpaper by produceState<ImageBitmap?>(null, imageUtil) { value = imageUtil.getWallpaper()?.asImageBitmap() }
    Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        wallpaper?.let { Image(bitmap = it, contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop) }
        // Drawn even without a wallpaper, in which case the 30% black only darkens the black base.
        Box(modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.3f)))
    }
}

/**
 * The default lock screen, bound to [viewModel]. Each action goes to the view model and then to
 * [onAction]; the notification access instruction opens and closes here. A link for the lock screen opens over
 * it; the other side effects go to [onSideEffect].
 */
@Composable
internal fun LockscreenContent(
    viewModel: DefaultLockScreenViewModel,
    isOnboardingDialogVisible: State<Boolean>,
    onAction: (LockScreenAction) -> Unit,
    onSideEffect: (LockScreenSideEffects) -> Unit,
) {
    // Recomposes on each state the view model's container emits.
    val state by viewModel.container.stateFlow.collectAsState()
    // Kept only here, with remember rather than rememberSaveable, so the menu and the dialog close
    // when LockscreenContent leaves composition or the activity is recreated.
    val showKebabMenu = remember { mutableStateOf(false) }
    val showInstructionDialog = remember { mutableStateOf(false) }
    // Lets the remembered doAction call the newest onAction without being rebuilt when the caller
    // passes a new lambda.
    val currentOnAction by rememberUpdatedState(onAction)
    // Rebuilt only for a new viewModel, so children get a stable lambda. The dialog flag changes
    // before the view model and the caller see the action. For example, NotificationsClick with
    // isNavigateToSettings true hides the instruction, and with false shows it.
    val doAction: (LockScreenAction) -> Unit = remember(viewModel) {
        { action ->
            when (action) {
                is NotificationsClick -> showInstructionDialog.value = !action.isNavigateToSettings
                NotificationInstructionDialogDismiss -> showInstructionDialog.value = false
            }
            // Every action reaches the view model, including the two that only toggle the dialog.
            viewModel.onAction(action)
            currentOnAction(action)
        }
    }
    LockScreenLinks(viewModel.container.sideEffectFlow, onSideEffect) {
        LockScreenViewContent(
            viewState = state,
            doAction = doAction,
            showKebabMenu = showKebabMenu,
            showInstructionDialog = showInstructionDialog.value,
            isOnboardingDialogVisible = isOnboardingDialogVisible,
            screenInteractionStore = viewModel.screenInteractionStore,
        )
    }
}

/**
 * The carousel lock screen in [layoutVariant], bound to [viewModel]. Each action goes to the view
 * model and then to [onAction]; the notification access instruction and the in-app update prompt
 * open and close here, and the unlock control dims while an unlock is under way (until the screen
 * resumes). A link for the lock screen opens over it; the other side effects go to [onSideEffect].
 */
@Composable
internal fun LockscreenContent(
    viewModel: CarouselLockScreenViewModel,
    layoutVariant: LayoutVariantModel,
    onAction: (LockScreenAction) -> Unit,
    onSideEffect: (LockScreenSideEffects) -> Unit,
) {
    val state by viewModel.container.stateFlow.collectAsState()
    // Holds the dialog flags shared by doAction, the lifecycle observer and the layout; remember
    // keeps one instance for as long as this composable stays.
    val lockScreenStates = remember { LockScreenStates() }
    // Recounted from state and layout on every recomposition. The pager's lambda reads this state,
    // so the page count follows new content without a new pager.
    val pageCount by rememberUpdatedState(carouselPages(state, layoutVariant).size)
    val pagerState = rememberPagerState { pageCount }
    val isUnlocking = remember { mutableStateOf(false) }
    // 0.4 from the first UnlockAction, animated back to 1 once OnLockScreenActivityResume clears
    // the flag.
    val unlockFeedbackAlpha = animateFloatAsState(if (isUnlocking.value) 0.4f else 1f, label = "unlockFeedback")
    val currentOnAction by rememberUpdatedState(onAction)
    // Same order as the default variant: local flags, then viewModel.onAction, then the caller.
    // Both in-app update answers close the update dialog before the view model hears of them.
    val doAction: (LockScreenAction) -> Unit = remember(viewModel) {
        { action ->
            when (action) {
                is NotificationsClick -> lockScreenStates.isNotificationInstructionDialogVisible.value = !action.isNavigateToSettings
                NotificationInstructionDialogDismiss -> lockScreenStates.isNotificationInstructionDialogVisible.value = false
                is InAppUpdateNowClick, is InAppUpdateRemindLaterClick -> lockScreenStates.isInAppUpdateDialogVisible.value = false
                is UnlockAction -> isUnlocking.value = true
                // A resume after an unlock attempt clears the flag, so the control is fully opaque
                // again if the activity comes back.
                OnLockScreenActivityResume -> isUnlocking.value = false
            }
            viewModel.onAction(action)
            currentOnAction(action)
        }
    }
    // Keyed on availability only, so the dialog opens when an update becomes available and closes
    // when it stops being available. It is not reopened after the user dismisses it while the flag
    // stays true.
    LaunchedEffect(state.inAppUpdateModel.isUpdateAvailable) {
        lockScreenStates.isInAppUpdateDialogVisible.value = state.inAppUpdateModel.isUpdateAvailable
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on doAction too, so a new view model swaps the observer; onDispose removes it, so no
    // old observer keeps sending actions.
    DisposableEffect(lifecycleOwner, doAction) {
        val onEvent = LockScreenCarouselViewContentLifecycleObserver(doAction, lockScreenStates)
        // Adapts the remembered handler, called as a function with owner and event, to the
        // lifecycle's observer interface.
        val observer = LifecycleEventObserver { owner, event -> onEvent(owner, event) }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    LockScreenLinks(viewModel.container.sideEffectFlow, onSideEffect) {
        // These flags are derived from state: offline when errorState is OFFLINE, the chat bar
        // only when errorState is NOTHING, and chips only when the list is not empty.
        LockScreenCarouselViewLayout(
            modifier = Modifier.fillMaxSize(),
            viewState = state,
            doAction = doAction,
            lockScreenStates = lockScreenStates,
            pagerState = pagerState,
            layoutVariant = layoutVariant,
            screenInteractionStore = viewModel.screenInteractionStore,
            inAppReviewLoveDialogUiModel = state.inAppReviewLoveDialogUiModel,
            unlockFeedbackAlpha = unlockFeedbackAlpha,
            isOfflineState = state.errorState == Error.OFFLINE,
            isAdaptiveBannerAvailable = state.adaptiveBanner != null,
            showAIChatBar = state.errorState == Error.NOTHING,
            showChips = state.lockscreenChips.isNotEmpty(),
            showInAppReviewLoveDialog = state.showInAppReviewLoveDialog,
        )
    }
}

/** [content], with a page that the view model opens on the lock screen over it until the user leaves the page. */
@Composable
private fun LockScreenLinks(
    sideEffects: Flow<LockScreenSideEffects>,
    onSideEffect: (LockScreenSideEffects) -> Unit,
    content: @Composable () -> Unit,
) {
    // The open page is kept here, not in the view model, so it closes when this composable leaves
    // composition.
    val page = remember { mutableStateOf<WebViewData?>(null) }
    // Read through this state so the long-running collector always calls the newest onSideEffect
    // without restarting.
    val currentOnSideEffect by rememberUpdatedState(onSideEffect)
    // Collection restarts only for a new flow and runs while this composable stays; each side
    // effect is handled as it arrives.
    LaunchedEffect(sideEffects) {
        sideEffects.collect { sideEffect ->
            if (sideEffect is OpenLinkOnLockScreen) page.value = sideEffect.webViewData else currentOnSideEffect(sideEffect)
        }
    }
    // The page is emitted after the content, and only while page.value is set; a new
    // OpenLinkOnLockScreen replaces the open page.
    content()
    page.value?.let {
        // Back clears the page only when the web view says it must exit; otherwise this handler
        // leaves it open. onClose always clears it.
        WebView(
            webViewData = it,
            onBack = { _, isRequiredToExit -> if (isRequiredToExit) page.value = null },
            webViewCallbacks = WebViewCallbacks(onClose = { page.value = null }),
        )
    }
}

/**
 * The lock screen route: the layout the configuration names, over its own view model. Unlocking
 * asks the keyguard to go away, then opens the shortcut's app, if any, and leaves the lock screen;
 * the customize icon opens the topics screen, the update prompt the in-app update screen, and
 * notification access its system settings. Links leave for the browser or a web view activity of
 * their own; Play's review shows over the activity.
 */
@Composable
fun Lockscreen(
    state: State<MainActivityViewState>,
    appNavigator: AppNavigator,
    deviceUnlocker: DeviceUnlocker,
    isAnimatingUnlock: MutableState<Boolean>,
    onboardingDialogVisibility: MutableState<Boolean>,
    isSwipeDismissTriggered: MutableState<Boolean>,
) {
    // Throws ClassCastException unless the composition's LocalContext is the Activity itself.
    val activity = LocalContext.current as Activity
    // Without a background of its own, the lock screen's window shows the system's wallpaper, as the keyguard
    // does; the other screens get the window's background back.
    if (!state.value.showLockscreenBackground) DisposableEffect(activity) {
        // Saved before it is replaced; onDispose restores this exact drawable.
        val background = activity.window.decorView.background
        activity.window.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER)
        // Runs when the activity changes, when Lockscreen leaves composition, or when
        // showLockscreenBackground turns true, since the if then drops the effect.
        onDispose {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER)
            activity.window.setBackgroundDrawable(background)
        }
    }
    // Rebuilt on each recomposition; LockScreenLinks reads it through rememberUpdatedState, so the
    // newest one is used.
    val onSideEffect: (LockScreenSideEffects) -> Unit = { sideEffect ->
        when (sideEffect) {
            is UnlockDevice -> {
                // Set before the unlock request and never reset here.
                isAnimatingUnlock.value = true
                // onUnlocked and finishing run only in the callback given to unlock, so the lock
                // screen stays until deviceUnlocker calls it.
                deviceUnlocker.unlock(activity, sideEffect.requestDismiss) {
                    sideEffect.onUnlocked()
                    // finishAndRemoveTask also drops the task from recents.
                    activity.finishAndRemoveTask()
                }
            }
            NavigateToCustomizeContent -> appNavigator.navigateToCustomizeContent()
            NavigateToInAppUpdate -> appNavigator.navigateToInAppUpdate()
            OpenNotificationAccessSettings -> activity.startActivity(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS))
            is LaunchInAppReview -> sideEffect.launch(activity)
            is OpenLinkOnBrowser -> activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(sideEffect.url)))
            is OpenLinkOnLockScreenWithActivity -> activity.startActivity(
                Intent(activity, WebViewActivity::class.java).putExtra(WebViewActivity.WEB_VIEW_DATA_KEY, sideEffect.webViewData),
            )
        }
    }
    // null draws nothing until the layout is known; every variant other than DEFAULT gets the
    // carousel.
    when (val layoutVariant = state.value.layoutVariant) {
        null -> Unit
        // Each variant asks the current ViewModelStoreOwner for its own view model class, so
        // switching layouts does not reuse the other layout's state. onAction is a no-op here.
        LayoutVariantModel.DEFAULT ->
            LockscreenContent(hiltViewModel<DefaultLockScreenViewModel>(), onboardingDialogVisibility, {}, onSideEffect)
        else ->
            LockscreenContent(hiltViewModel<CarouselLockScreenViewModel>(), layoutVariant, {}, onSideEffect)
    }
}
