/*
 * Hosts the app's Compose navigation graph in one activity: the lock screen, landing, content
 * customization, settings, privacy, disable and in-app update screens. onCreate sets window flags,
 * starts view model work, picks the start route through handleLaunchIntent, then sets content with
 * HeadlinesApp. HeadlinesApp builds the NavHost once the view model's state holds a start
 * destination. Deep links from onNewIntent travel through that state and are consumed during
 * composition. The navController field links the composition to the lifecycle callbacks, which
 * read its current route to set system bars and to decide whether to finish on unlock.
 */
package com.lanvora.headlines.v2.activities

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import com.lanvora.headlines.v2.R
import com.lanvora.headlines.v2.core.usercentrics.UserCentrics
import com.lanvora.headlines.v2.core.utils.ActivityState
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.data.NavRoute
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.features.common.utils.ImageUtil
import com.lanvora.headlines.v2.features.customizeContent.view.CustomizeContentScreen
import com.lanvora.headlines.v2.features.inappupdate.view.InAppUpdateScreen
import com.lanvora.headlines.v2.features.landing.model.LandingPageVariantModel
import com.lanvora.headlines.v2.features.landing.view.CustomLandingScreen
import com.lanvora.headlines.v2.features.landing.view.GenericLandingScreen
import com.lanvora.headlines.v2.features.lockscreen.model.utils.ScreenInteractionStore
import com.lanvora.headlines.v2.features.lockscreen.navigation.DeviceUnlocker
import com.lanvora.headlines.v2.features.lockscreen.view.ads.google.helper.AdsHolder
import com.lanvora.headlines.v2.features.lockscreen.view.ads.google.helper.NativeAdsHolder
import com.lanvora.headlines.v2.features.settings.view.DisableScreenView
import com.lanvora.headlines.v2.features.settings.view.PrivacySettingsScreenView
import com.lanvora.headlines.v2.features.settings.view.SettingsScreenView
import com.lanvora.headlines.v2.launcher.notification.FullScreenNotificationManager
import com.lanvora.headlines.v2.model.notification.NotificationTrackerModel
import com.lanvora.headlines.v2.navigation.AppNavigationFactory
import com.lanvora.headlines.v2.navigation.AppNavigator
import com.lanvora.headlines.v2.navigation.TransitionsManager
import com.lanvora.headlines.v2.receivers.ScreenEvent
import com.lanvora.headlines.v2.views.LockscreenBackground
import com.lanvora.headlines.v2.views.Lockscreen
import com.lanvora.headlines.v2.views.OnboardingDialogView
import com.lanvora.sharedlibs.mraid.MraidSdkManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
	companion object {
		const val TAG = "MainActivity"

		const val PUSH_NOTIFICATION_PRESSED_KEY = "PUSH_NOTIFICATION_PRESSED_KEY"
	}

	@Inject
	internal lateinit var userCentrics: UserCentrics

	@Inject
	internal lateinit var appInfoUtil: AppInfoUtil

	@Inject
	internal lateinit var stringResolver: StringResolver

	@Inject
	internal lateinit var imageUtil: ImageUtil

	@Inject
	internal lateinit var landingPageVariantModel: LandingPageVariantModel

	@Inject
	internal lateinit var deviceInfoUtil: DeviceInfoUtil

	@Inject
	internal lateinit var ioDispatcher: CoroutineDispatcher

	@Inject
	internal lateinit var navigatorFactory: AppNavigationFactory

	@Inject
	internal lateinit var transitionsManager: TransitionsManager

	@Inject
	internal lateinit var remoteConfig: HeadlinesRemoteConfig

	@Inject
	internal lateinit var screenInteractionStore: ScreenInteractionStore

	private val viewModel: MainViewModel by viewModels()

	/**
	 * Routes where an unlock from trackScreenEventFlow does not finish the activity. Any other
	 * route, or a null route, leads to finishAndRemoveTask.
	 */
	private val destinationsWithUnlockRequired =
		listOf(
			NavRoute.Settings.route,
			NavRoute.InAppUpdate.route,
		)

	@Inject
	internal lateinit var deviceUnlocker: DeviceUnlocker

	@Inject
	internal lateinit var fullScreenNotificationManager: FullScreenNotificationManager

	internal val deepLinkPrefix: String
		get() = "${stringResolver.getString(R.string.deep_link_scheme)}://"

	/**
	 * Null until HeadlinesApp first runs and assigns it. Until then updateSystemBarsVisibility
	 * sees a null route and only shows the navigation bars.
	 */
	private var navController: NavController? = null

	@Composable
	fun HeadlinesApp(appNavigator: AppNavigator) {
		val state = viewModel.container.refCountStateFlow.collectAsState()

		// Remembered so the effect survives recomposition. collectTransitionEffects writes new
		// values into it, and the NavHost transitions read it on the next recomposition.
		val transitionEffect = remember {
			mutableStateOf(transitionsManager.initialTransitionEffect())
		}

		// The key never changes, so collection starts once and runs until HeadlinesApp leaves the
		// composition.
		LaunchedEffect(null) {
			viewModel.collectTransitionEffects(this@MainActivity, transitionEffect)
		}

		LaunchedEffect(Unit) {
			viewModel.container.sideEffectFlow.collect { sideEffect ->
				viewModel.handleSideEffect(this@MainActivity, sideEffect)
			}
		}

		// Nothing is composed until the view model supplies a start destination. The graph is
		// built around that route.
		state.value.startDestination?.also { startDestination ->

			NavHost(
				navController = appNavigator.navController,
				startDestination = startDestination.route,
				enterTransition = transitionEffect.value.enterTransition,
				exitTransition = transitionEffect.value.exitTransition,
				popEnterTransition = transitionEffect.value.popEnterTransition,
				popExitTransition = transitionEffect.value.popExitTransition,
			) {
				composable(
					route = NavRoute.LockScreen.route,
					arguments = listOf(
						navArgument("source") {
							type = NavType.StringType
							nullable = true
						},
					),
					deepLinks = listOf(
						navDeepLink {
							uriPattern = "${deepLinkPrefix}lockscreen"
						},
					),
				) {
					// Each destination sets decor fitting before its content and bar visibility
					// after it. Both run during composition, so they repeat on every
					// recomposition. InAppUpdate does neither, so it keeps the previous route's
					// window settings.
					updateSystemBarsForRoute(NavRoute.LockScreen)
					// Remembered per back stack entry, so these flags reset when the lock screen
					// is entered anew.
					val onboardingDialogVisibility = remember { mutableStateOf(false) }

					val isAnimatingUnlock = remember { mutableStateOf(false) }
					val isSwipeDismissTriggered = remember { mutableStateOf(false) }

					if (state.value.showLockscreenBackground) {
						LockscreenBackground(imageUtil)
					}

					Lockscreen(
						state = state,
						appNavigator = appNavigator,
						deviceUnlocker = deviceUnlocker,
						isAnimatingUnlock = isAnimatingUnlock,
						onboardingDialogVisibility = onboardingDialogVisibility,
						isSwipeDismissTriggered = isSwipeDismissTriggered,
					)

					OnboardingDialogView(
						state = state,
						onboardingDialogVisibility = onboardingDialogVisibility,
						userCentrics = userCentrics,
					)

					updateSystemBarsVisibility()
				}

				composable(
					route = NavRoute.CustomizeContent.route,
					deepLinks = listOf(
						navDeepLink {
							uriPattern = "${deepLinkPrefix}customize_topics"
						},
					),
				) {
					updateSystemBarsForRoute(NavRoute.CustomizeContent)

					CustomizeContentScreen(appNavigator = appNavigator)

					updateSystemBarsVisibility()
				}

				composable(
					route = NavRoute.AppLanding.route,
					deepLinks = listOf(
						navDeepLink {
							uriPattern = "${deepLinkPrefix}home"
						},
					),
				) {
					updateSystemBarsForRoute(NavRoute.AppLanding)
					// The variant is read on each composition of this destination, so a changed
					// variant applies on recomposition.
					when (landingPageVariantModel.getLandingPageVariant()) {
						LandingPageVariantModel.LandingPageVariant.CUSTOM_METRO_PLAY ->
							CustomLandingScreen(appNavigator = appNavigator)
						else ->
							GenericLandingScreen(appNavigator = appNavigator)
					}

					updateSystemBarsVisibility()
				}

				composable(
					route = NavRoute.Settings.route,
					arguments = listOf(
						navArgument("finishActivityOnBack") {
							type = NavType.BoolType
							defaultValue = false
						},
					),
					deepLinks = listOf(
						navDeepLink {
							// The query parameter is optional. A link without it gets the default
							// of false.
							uriPattern = "${deepLinkPrefix}settings?finishActivityOnBack={finishActivityOnBack}"
						},
					),
				) { backStackEntry ->
					updateSystemBarsForRoute(NavRoute.Settings)

					// Falls back to false when the entry has no argument bundle.
					val finishActivityOnBack = backStackEntry.arguments?.getBoolean("finishActivityOnBack")
						?: false

					SettingsScreenView(
						finishOnBack = finishActivityOnBack,
						appSettingsNavigation = appNavigator,
					)

					updateSystemBarsVisibility()
				}

				composable(
					route = NavRoute.PrivacySettings.route,
					deepLinks = listOf(
						navDeepLink {
							uriPattern = "${deepLinkPrefix}privacy_settings"
						},
					),
				) {
					updateSystemBarsForRoute(NavRoute.PrivacySettings)

					PrivacySettingsScreenView(
						appNavigator = appNavigator,
						userCentrics = userCentrics,
					)

					updateSystemBarsVisibility()
				}

				composable(
					route = NavRoute.DisableWithFeedbackSettings.route,
					deepLinks = listOf(
						navDeepLink {
							uriPattern = "${deepLinkPrefix}disable_headlines"
						},
					),
				) {
					updateSystemBarsForRoute(NavRoute.DisableWithFeedbackSettings)

					DisableScreenView(appNavigator = appNavigator)

					updateSystemBarsVisibility()
				}

				composable(
					route = NavRoute.InAppUpdate.route,
					deepLinks = listOf(
						navDeepLink {
							uriPattern = "${deepLinkPrefix}inapp_update"
						},
					),
				) {
					InAppUpdateScreen()
				}
			}
		}

		// Handles a pending deep link during composition. It runs after the NavHost above has set
		// up the graph on this controller.
		val navController = appNavigator.navController
		state.value.deepLinkIntent?.let {
			// If the intent also carries NEW_TASK, adding CLEAR_TASK makes handleDeepLink rebuild
			// the back stack in place instead of restarting the task and finishing this activity.
			it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
			navController.handleDeepLink(it)
			// Clears the intent from state so the next recomposition does not navigate to it
			// again.
			viewModel.setDeepLinkIntentConsumed()
		}
		this@MainActivity.navController = navController
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		// Runs on API level 26 and below only.
		if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
			// Shows the activity over the keyguard on older versions
			window.setType(WindowManager.LayoutParams.TYPE_KEYGUARD_DIALOG)

			val keyguardFlags =
				WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
					WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
			// The mask is every bit except FLAG_DIM_BEHIND. So every flag but dim-behind is
			// replaced: the two keyguard flags are set, the others cleared, and dim-behind keeps
			// its current value.
			window.setFlags(keyguardFlags, WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv())
		}

		// Injection has not happened yet on the first creation
		if (::appInfoUtil.isInitialized && appInfoUtil.isEdgeToEdgeSupported()) {
			// When the check fails, edge-to-edge is not enabled for this creation.
			// updateSystemBarsForRoute still sets decor fitting per route later.
			enableEdgeToEdge()
		}

		super.onCreate(savedInstanceState)

		AppCompatDelegate.getDefaultNightMode()

		lifecycleScope.launch {
			// lifecycleScope runs on the main dispatcher, so onCreateTasks starts there.
			viewModel.onCreateTasks()
		}

		// The lock screen state is synced on the IO dispatcher, while onCreateTasks runs on the main dispatcher.
		lifecycleScope.launch(ioDispatcher) {
			viewModel.syncLockScreenEnabledState()
		}

		// Decides between the lock screen and the launcher destination before content is set. The
		// NavHost waits until that choice reaches startDestination in the state.
		handleLaunchIntent(intent)

		setContent {
			val navController = rememberNavController()
			HeadlinesApp(navigatorFactory.create(navController, transitionsManager))
		}

		// Tracks the push notification that opened the activity
		(intent.extras?.get(PUSH_NOTIFICATION_PRESSED_KEY) as? NotificationTrackerModel)?.let { notificationTrackerModel ->
			viewModel.trackNotificationEvent(
				notificationTrackerModel.title,
				notificationTrackerModel.message,
				notificationTrackerModel.destination,
			)
		}

		// Read once at creation, so a later config change does not start or stop tracking for this
		// instance.
		if (remoteConfig.isScreenEventTrackingEnabled()) {
			lifecycleScope.launch {
				trackScreenEventFlow()
			}
		}

		if (appInfoUtil.isDebugBuild()) {
			// In debug builds the window is marked secure, which blocks screenshots and shows it
			// blank in screen recordings and the recents list.
			window.setFlags(
				WindowManager.LayoutParams.FLAG_SECURE,
				WindowManager.LayoutParams.FLAG_SECURE,
			)
		}
	}

	override fun onPause() {
		super.onPause()
		// Does nothing when the SDK, its ad controller or its exposure controller is null.
		val sdk = MraidSdkManager.sdk
		val exposureController = sdk?.adController?.exposureController
		if (exposureController != null) {
			exposureController.paused = true
			// Saves the live exposure and reports a drop to zero. With exposure 75:
			// pendingExposure becomes 75, exposure becomes 0, and updateExposure(75, 0) is called.
			// onResume restores it.
			exposureController.pendingExposure = exposureController.exposure
			val old = exposureController.exposure
			exposureController.exposure = 0
			exposureController.updateExposure(old, 0)
		}
	}

	override fun onResume() {
		super.onResume()
		updateSystemBarsVisibility()
		// Dismisses any full-screen notification, since the activity itself is now visible.
		fullScreenNotificationManager.cancelIfShown()
		val sdk = MraidSdkManager.sdk
		val exposureController = sdk?.adController?.exposureController
		if (exposureController != null) {
			exposureController.paused = false
			// With pendingExposure 75 saved by onPause, this calls updateExposure(0, 75). If no
			// value was saved, only the paused flag changes.
			exposureController.pendingExposure?.let { exposure ->
				val old = exposureController.exposure
				exposureController.exposure = exposure
				exposureController.updateExposure(old, exposure)
			}
			exposureController.pendingExposure = null
		}
	}

	override fun onStop() {
		// Released before super.onStop, while the activity is still stopping.
		deviceUnlocker.release()
		super.onStop()
	}

	/**
	 * Called when the user leaves with Home or a similar action, not when another activity of the
	 * app comes to the front.
	 */
	override fun onUserLeaveHint() {
		super.onUserLeaveHint()

		Timber.tag(TAG).d("User Leave Hint, set to behind")
		viewModel.updateActivityState(ActivityState.RUNNING_BEHIND)
	}

	override fun onWindowFocusChanged(hasFocus: Boolean) {
		super.onWindowFocusChanged(hasFocus)
		updateSystemBarsVisibility()
	}

	override fun onNewIntent(intent: Intent) {
		super.onNewIntent(intent)

		Timber.d("New Intent received $intent")

		val intentUri = intent.data
		if (intentUri != null && intentUri.toString().startsWith(deepLinkPrefix)) {
			viewModel.passDeepLinkIntent(intent)
		} else {
			handleLaunchIntent(intent)
		}
	}

	override fun onDestroy() {
		// Clears the ad holders and the interaction store before reporting NOT_RUNNING and before
		// super.onDestroy.
		AdsHolder.destroy()
		NativeAdsHolder.destroy()
		screenInteractionStore.clear()
		Timber.tag(TAG).d("Activity Destroyed")
		viewModel.updateActivityState(ActivityState.NOT_RUNNING)
		super.onDestroy()
	}

	/**
	 * Picks the launcher destination when started from the launcher,
	 * else the lock screen.
	 */
	private fun handleLaunchIntent(intent: Intent) {
		// Passes false only for ACTION_MAIN with the launcher category. Any other intent passes
		// true and selects the lock screen, ACTION_MAIN without that category included.
		viewModel.updateDestinationAndActivityState(
			if (Intent.ACTION_MAIN == intent.action && intent.hasCategory(Intent.CATEGORY_LAUNCHER)) {
				Timber.d("Launched via launcher, starting launcher activity")
				false
			} else {
				Timber.d("Launched via intent, starting lockscreen activity")
				true
			},
		)
	}

	/**
	 * Finishes the activity when the device gets unlocked while it is not
	 * showing a screen that needs the unlock.
	 */
	private suspend fun trackScreenEventFlow() {
		// collect suspends for as long as lifecycleScope lives, which is why onCreate launches
		// this in its own coroutine.
		viewModel.screenEventFlow.collect { event ->
			if (event is ScreenEvent.ScreenUserPresent) {
				// Finishes only when the keyguard is secure. On a non-secure device, a
				// user-present event leaves the activity running.
				if (deviceInfoUtil.isKeyguardSecure()) {
					if (!destinationsWithUnlockRequired.contains(navController?.currentDestination?.route)) {
						Timber.d("Finishing activity as device has been unlocked without navigating to Settings orInAppReview screen.")
						finishAndRemoveTask()
					}
				}
			}
		}
	}

	private fun updateSystemBarsForRoute(route: NavRoute) {
		// Passing false to setDecorFitsSystemWindows lets content draw under the status and
		// navigation bars.
		if (route == NavRoute.LockScreen) {
			// The lock screen always draws behind the system bars. Other routes fit inside them
			// only while edge-to-edge is not supported.
			WindowCompat.setDecorFitsSystemWindows(
				window,
				false,
			)
		} else {
			WindowCompat.setDecorFitsSystemWindows(
				window,
				!appInfoUtil.isEdgeToEdgeSupported(),
			)
		}
	}

	internal fun updateSystemBarsVisibility() {
		// Called from onResume, onWindowFocusChanged and each destination's composition, so bar
		// state follows the current route.
		val route = navController?.currentDestination?.route
		if (route == NavRoute.LockScreen.route) {
			WindowInsetsControllerCompat(window, window.decorView).apply {
				// The lock screen hides both bars. A swipe shows them briefly, and they hide again
				// on their own.
				systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
				hide(WindowInsetsCompat.Type.systemBars())
			}
		} else {
			// Other routes show the navigation bars only; the status bar keeps whatever state it
			// already had.
			WindowInsetsControllerCompat(window, window.decorView).show(WindowInsetsCompat.Type.navigationBars())
		}
	}
}
