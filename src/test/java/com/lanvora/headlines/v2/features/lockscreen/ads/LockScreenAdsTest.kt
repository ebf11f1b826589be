package com.lanvora.headlines.v2.features.lockscreen.ads

import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.features.lockscreen.LockScreenGraph
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.AdaptiveBannerEventAction
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.BackendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ConnectionTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentDirectiveModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.fetchstrategy.FrontendFetchStrategy
import com.lanvora.headlines.v2.features.lockscreen.trackers.GoogleNativeAdEventTracker
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdaptiveBannerImpression
import com.lanvora.headlines.v2.sdks.admob.GoogleNativeAdWrapper
import com.google.firebase.analytics.FirebaseAnalytics
import org.robolectric.shadows.ShadowLog
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The lock screen's ad slots and trackers as the Dagger files build them; trackers and pixel on a loopback server. */
@RunWith(AndroidJUnit4::class)
class LockScreenAdsTest {

    private val graph = LockScreenGraph()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val hits = LinkedBlockingQueue<String>()
    private val local get() = "http://127.0.0.1:${server.address.port}"

    // an MPU slot: a Google native ad first, the valuation engine's ad next
    private val slot = ScreenItemModel(
        LayoutItemTypeModel.MPU,
        listOf(FrontendFetchStrategy.GOOGLE_NATIVE_SOURCE, "adserver").map {
            ContentDirectiveModel(it, ConnectionTypeModel.Wifi, BackendSourceModel(it, isSponsored = true))
        },
    )

    @Before
    fun setUp() {
        server.createContext("/") { exchange ->
            hits.add(exchange.requestURI.toString())
            exchange.sendResponseHeaders(204, -1)
            exchange.close()
        }
        server.start()
        setPixelTemplate("$local/pixel?creative={creative_id}&source={source}")
        graph.start()
    }

    @After
    fun tearDown() {
        setPixelTemplate("")
        graph.stop()
        server.stop(0)
    }

    private fun setPixelTemplate(template: String) =
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(HeadlinesRemoteConfig.MEDIA_OCEAN_PIXEL_URL to template))

    /** Fills the slot; the ad SDK answers on the main looper, which runs only when [idleMainLooper]. */
    private fun fill(idleMainLooper: Boolean): ContentType? {
        val content = graph.scope.async { graph.contentDirectivesProcessor.process(slot, UserActionModel.PRE_CLICK) }
        while (!content.isCompleted) {
            if (idleMainLooper) shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return content.getCompleted()
    }

    private fun contentOf(content: ContentType?) = (content as ContentType.Sponsored).contentItemModel

    @Test
    fun anAdMobNativeAdFillsTheSlotAndItsImpressionReachesThePixel() {
        runBlocking { graph.configuration.fetchLockScreenConfiguration() }

        val ad = contentOf(fill(idleMainLooper = true))
        assertEquals("Test ad: /6499/headlines/lockscreen_mpu", ad.title)
        assertEquals(FrontendFetchStrategy.GOOGLE_NATIVE_SOURCE, ad.sourceName)

        runBlocking { graph.lockScreenEventsTracker().trackContentImpression(ad, LayoutItemTypeModel.MPU) }
        val pixel = hits.poll(5, TimeUnit.SECONDS)
        assertEquals("/pixel?creative=${android.net.Uri.encode(ad.id)}&source=google_native", pixel)
    }

    @Test
    fun aNoFillOrATimeoutLeavesTheSlotToTheValuationEngine() {
        val firebase = graph.backend.firebaseAnalytics()
        GoogleNativeAdWrapper(
            graph.admob, graph.gam, GoogleNativeAdEventTracker(graph.adEventTracker, firebase, graph.mediaOceanPixelRepository),
            graph.configuration, graph.scope,
        ).initialize()
        // no native ad config cached yet: the request has no ad unit, and the SDK has no fill
        assertEquals("ad-2001", contentOf(fill(idleMainLooper = true)).id)

        runBlocking { graph.configuration.fetchLockScreenConfiguration() }
        // the SDK's answer is held back past the native ad timeout
        assertEquals("ad-2001", contentOf(fill(idleMainLooper = false)).id)
        // the ad that came late waits for the next request, which needs no answer from the SDK
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Test ad: /6499/headlines/lockscreen_mpu", contentOf(fill(idleMainLooper = false)).title)
        val expected = listOf("request", "failed", "request", "timeout", "loaded").map { "event native_ad_$it" }
        fun tracked() = ShadowLog.getLogsForTag(FirebaseAnalytics.TAG).map { it.msg.substringBefore(" {") }.filter { it.startsWith("event native_ad_") }
        // the events are tracked in the background
        repeat(100) { if (tracked().size < expected.size) Thread.sleep(50) }
        assertEquals(expected, tracked())
    }

    @Test
    fun shownAdsFireTheirTrackersAndTheBannerItsPixel() {
        val tracker = graph.lockScreenEventsTracker()
        val valuationAd = contentOf(runBlocking { graph.valuationEngine.getAd(slot, slot.contentDirectives[1], UserActionModel.PRE_CLICK) })
            .copy(impressionTrackerUrls = listOf("$local/impression?ad=2001"))
        runBlocking { tracker.trackContentImpression(valuationAd, LayoutItemTypeModel.MPU) }
        assertEquals(
            setOf("/impression?ad=2001", "/pixel?creative=ad-2001&source=adserver"),
            setOf(hits.poll(5, TimeUnit.SECONDS), hits.poll(5, TimeUnit.SECONDS)),
        )

        val article = valuationAd.copy(isSponsored = false, impressionTrackerUrls = listOf("$local/article?id=1"))
        runBlocking { tracker.trackContentImpression(article, LayoutItemTypeModel.MPU) }
        assertEquals("/article?id=1", hits.poll(5, TimeUnit.SECONDS))

        val viewModel = graph.carouselLockScreenViewModel()
        viewModel.onAction(AdaptiveBannerEventAction(AdaptiveBannerImpression("/6499/headlines/banner")))
        assertEquals("/pixel?creative=%2F6499%2Fheadlines%2Fbanner&source=adaptive_banner", hits.poll(5, TimeUnit.SECONDS))
        viewModel.viewModelScope.cancel()
    }
}
