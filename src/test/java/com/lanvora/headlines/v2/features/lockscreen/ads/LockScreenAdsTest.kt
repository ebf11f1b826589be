/*
 * Drives the lock screen's MPU ad path through the app's real dependency graph. A content
 * directives processor built from a view model component fills a slot that tries a Google native
 * ad first and the valuation engine's ad second. The events tracker then fires the ad's impression
 * URLs and a pixel built from a remote config template. A loopback HttpServer records each request
 * path in a blocking queue, so a test polls that queue to see which trackers fired. The pixel
 * template is set before any tracking call, and it is blanked and the server stopped after each
 * test.
 */
package com.lanvora.headlines.v2.features.lockscreen.ads

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lanvora.headlines.v2.DaggerMainApp_HiltComponents_SingletonC.ActivityRetainedCImpl
import com.lanvora.headlines.v2.DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl
import com.lanvora.headlines.v2.DaggerMainApp_HiltComponents_SingletonC.ViewModelCBuilder
import com.lanvora.headlines.v2.DaggerMainApp_HiltComponents_SingletonC.ViewModelCImpl
import com.lanvora.headlines.v2.TestApp
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.AdaptiveBannerEventAction
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.BackendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ConnectionTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentDirectiveModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.fetchstrategy.FrontendFetchStrategy
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdaptiveBannerImpression
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import org.robolectric.shadows.ShadowLog
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The lock screen's ad slots and trackers from the app's component; trackers and pixel on a loopback server. */
@RunWith(AndroidJUnit4::class)
class LockScreenAdsTest {

    /**
     * JUnit makes a new instance for each test method, so every test gets its own TestApp; its
     * component supplies every object under test here.
     */
    private val testApp = TestApp()
    private val component = testApp.component
    private val configurationRepository = SingletonCImpl.accessLockscreenConfigurationRepositoryProvider(component).get()
    /**
     * Port 0 lets the system pick a free port, which serverUrl reads back. A backlog of 0 leaves
     * the queue length to the system default.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    /**
     * The server's handler thread fills this queue and the tests drain it with a timed poll, so
     * entries follow the order in which requests arrive.
     */
    private val hits = LinkedBlockingQueue<String>()
    /**
     * A getter, so each use reads the bound port; the pixel template and the tracker URLs built
     * from it all point at this server.
     */
    private val serverUrl get() = "http://127.0.0.1:${server.address.port}"

    // an MPU slot: a Google native ad first, the valuation engine's ad next
    private val slot = ScreenItemModel(
        LayoutItemTypeModel.MPU,
        listOf(FrontendFetchStrategy.GOOGLE_NATIVE_SOURCE, "adserver").map {
            // The same string serves as the directive's source and as the backend source name.
            // List order decides which source the processor tries first, and the second entry is
            // reused directly as slot.contentDirectives[1] in the tracker test.
            ContentDirectiveModel(it, ConnectionTypeModel.Wifi, BackendSourceModel(it, isSponsored = true))
        },
    )

    @Before
    fun setUp() {
        // Every path under the root is recorded with its query, then answered with 204. A length
        // of -1 tells HttpServer there is no body, and closing the exchange completes the
        // tracker's request.
        server.createContext("/") { exchange ->
            hits.add(exchange.requestURI.toString())
            exchange.sendResponseHeaders(204, -1)
            exchange.close()
        }
        server.start()
        // over the defaults that the app registered at start-up
        setPixelTemplate("$serverUrl/pixel?creative={creative_id}&source={source}")
    }

    @After
    fun tearDown() {
        // FirebaseRemoteConfig.getInstance() is process wide, so the template is blanked instead
        // of being left pointing at this server's port. This happens before the app and the server
        // stop.
        setPixelTemplate("")
        testApp.stop()
        server.stop(0)
    }

