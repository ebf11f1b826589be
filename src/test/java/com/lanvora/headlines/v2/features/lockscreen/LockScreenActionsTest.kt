/*
 * Drives the lock screen view models of the app's component against TestApp's backend and checks
 * what their actions emit and persist. Carousel view models come either from the component as
 * usual or from [carouselOverPlayFakes], which builds one by hand so in-app update and review run
 * on Play's fake managers. Every view model made here is kept in [viewModels] so its scope is
 * cancelled before TestApp stops. State is read by polling the container while idling the main
 * looper, and side effects are taken one at a time off the side-effect flow. Analytics are checked
 * by scanning Robolectric's log for Firebase event lines.
 */
package com.lanvora.headlines.v2.features.lockscreen

import android.app.KeyguardManager
import android.content.Intent
import android.os.Looper
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.review.testing.FakeReviewManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.lanvora.headlines.v2.DaggerMainApp_HiltComponents_SingletonC.ActivityRetainedCImpl
import com.lanvora.headlines.v2.DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl
import com.lanvora.headlines.v2.DaggerMainApp_HiltComponents_SingletonC.ViewModelCBuilder
import com.lanvora.headlines.v2.DaggerMainApp_HiltComponents_SingletonC.ViewModelCImpl
import com.lanvora.headlines.v2.TestApp
import com.lanvora.headlines.v2.data.cache.datasource.CacheInAppUpdateDataSource
import com.lanvora.headlines.v2.features.inappreview.InAppReviewLoveDialogManager
import com.lanvora.headlines.v2.features.inappreview.model.repository.InAppReviewRepository
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CustomizeContentIconClick
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.NotificationInstructionDialogDismiss
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.NotificationsClick
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.OnLockScreenActivityResume
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.UnlockAction
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.DefaultLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.LaunchInAppReview
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.NavigateToCustomizeContent
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.NavigateToInAppUpdate
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.OpenNotificationAccessSettings
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.UnlockDevice
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockType
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.ContentItemUtil
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.InAppReviewDialogNegativeAction
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.InAppReviewDialogPositiveAction
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.InAppUpdateNowClick
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.InAppUpdateRemindLaterClick
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.ThrottleUtil
import com.lanvora.headlines.v2.inappupdate.model.repository.InAppUpdateRepository
import com.lanvora.sharedlibs.inappreview.InAppReviewLibManagerImpl
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.orbitmvi.orbit.ContainerHost
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** What the lock screen's controls do, through the view models from the app's component. */
@RunWith(AndroidJUnit4::class)
class LockScreenActionsTest {

    /**
     * Created with the test instance, so each test gets its own app, component and backend.
     */
    private val testApp = TestApp()
    private val app = testApp.app
    private val component = testApp.component
    /**
     * Also handed to the in-app review repository built in [carouselOverPlayFakes], so both read
     * and write the same stored times.
     */
    private val session = SingletonCImpl.cacheSessionDataSourceProvider(component).get()
    /**
     * These view models have no owner to clear them, so tearDown cancels their scopes itself.
     */
    private val viewModels = ArrayList<androidx.lifecycle.ViewModel>()
    /**
     * One fake for the whole test, so a test can mark an update available before building the view
     * model that asks for it.
     */
    private val appUpdateManager = FakeAppUpdateManager(app)

    @Before
    fun setUp() {
        runBlocking {
            // Marks onboarding as completed before any view model reads it.
            SingletonCImpl.createCacheOnboardingPreferencesDataSource(component).setOnboardingCompleted(true)
            // the data stores outlive a test: the lock screen on, no dialog shown and no reminder asked for yet
            component.createCacheSettingsPreferencesDataSource().setLockScreenEnabled(true)
            // The love dialog test relies on this zero being replaced by a positive time once the
            // dialog shows.
            session.setInAppReviewLoveDialogLastShowTimestampInMillis(0)
            // No remind-later time is stored, so an available update gets prompted.
            CacheInAppUpdateDataSource(app).setRemindLaterTimestampInMillis(0)
        }
    }

