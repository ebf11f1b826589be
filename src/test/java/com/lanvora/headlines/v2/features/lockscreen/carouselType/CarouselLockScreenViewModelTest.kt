/*
 * Checks the carousel lock screen's view model built from the app's component. The tests cover the
 * screens it shows from the cache, what chips and the chat bar do, and how an empty first load is
 * reported under different connectivity. setUp marks onboarding complete. View models are made
 * through viewModel() so that tearDown can cancel their scopes before stopping the app. Tests wait
 * on the state flow for a matching state, and analytics checks poll Robolectric's log capture
 * because events are written after the action returns.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.viewModelScope
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.analytics.FirebaseAnalytics
import com.lanvora.headlines.v2.DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl
import com.lanvora.headlines.v2.TestApp
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.Error
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.OpenLinkOnLockScreen
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AIChatBarClicked
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.ChipClicked
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The carousel lock screen's view model from the app's component, against the backend replacement. */
@RunWith(AndroidJUnit4::class)
class CarouselLockScreenViewModelTest {

    private lateinit var testApp: TestApp
    /**
     * Every view model a test creates goes here, since one test makes two.
     */
    private val viewModels = ArrayList<CarouselLockScreenViewModel>()

    @Before
    fun setUp() {
        testApp = TestApp()
        runBlocking { SingletonCImpl.createCacheOnboardingPreferencesDataSource(testApp.component).setOnboardingCompleted(true) }
    }

    @After
    fun tearDown() {
        viewModels.forEach { it.viewModelScope.cancel() }
        testApp.stop()
    }

    private fun viewModel() = testApp.viewModel<CarouselLockScreenViewModel>().also { viewModels += it }

    /**
     * stateFlow replays its current value, so first(predicate) returns the current or a later
     * matching state. withTimeout turns a state that never arrives into a failure after 10 s.
     */
    private fun CarouselLockScreenViewModel.awaitState(predicate: (LockScreenViewState) -> Boolean) = runBlocking {
        withTimeout(10_000) { container.stateFlow.first(predicate) }
    }

    // the Firebase strategy logs after the caller has moved on
    private fun awaitFirebaseEvents(count: Int, predicate: (String) -> Boolean) = runBlocking {
        // This counts matching log entries, so a count of 2 waits for two separate events, such as
        // both view models' failed initial loads.
        withTimeout(5_000) { while (ShadowLog.getLogsForTag(FirebaseAnalytics.TAG).count { predicate(it.msg) } < count) delay(20) }
    }

    @Test
    fun theCarouselShowsTheCachedPreClickThenPostClickScreens() {
        val state = viewModel().awaitState { it.mpuList != null && !it.isLoading }

        // the display policy asks for 1 pre-click and 1 post-click screen: an MPU and a banner article
        val cards = state.mpuList!!.map { (it!!.content as ContentType.Article).contentItemModel }
        assertEquals(2, cards.size)
        // Either of the two cached MPU articles can come first.
        assertTrue(cards[0].id in setOf("news-1001", "news-1002"))
        assertEquals("news-1003", cards[1].id)
        assertEquals(Error.NOTHING, state.errorState)
        awaitFirebaseEvents(1) { it.startsWith("event lockscreen_initial_load {") && "failed=false" in it }
    }

    @Test
    fun aChipOpensAsAQuickLinkAndTheChatBarClickIsTracked() = runBlocking {
        val viewModel = viewModel()
        val weather = viewModel.awaitState { it.lockscreenChips.isNotEmpty() }.lockscreenChips.first()

        viewModel.onAction(ChipClicked(weather, 0))
        // first() takes the next side effect, and the cast fails the test if the chip opened
        // anything other than the lock screen web view.
        val opened = withTimeout(5_000) { viewModel.container.sideEffectFlow.first() } as OpenLinkOnLockScreen
        assertEquals("https://news.example.com/weather", opened.webViewData.url)
        assertTrue(opened.webViewData.showTitle)

        viewModel.onAction(AIChatBarClicked)
        awaitFirebaseEvents(1) { it.startsWith("event ai_chat_bar_click {") }
    }

    @Test
    fun anEmptyFirstLoadIsAnErrorUnlessTheConnectionIsUnstable() {
        testApp.server.stop()
        testApp.setOnline(false)
        // With the server stopped and the device offline there is nothing to load and no
        // connection, so the first load ends with OFFLINE and an empty list, not null.
        val offline = viewModel().awaitState { it.mpuList != null && it.errorState != Error.NOTHING }
        assertEquals(Error.OFFLINE, offline.errorState)
        assertEquals(emptyList<Any>(), offline.mpuList)

        // a network that has not been validated: no error, the carousel keeps loading
        val unvalidated = ShadowNetworkCapabilities.newInstance()
        shadowOf(unvalidated).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        val connectivityManager = testApp.app.getSystemService(ConnectivityManager::class.java)!!
        // The active network gains internet capability without validation, so the second view
        // model treats the connection as unstable.
        shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.activeNetwork, unvalidated)
        val viewModel = viewModel()
        viewModel.awaitState { it.isLoading }
        // Two failed loads are logged, one from each view model; this one records its failure yet
        // stays loading with no error.
        awaitFirebaseEvents(2) { it.startsWith("event lockscreen_initial_load {") && "failed=true" in it }
        val state = viewModel.container.stateFlow.value
        assertEquals(Error.NOTHING, state.errorState)
        assertTrue(state.isLoading)
    }
}
