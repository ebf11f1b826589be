/*
 * Checks the default lock screen's view model built from the app's component. The tests cover
 * waiting for onboarding, showing the first cached screen and the chips, opening chips on the lock
 * screen or in the browser, and the offline error. setUp marks onboarding complete and the lock
 * screen enabled; one test turns onboarding off again to see that nothing loads until it is turned
 * back on. tearDown cancels the view model's scope only when the field was assigned.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType

import androidx.lifecycle.viewModelScope
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.analytics.FirebaseAnalytics
import com.lanvora.headlines.v2.DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl
import com.lanvora.headlines.v2.TestApp
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.DefaultLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.ErrorState
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.OpenLinkOnBrowser
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.OpenLinkOnLockScreen
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.ChipClicked
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLog

/** The default lock screen's view model from the app's component, against the backend replacement. */
@RunWith(AndroidJUnit4::class)
class DefaultLockScreenViewModelTest {

    private lateinit var testApp: TestApp
    /**
     * A getter, so it always reads from the current testApp, which is replaced for each test.
     */
    private val onboarding get() = SingletonCImpl.createCacheOnboardingPreferencesDataSource(testApp.component)
    private lateinit var viewModel: DefaultLockScreenViewModel

    @Before
    fun setUp() = runBlocking {
        testApp = TestApp()
        onboarding.setOnboardingCompleted(true)
        SingletonCImpl.accessProvidesLockScreenStateUtilProvider(testApp.component).get().setLockScreenEnabled(true)
    }

    @After
    fun tearDown() {
        if (::viewModel.isInitialized) viewModel.viewModelScope.cancel()
        testApp.stop()
    }

    private fun awaitState(predicate: (LockScreenViewState) -> Boolean) = runBlocking {
        withTimeout(10_000) { viewModel.container.stateFlow.first(predicate) }
    }

    // the Firebase strategy logs after the caller has moved on
    private fun awaitFirebaseEvent(predicate: (String) -> Boolean) = runBlocking {
        withTimeout(5_000) { while (ShadowLog.getLogsForTag(FirebaseAnalytics.TAG).none { predicate(it.msg) }) delay(20) }
    }

    @Test
    fun onceOnboardedTheLockScreenShowsTheFirstCachedScreenAndTheChips() {
        // Onboarding is undone before the view model exists, so the view model starts out not
        // onboarded.
        runBlocking { onboarding.setOnboardingCompleted(false) }
        viewModel = testApp.viewModel()
        // configured and observing, but nothing loads before onboarding is completed
        val waiting = awaitState { it.shouldTrackNotificationPermission }
        // shouldTrackNotificationPermission shows the view model is configured and observing; no
        // chips, no MPU and no loading show it is holding back.
        assertTrue(waiting.chips.isEmpty() && waiting.mpuContent == null && !waiting.isLoading)

        // The same instance picks up this change, so the view model observes the onboarding flag
        // rather than reading it once.
        runBlocking { onboarding.setOnboardingCompleted(true) }

        val state = awaitState { it.headlineId != null && it.chips.isNotEmpty() }
        // the first pre-click screen holds one MPU slot from the newsroom
        val article = (state.mpuContent as ContentType.Article).contentItemModel
        assertTrue(article.id in setOf("news-1001", "news-1002"))
        assertTrue(article.cacheHit)
        // The page URL is the shown article's click URL.
        assertEquals(article.clickUrl, state.url)
        assertNull(state.bannerContent)
        assertEquals(ErrorState.None, state.errorState)
        // Chips keep the configured order, which the destructuring in the next test depends on.
        assertEquals(listOf("Weather", "Sport", "Markets"), state.chips.map { it.title })
        // The impression is tracked with the shown article's id.
        awaitFirebaseEvent { it.startsWith("event content_impression {") && "content_id=${article.id}" in it }
    }

    @Test
    fun aChipOpensOnTheLockScreenOrInTheBrowser() = runBlocking {
        viewModel = testApp.viewModel()
        // The first and third chips are taken by position.
        val (weather, _, markets) = awaitState { it.chips.isNotEmpty() }.chips

        viewModel.onAction(ChipClicked(weather, 0))
        val opened = withTimeout(5_000) { viewModel.container.sideEffectFlow.first() } as OpenLinkOnLockScreen
        assertEquals("https://news.example.com/weather", opened.webViewData.url)
        assertEquals("Weather", opened.webViewData.title)

        viewModel.onAction(ChipClicked(markets, 2))
        // The third chip opens in the browser instead, and its click is tracked with position 2.
        assertEquals(OpenLinkOnBrowser("https://news.example.com/business"), withTimeout(5_000) { viewModel.container.sideEffectFlow.first() })
        awaitFirebaseEvent { it.startsWith("event chip_click {") && "position=2" in it }
    }

    @Test
    fun withoutAConnectionOrCachedContentTheScreenShowsTheOfflineError() {
        testApp.server.stop()
        testApp.setOnline(false)
        viewModel = testApp.viewModel()

        // Waits for the first error other than None, which must be Offline with no MPU content.
        val state = awaitState { it.errorState != ErrorState.None }
        assertEquals(ErrorState.Offline, state.errorState)
        assertNull(state.mpuContent)
    }
}