    @After
    fun tearDown() {
        // Cancelled before TestApp stops, so no view model coroutine keeps running against the
        // stopped backend.
        viewModels.forEach { it.viewModelScope.cancel() }
        testApp.stop()
    }

    /**
     * Built through the component's usual view model path.
     */
    private fun carousel() = testApp.viewModel<CarouselLockScreenViewModel>().also { viewModels += it }

    /**
     * The carousel as the component's view model provider builds it (SwitchingProvider id 0), but over Play's
     * FakeAppUpdateManager and FakeReviewManager: the app's own managers (ids 106, 120) need the Play Store,
     * which the test device lacks, so they find no update and no review flow.
     */
    private fun carouselOverPlayFakes(): CarouselLockScreenViewModel = with(SingletonCImpl) {
        // With SingletonCImpl and ViewModelCImpl in scope, their static provider accessors read as
        // plain calls.
        with(ViewModelCImpl) {
            val c = component
            // A view-model component with its own SavedStateHandle and retained lifecycle,
            // supplying the dependencies scoped to a single view model.
            val viewModelComponent = ViewModelCBuilder(c, ActivityRetainedCImpl(c)).savedStateHandle(SavedStateHandle())
                .viewModelLifecycle(RetainedLifecycleImpl()).build() as ViewModelCImpl
            // Shared by the view model and the love dialog manager, so both use the same app info
            // and clock.
            val appInfo = accessProvideAppInfoUtilProvider(c).get()
            val time = accessProvideTimeUtilProvider(c).get()
            // The arguments follow the view model's constructor in order. Only the update
            // repository and the review library manager differ from the component's own: one is
            // built over [appUpdateManager], the other over a FakeReviewManager.
            CarouselLockScreenViewModel(
                accessLockscreenConfigurationRepositoryProvider(c).get(), accessProvideBottomScreenActionsUtilProvider(c).get(),
                createAppIntentHandlerUtil(c), lockScreenEventsTracker(c), accessProvidesLockScreenStateUtilProvider(c).get(),
                createCarouselContentMixProcessor(viewModelComponent), createCarouselContentLoader(viewModelComponent), createAdLoadTimer(viewModelComponent), c.createCoroutineScope(),
                ThrottleUtil(), accessProvideConnectionTypeUtilProvider(c).get(), createLockScreenOnboardingRepository(viewModelComponent),
                accessProvideNotificationsUtilProvider(c).get(), provideImageUtilProvider(c).get(),
                accessProvideNotificationsChangeListenerProvider(c).get(), accessUriUtilProvider(c).get(), accessBindCMPCoreProvider(c).get(),
                accessScreenInteractionStoreImplProvider(c).get(), provideFirebasePerformanceTracesProvider(c).get(),
                createChipsRepository(viewModelComponent), viewModelComponent.chipsEventTracker(),
                InAppUpdateRepository(CacheInAppUpdateDataSource(app), c.createCacheSettingsPreferencesDataSource(), c.createHeadlinesRemoteConfig(), appUpdateManager),
                c.createInAppUpdateTracker(), createAIChatEventTracker(viewModelComponent), createInAppReviewLoveDialogTracker(viewModelComponent),
                InAppReviewLoveDialogManager(
                    InAppReviewRepository(c.createHeadlinesRemoteConfig(), session), appInfo, time,
                    InAppReviewLibManagerImpl(app, inAppReviewEventTracker(c), FakeReviewManager(app)),
                ),
                appInfo, provideIdGeneratorUtilProvider(c).get(), accessValuationEngineRepositoryProvider(c).get(),
                snackBarMsgStateProvider(viewModelComponent), time, provideNetworkMonitorProvider(c).get(), Dispatchers.Default,
                accessProvideDeviceInfoUtilProvider(c).get(), accessAttributionHandlerProvider(c).get(), ContentItemUtil(),
            ).also { viewModels += it }
        }
    }