    /**
     * The tracker fills {creative_id} and {source}. For example, id ad-2001 from source adserver
     * gives /pixel?creative=ad-2001&source=adserver. The Task returned by setDefaultsAsync is not
     * awaited.
     */
    private fun setPixelTemplate(template: String) =
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(HeadlinesRemoteConfig.MEDIA_OCEAN_PIXEL_URL to template))

    /** Fills the slot; the ad SDK answers on the main looper, which runs only when [idleMainLooper]. */
    private fun fill(idleMainLooper: Boolean): ContentType? {
        // the processor the lock screen view models' content loaders get from their view model component
        val viewModelComponent = ViewModelCBuilder(component, ActivityRetainedCImpl(component))
            .savedStateHandle(SavedStateHandle()).viewModelLifecycle(RetainedLifecycleImpl()).build() as ViewModelCImpl
        // Each call builds a fresh ViewModelCImpl and therefore a fresh processor. Anything
        // carried from one fill to the next, such as the late native ad in the second test, must
        // live outside this component.
        val processor = viewModelComponent.contentDirectivesProcessor()
        // The work runs on Dispatchers.IO so that the test thread, which is Robolectric's main
        // thread, stays free to idle the main looper. Running the processor on the test thread
        // would block the SDK's main-looper answer.
        val content = CoroutineScope(Dispatchers.IO).async { processor.process(slot, UserActionModel.PRE_CLICK) }
        // The loop polls every 10 ms. When idleMainLooper is false, queued main-looper tasks stay
        // pending, so the processor never sees the SDK answer and has to finish through its own
        // timeout.
        while (!content.isCompleted) {
            if (idleMainLooper) shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // getCompleted throws if it is called before completion, hence the loop above; an
        // exception thrown by process resurfaces here.
        return content.getCompleted()
    }

    /**
     * The cast throws if the processor returned null or content that is not sponsored, so a wrong
     * outcome fails the test right here.
     */
    private fun contentOf(content: ContentType?) = (content as ContentType.Sponsored).contentItemModel

    @Test
    fun anAdMobNativeAdFillsTheSlotAndItsImpressionReachesThePixel() {
        // Fetching the configuration first gives the native request an ad unit. The next test's
        // first fill, made before this fetch, gets no fill.
        runBlocking { configurationRepository.fetchLockScreenConfiguration() }

        val ad = contentOf(fill(idleMainLooper = true))
        assertEquals("Test ad: /6499/headlines/lockscreen_mpu", ad.title)
        assertEquals(FrontendFetchStrategy.GOOGLE_NATIVE_SOURCE, ad.sourceName)

        runBlocking { SingletonCImpl.lockScreenEventsTracker(component).trackContentImpression(ad, LayoutItemTypeModel.MPU) }
        // poll returns null after 5 s if nothing arrived, so the assertion fails instead of
        // hanging.
        val pixel = hits.poll(5, TimeUnit.SECONDS)
        // The id goes through Uri.encode because the tracker encodes creative ids, as the banner
        // case shows with each slash sent as %2F.
        assertEquals("/pixel?creative=${android.net.Uri.encode(ad.id)}&source=google_native", pixel)
    }

    @Test
    fun aNoFillOrATimeoutLeavesTheSlotToTheValuationEngine() {
        // the app's GoogleNativeAdWrapper, initialised at start-up, tracks the native ad requests
        // no native ad config cached yet: the request has no ad unit, and the SDK has no fill
        assertEquals("ad-2001", contentOf(fill(idleMainLooper = true)).id)

        // With the configuration fetched the SDK can fill, so only the held-back looper keeps its
        // answer from the processor.
        runBlocking { configurationRepository.fetchLockScreenConfiguration() }
        // the SDK's answer is held back past the native ad timeout
        assertEquals("ad-2001", contentOf(fill(idleMainLooper = false)).id)
        // the ad that came late waits for the next request, which needs no answer from the SDK
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Test ad: /6499/headlines/lockscreen_mpu", contentOf(fill(idleMainLooper = false)).title)
        // The first fill's request fails for lack of an ad unit, and the second times out. The
        // held-back answer is then tracked as loaded, and the third fill takes that ad without a
        // request of its own, so only two requests appear.
        val expected = listOf("request", "failed", "request", "timeout", "loaded").map { "event native_ad_$it" }
        // Events are read from Robolectric's log capture under FirebaseAnalytics.TAG.
        // substringBefore(" {") drops the parameters, leaving for example "event
        // native_ad_request".
        fun tracked() = ShadowLog.getLogsForTag(FirebaseAnalytics.TAG).map { it.msg.substringBefore(" {") }.filter { it.startsWith("event native_ad_") }
        // the events are tracked in the background
        repeat(100) { if (tracked().size < expected.size) Thread.sleep(50) }
        assertEquals(expected, tracked())
    }

    @Test
    fun shownAdsFireTheirTrackersAndTheBannerItsPixel() {
        val tracker = SingletonCImpl.lockScreenEventsTracker(component)
        // slot.contentDirectives[1] is the valuation engine's directive, so this call bypasses the
        // processor and the native path. The copy points the impression tracker at this server.
        val valuationAd = contentOf(runBlocking { SingletonCImpl.accessValuationEngineRepositoryProvider(component).get().getAd(slot, slot.contentDirectives[1], UserActionModel.PRE_CLICK) })
            .copy(impressionTrackerUrls = listOf("$serverUrl/impression?ad=2001"))
        runBlocking { tracker.trackContentImpression(valuationAd, LayoutItemTypeModel.MPU) }
        // A sponsored impression fires its own tracker and the pixel in no fixed order, hence the
        // comparison as sets.
        assertEquals(
            setOf("/impression?ad=2001", "/pixel?creative=ad-2001&source=adserver"),
            setOf(hits.poll(5, TimeUnit.SECONDS), hits.poll(5, TimeUnit.SECONDS)),
        )

        // Marked as not sponsored, the same item still fires its own tracker, and the test expects
        // that request to be the next one to arrive.
        val article = valuationAd.copy(isSponsored = false, impressionTrackerUrls = listOf("$serverUrl/article?id=1"))
        runBlocking { tracker.trackContentImpression(article, LayoutItemTypeModel.MPU) }
        assertEquals("/article?id=1", hits.poll(5, TimeUnit.SECONDS))

        val viewModel = testApp.viewModel<CarouselLockScreenViewModel>()
        viewModel.onAction(AdaptiveBannerEventAction(AdaptiveBannerImpression("/6499/headlines/banner")))
        // The banner's impression reaches the pixel through the view model's action path. The ad
        // unit string is the creative id, encoded so that /6499/headlines/banner becomes
        // %2F6499%2Fheadlines%2Fbanner, and adaptive_banner is the source.
        assertEquals("/pixel?creative=%2F6499%2Fheadlines%2Fbanner&source=adaptive_banner", hits.poll(5, TimeUnit.SECONDS))
        // Cancelling the scope stops the view model's coroutines before tearDown blanks the
        // template and stops the app.
        viewModel.viewModelScope.cancel()
    }
}
