/*
 * Renders the lock-screen composables over view models from the app's component and checks what
 * the user sees and what the callbacks report. The cases are the default layout's headline and
 * link chip, the kebab menu's path to notification access, the carousel's first card and unlock
 * control, and the love dialog's placement. Each test gets its view model through testApp and
 * records it for tearDown, then sets content on a Robolectric ComponentActivity. It waits on the
 * view model's state flow for loaded data, then waits on Compose for the matching text before
 * acting. Actions and side effects collect in lists that the assertions read.
 */
package com.lanvora.headlines.v2.views

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lanvora.headlines.v2.DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl
import com.lanvora.headlines.v2.TestApp
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.NotificationsClick
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.UnlockAction
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.DefaultLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.OpenLinkOnBrowser
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The lock screen's layouts over their view models from the app's component, against the backend replacement. */
@RunWith(AndroidJUnit4::class)
class LockscreenTest {
    // the backend replacement runs before the Compose rule makes the application
    private val testApp = TestApp()

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * tearDown cancels each one's viewModelScope, which stops the coroutines the view model
     * launched.
     */
    private val viewModels = ArrayList<ViewModel>()
    /**
     * Filled by the layouts' action callback in call order. Assertions compare against the whole
     * list or its last entry.
     */
    private val actions = ArrayList<LockScreenAction>()
    private val sideEffects = ArrayList<LockScreenSideEffects>()
    /**
     * Only the controller is built here. The activity is created and resumed when setContent calls
     * setup().
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java)

    @Before
    fun setUp() = runBlocking {
        // Onboarding is completed and the lock screen enabled through the component before every
        // test.
        SingletonCImpl.createCacheOnboardingPreferencesDataSource(testApp.component).setOnboardingCompleted(true)
        SingletonCImpl.accessProvidesLockScreenStateUtilProvider(testApp.component).get().setLockScreenEnabled(true)
    }

    @After
    fun tearDown() {
        // The scopes are cancelled before the activity and app go down, so no view model work runs
        // against a stopped app.
        viewModels.forEach { it.viewModelScope.cancel() }
        activity.pause().stop().destroy()
        testApp.stop()
        // Compose's dispatcher would stall for good (and every later Compose test with it) if the
        // end of the test dropped a dispatch it has queued on the main looper
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun setContent(content: @Composable () -> Unit) {
        // Every layout is composed inside AppTheme.
        activity.setup().get().setContent { AppTheme(content) }
    }

    /**
     * Blocks until the flow's current or next value matches and returns that state. It throws
     * after ten seconds.
     */
    private fun <S> StateFlow<S>.await(predicate: (S) -> Boolean) = runBlocking { withTimeout(10_000) { first(predicate) } }

    /**
     * Waits until at least one semantics node carries exactly this text, and fails after ten
     * seconds.
     */
    private fun awaitText(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun theDefaultLockScreenShowsItsHeadlineAndAChipOpensItsLink() {
        val viewModel = testApp.viewModel<DefaultLockScreenViewModel>().also { viewModels += it }
        setContent { LockscreenContent(viewModel, mutableStateOf(false), { actions += it }, { sideEffects += it }) }

        // The state is taken only once a headline and its chips are loaded, so the text and chip
        // below exist.
        val state = viewModel.container.stateFlow.await { it.headlineId != null && it.chips.isNotEmpty() }
        // The cast and the !! make the test fail at once if the loaded content is not an article
        // with a title.
        awaitText((state.mpuContent as ContentType.Article).contentItemModel.title!!)
        // Scrolls the scrollable container until the Markets chip is in view, so the click lands
        // on a shown node.
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Markets"))
        compose.onNodeWithText("Markets").performClick()

        compose.waitUntil(5_000) { sideEffects.isNotEmpty() }
        // The exact list means the click produced one side effect and nothing else.
        assertEquals(listOf(OpenLinkOnBrowser("https://news.example.com/business")), sideEffects)
    }

    @Test
    fun withoutNotificationAccessTheKebabMenuLeadsToTheInstructionAndOnToTheSettings() {
        val viewModel = testApp.viewModel<DefaultLockScreenViewModel>().also { viewModels += it }
        setContent { LockscreenContent(viewModel, mutableStateOf(false), { actions += it }, { sideEffects += it }) }
        // The red dot appears only once the state holds it, so the menu is opened after that
        // point.
        viewModel.container.stateFlow.await { it.showKebabRedDot }

        // The two texts below differ only in capitals. The first is the menu item and the second
        // is the instruction's button.
        compose.onNodeWithContentDescription("More options").performClick()
        compose.onNodeWithText("Allow notification access").performClick()
        compose.onNodeWithText("Allow Notification Access").performClick()

        // The instruction counts as closed when no node with its button text remains.
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Allow Notification Access").fetchSemanticsNodes().isEmpty() }
        // The order matters: the menu item reports false and the instruction's button reports
        // true.
        assertEquals(listOf(NotificationsClick(false), NotificationsClick(true)), actions)
    }

    @Test
    fun theCarouselShowsItsFirstCardAndTheUnlockControlAsksToUnlock() {
        val viewModel = testApp.viewModel<CarouselLockScreenViewModel>().also { viewModels += it }
        setContent { LockscreenContent(viewModel, LayoutVariantModel.MPU_BOTTOM, { actions += it }, { sideEffects += it }) }

        // Waits for a loaded card list, not one still loading, before reading the first card.
        val state = viewModel.container.stateFlow.await { it.mpuList != null && !it.isLoading }
        // The first card's article title shows that the carousel renders its first card.
        awaitText((state.mpuList!!.first()!!.content as ContentType.Article).contentItemModel.title!!)
        compose.onNodeWithContentDescription("Unlock").performClick()

        // Only the last action is checked, so actions reported earlier do not matter.
        assertEquals(UnlockAction(UnlockType.SwipeUp), actions.last())
    }

    /**
     * A fixed 360 by 760 dp screen gives assertIsDisplayed known bounds to check the dialog
     * against.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    fun theLoveDialogStandsOnTheScreenAboveTheCarousel() {
        // the data stores outlive a test: the dialog has not shown since the install
        runBlocking { SingletonCImpl.cacheSessionDataSourceProvider(testApp.component).get().setInAppReviewLoveDialogLastShowTimestampInMillis(0) }
        val viewModel = testApp.viewModel<CarouselLockScreenViewModel>().also { viewModels += it }
        setContent { LockscreenContent(viewModel, LayoutVariantModel.MPU_BOTTOM, { actions += it }, { sideEffects += it }) }

        // Play's update check, before the dialog, fails on the main looper once its clock runs on
        compose.waitUntil(10_000) {
            // Each poll moves the paused main looper's clock 100 ms on and runs whatever falls
            // due, so delayed main-looper work finishes while waitUntil polls.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            viewModel.container.stateFlow.value.run { !isLoading && showInAppReviewLoveDialog }
        }
        // Read only after showInAppReviewLoveDialog is true, when the dialog's model is expected.
        val message = viewModel.container.stateFlow.value.inAppReviewLoveDialogUiModel!!.message
        awaitText(message)
        // Passes only if the node lies within the visible screen bounds.
        compose.onNodeWithText(message).assertIsDisplayed()
    }
}