    // Play's tasks answer on the main looper
    private fun CarouselLockScreenViewModel.awaitState(predicate: (LockScreenViewState) -> Boolean) = runBlocking {
        // Fails after 10 s if the predicate never holds.
        withTimeout(10_000) {
            container.stateFlow.first() // the first subscription starts the container
            // Polls the latest value instead of collecting: idling runs queued main-looper work,
            // and the delay lets the view model's coroutines on other threads move on.
            while (!predicate(container.stateFlow.value)) {
                shadowOf(Looper.getMainLooper()).idle()
                delay(20)
            }
            // The state that met the predicate, returned so callers can read its fields.
            container.stateFlow.value
        }
    }

    /**
     * Declared on ContainerHost so both lock screen view models can use it; waits at most 5 s for
     * the next side effect.
     */
    private fun ContainerHost<*, LockScreenSideEffects>.nextSideEffect() = runBlocking {
        withTimeout(5_000) { container.sideEffectFlow.first() }
    }

    private fun awaitFirebaseEvent(name: String, param: String) = runBlocking {
        withTimeout(5_000) {
            // Matches a log line under Firebase Analytics' tag that starts with "event", the event
            // name and a brace, and that contains the given parameter text.
            while (ShadowLog.getLogsForTag(FirebaseAnalytics.TAG).none { it.msg.startsWith("event $name {") && param in it.msg }) {
                shadowOf(Looper.getMainLooper()).idle()
                delay(20)
            }
        }
    }

    @Test
    fun theConfiguredShortcutsOpenTheirAppsTheCameraOverTheKeyguard() {
        val viewModel = carousel()
        // The backend configures the Phone and Camera shortcuts, in that order.
        assertEquals(listOf(UnlockType.Phone, UnlockType.Camera), viewModel.awaitState { it.shortcuts.isNotEmpty() }.shortcuts)
        val shadowApp = shadowOf(app)
        // With the keyguard locked, the shortcuts differ in whether they ask for it to be
        // dismissed.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)

        viewModel.onAction(UnlockAction(UnlockType.Phone))
        val phone = viewModel.nextSideEffect() as UnlockDevice
        // The dialer asks for the keyguard to be dismissed first.
        assertTrue(phone.requestDismiss)
        phone.onUnlocked()
        // The intent is started only once onUnlocked runs.
        assertEquals(Intent.ACTION_DIAL, shadowApp.nextStartedActivity.action)

        viewModel.onAction(UnlockAction(UnlockType.Camera))
        val camera = viewModel.nextSideEffect() as UnlockDevice
        // The secure camera intent runs over the keyguard, so no dismiss is asked for.
        assertFalse(camera.requestDismiss)
        camera.onUnlocked()
        assertEquals(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA_SECURE, shadowApp.nextStartedActivity.action)

        // the gesture only unlocks
        viewModel.onAction(UnlockAction(UnlockType.SwipeUp))
        (viewModel.nextSideEffect() as UnlockDevice).onUnlocked()
        // The SwipeUp gesture started nothing.
        assertNull(shadowApp.nextStartedActivity)
        // The unlock event is logged asynchronously, so the test polls for the one carrying the
        // Camera shortcut's type.
        awaitFirebaseEvent("lockscreen_unlock", "unlock_type=Camera")
    }

