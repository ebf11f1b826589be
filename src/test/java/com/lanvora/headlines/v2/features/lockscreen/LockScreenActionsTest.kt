package com.lanvora.headlines.v2.features.lockscreen

import android.app.KeyguardManager
import android.content.Intent
import android.os.Looper
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.play.core.install.model.AppUpdateType
import com.google.firebase.analytics.FirebaseAnalytics
import com.lanvora.headlines.v2.data.cache.datasource.CacheInAppUpdateDataSource
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CustomizeContentIconClick
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.NotificationInstructionDialogDismiss
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.NotificationsClick
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.OnLockScreenActivityResume
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.UnlockAction
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.LaunchInAppReview
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.NavigateToCustomizeContent
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.NavigateToInAppUpdate
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.OpenNotificationAccessSettings
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.UnlockDevice
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockType
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.InAppReviewDialogNegativeAction
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.InAppReviewDialogPositiveAction
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.InAppUpdateNowClick
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.InAppUpdateRemindLaterClick
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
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

/** What the lock screen's controls do, through the view models joined as the Dagger files join them. */
@RunWith(AndroidJUnit4::class)
class LockScreenActionsTest {

    private val graph = LockScreenGraph()
    private val viewModels = ArrayList<androidx.lifecycle.ViewModel>()

    @Before
    fun setUp() {
        graph.start()
        runBlocking {
            graph.onboardingPreferences.setOnboardingCompleted(true)
            // the data stores outlive a test: the lock screen on, no dialog shown and no reminder asked for yet
            graph.backend.settings.setLockScreenEnabled(true)
            graph.backend.session.setInAppReviewLoveDialogLastShowTimestampInMillis(0)
            CacheInAppUpdateDataSource(graph.context).setRemindLaterTimestampInMillis(0)
        }
    }

    @After
    fun tearDown() {
        viewModels.forEach { it.viewModelScope.cancel() }
        graph.stop()
    }

    private fun carousel() = graph.carouselLockScreenViewModel().also { viewModels += it }

    // Play's tasks answer on the main looper
    private fun CarouselLockScreenViewModel.awaitState(predicate: (LockScreenViewState) -> Boolean) = runBlocking {
        withTimeout(10_000) {
            container.stateFlow.first() // the first subscription starts the container
            while (!predicate(container.stateFlow.value)) {
                shadowOf(Looper.getMainLooper()).idle()
                delay(20)
            }
            container.stateFlow.value
        }
    }

    private fun ContainerHost<*, LockScreenSideEffects>.nextSideEffect() = runBlocking {
        withTimeout(5_000) { container.sideEffectFlow.first() }
    }

    private fun awaitFirebaseEvent(name: String, param: String) = runBlocking {
        withTimeout(5_000) {
            while (ShadowLog.getLogsForTag(FirebaseAnalytics.TAG).none { it.msg.startsWith("event $name {") && param in it.msg }) {
                shadowOf(Looper.getMainLooper()).idle()
                delay(20)
            }
        }
    }

    @Test
    fun theConfiguredShortcutsOpenTheirAppsTheCameraOverTheKeyguard() {
        val viewModel = carousel()
        assertEquals(listOf(UnlockType.Phone, UnlockType.Camera), viewModel.awaitState { it.shortcuts.isNotEmpty() }.shortcuts)
        val application = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        shadowOf(graph.context.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)

        viewModel.onAction(UnlockAction(UnlockType.Phone))
        val phone = viewModel.nextSideEffect() as UnlockDevice
        assertTrue(phone.requestDismiss)
        phone.onUnlocked()
        assertEquals(Intent.ACTION_DIAL, application.nextStartedActivity.action)

        viewModel.onAction(UnlockAction(UnlockType.Camera))
        val camera = viewModel.nextSideEffect() as UnlockDevice
        assertFalse(camera.requestDismiss)
        camera.onUnlocked()
        assertEquals(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA_SECURE, application.nextStartedActivity.action)

        // the gesture only unlocks
        viewModel.onAction(UnlockAction(UnlockType.SwipeUp))
        (viewModel.nextSideEffect() as UnlockDevice).onUnlocked()
        assertNull(application.nextStartedActivity)
        awaitFirebaseEvent("lockscreen_unlock", "unlock_type=Camera")
    }

    @Test
    fun notificationAccessAndTopicsLeaveTheLockScreenAsAsked() {
        val default = graph.defaultLockScreenViewModel().also { viewModels += it }
        default.onAction(CustomizeContentIconClick)
        assertEquals(NavigateToCustomizeContent, default.nextSideEffect())
        default.onAction(NotificationsClick(isNavigateToSettings = false))
        default.onAction(NotificationsClick(isNavigateToSettings = true))
        assertEquals(OpenNotificationAccessSettings, default.nextSideEffect())

        // without access the carousel's kebab menu has a red dot until the shortcut is used; once the
        // instruction has been read, the shortcut leads straight to the settings
        val carousel = carousel()
        carousel.awaitState { it.showKebabRedDot && it.showNewFeatureMenuItem && !it.grantedPermission }
        carousel.onAction(NotificationsClick(isNavigateToSettings = false))
        carousel.awaitState { !it.showKebabRedDot }
        carousel.onAction(NotificationInstructionDialogDismiss)
        assertTrue(carousel.awaitState { it.isNavigateToSettings }.isNavigateToSettings)
    }

    @Test
    fun theLoveDialogsPositiveAnswerStartsPlaysReviewOnceAnInterval() {
        val viewModel = carousel()
        assertNotNull(viewModel.awaitState { it.showInAppReviewLoveDialog }.inAppReviewLoveDialogUiModel)
        assertTrue(runBlocking { graph.backend.session.getInAppReviewLoveDialogLastShowTimestampInMillis()!! } > 0)

        viewModel.onAction(InAppReviewDialogPositiveAction)
        val review = viewModel.nextSideEffect() as LaunchInAppReview
        review.launch(Robolectric.buildActivity(ComponentActivity::class.java).setup().get())
        awaitFirebaseEvent("in_app_review_flow_completed", "source=lockscreen_love_dialog")
        assertFalse(viewModel.container.stateFlow.value.showInAppReviewLoveDialog)

        // within the interval a lock screen that comes back shows no dialog
        viewModel.onAction(OnLockScreenActivityResume)
        viewModel.onAction(InAppReviewDialogNegativeAction)
        awaitFirebaseEvent("in_app_review_love_dialog_answer", "positive=false")
        assertFalse(viewModel.container.stateFlow.value.showInAppReviewLoveDialog)
    }

    @Test
    fun anUpdateFromPlayIsPromptedUntilTheUserAsksToBeRemindedLater() {
        graph.appUpdateManager.setUpdateAvailable(2, AppUpdateType.IMMEDIATE)
        val viewModel = carousel()
        val model = viewModel.awaitState { it.inAppUpdateModel.isUpdateAvailable }.inAppUpdateModel
        assertEquals("Update Required", model.title)
        assertFalse(viewModel.container.stateFlow.value.showInAppReviewLoveDialog)

        viewModel.onAction(InAppUpdateNowClick(model))
        assertEquals(NavigateToInAppUpdate, viewModel.nextSideEffect())

        viewModel.onAction(InAppUpdateRemindLaterClick(model))
        viewModel.awaitState { !it.inAppUpdateModel.isUpdateAvailable }
        val later = carousel()
        assertTrue(later.awaitState { it.showInAppReviewLoveDialog }.showInAppReviewLoveDialog)
        assertFalse(later.container.stateFlow.value.inAppUpdateModel.isUpdateAvailable)
    }
}