    @Test
    fun notificationAccessAndTopicsLeaveTheLockScreenAsAsked() {
        val default = testApp.viewModel<DefaultLockScreenViewModel>().also { viewModels += it }
        default.onAction(CustomizeContentIconClick)
        // The customize icon leads straight to the topics screen.
        assertEquals(NavigateToCustomizeContent, default.nextSideEffect())
        // Without the request for settings this click emits nothing, so the next side effect taken
        // is the one from the following click.
        default.onAction(NotificationsClick(isNavigateToSettings = false))
        default.onAction(NotificationsClick(isNavigateToSettings = true))
        assertEquals(OpenNotificationAccessSettings, default.nextSideEffect())

        // without access the carousel's kebab menu has a red dot until the shortcut is used; once the
        // instruction has been read, the shortcut leads straight to the settings
        val carousel = carousel()
        // These three flags hold once the carousel has found that notification access is missing.
        carousel.awaitState { it.showKebabRedDot && it.showNewFeatureMenuItem && !it.grantedPermission }
        carousel.onAction(NotificationsClick(isNavigateToSettings = false))
        // Using the shortcut clears the red dot.
        carousel.awaitState { !it.showKebabRedDot }
        carousel.onAction(NotificationInstructionDialogDismiss)
        // After the instruction is dismissed, the state switches the shortcut to open the settings
        // directly.
        assertTrue(carousel.awaitState { it.isNavigateToSettings }.isNavigateToSettings)
    }

    @Test
    fun theLoveDialogsPositiveAnswerStartsPlaysReviewOnceAnInterval() {
        // Built over the fakes so the review flow can actually run and complete.
        val viewModel = carouselOverPlayFakes()
        // With no earlier show stored, the dialog appears on load together with its model.
        assertNotNull(viewModel.awaitState { it.showInAppReviewLoveDialog }.inAppReviewLoveDialogUiModel)
        // Showing the dialog stored a positive show time, which the later resume is measured
        // against.
        assertTrue(runBlocking { session.getInAppReviewLoveDialogLastShowTimestampInMillis()!! } > 0)

        viewModel.onAction(InAppReviewDialogPositiveAction)
        // The positive answer emits a side effect that holds the review launch.
        val review = viewModel.nextSideEffect() as LaunchInAppReview
        // Launched from a resumed activity; FakeReviewManager completes the flow, which is logged
        // with the love dialog as its source.
        review.launch(Robolectric.buildActivity(ComponentActivity::class.java).setup().get())
        awaitFirebaseEvent("in_app_review_flow_completed", "source=lockscreen_love_dialog")
        // The dialog is hidden once the review flow has completed.
        assertFalse(viewModel.container.stateFlow.value.showInAppReviewLoveDialog)

        // within the interval a lock screen that comes back shows no dialog
        viewModel.onAction(OnLockScreenActivityResume)
        // A negative answer is still tracked, while the dialog stays hidden.
        viewModel.onAction(InAppReviewDialogNegativeAction)
        awaitFirebaseEvent("in_app_review_love_dialog_answer", "positive=false")
        assertFalse(viewModel.container.stateFlow.value.showInAppReviewLoveDialog)
    }

    @Test
    fun anUpdateFromPlayIsPromptedUntilTheUserAsksToBeRemindedLater() {
        // Version code 2 as an immediate update, set before the view model checks for one.
        appUpdateManager.setUpdateAvailable(2, AppUpdateType.IMMEDIATE)
        val viewModel = carouselOverPlayFakes()
        val model = viewModel.awaitState { it.inAppUpdateModel.isUpdateAvailable }.inAppUpdateModel
        assertEquals("Update Required", model.title)
        // While the update prompt shows, the love dialog is held back.
        assertFalse(viewModel.container.stateFlow.value.showInAppReviewLoveDialog)

        viewModel.onAction(InAppUpdateNowClick(model))
        // Updating now leads to the update screen.
        assertEquals(NavigateToInAppUpdate, viewModel.nextSideEffect())

        viewModel.onAction(InAppUpdateRemindLaterClick(model))
        // Remind later hides the prompt for this view model.
        viewModel.awaitState { !it.inAppUpdateModel.isUpdateAvailable }
        // A fresh carousel finds the remind-later choice in effect, so no update prompt appears
        // and the love dialog shows instead.
        val later = carouselOverPlayFakes()
        assertTrue(later.awaitState { it.showInAppReviewLoveDialog }.showInAppReviewLoveDialog)
        assertFalse(later.container.stateFlow.value.inAppUpdateModel.isUpdateAvailable)
    }
}
