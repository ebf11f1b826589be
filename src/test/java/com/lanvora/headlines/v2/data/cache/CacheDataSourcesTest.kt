/*
 * Exercises the app's caches through the data sources its Hilt component creates: content items,
 * the lock screen configuration and the onboarding configuration. Content items are built by
 * [item] with fetch times relative to one fixed elapsed-realtime second. Each test can therefore
 * place items as fresh, old or expired, then check which ones the data source hands out, counts or
 * purges. The configuration tests store a fully populated entity and read it back, so every nested
 * field, list, map and nullable value must survive the data source's mapping unchanged.
 */
package com.lanvora.headlines.v2.data.cache

import android.os.SystemClock
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lanvora.headlines.v2.DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl
import com.lanvora.headlines.v2.MainApp
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.AIChatBarEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.CachingDurationEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.ColorSchemeEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.ContentCachingPolicyConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.DisplayPolicyEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.LayoutVariantEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.LockscreenConfigurationEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.MoreNewsButtonEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.PostUserEngagementConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.PreUserEngagementConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.PrefetchPolicyConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.ShortcutButtonEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.UnlockMechanismEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.UnlockTypeEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.AdChoiceConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.BackendSourceEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.CategoryEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ContentItemEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.LayoutItemTypeEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.PostClickContentTypeEntity
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.DisplayFrequencyEntity
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.OnboardingConfigurationEntity
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.ScreenInfoEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class CacheDataSourcesTest {

    // the app's component; with no backend running nothing of the app's own reaches these caches
    private val component = ApplicationProvider.getApplicationContext<MainApp>().generatedComponent() as SingletonCImpl
    // the data source's elapsed-realtime clock; [item] fetch times count from 10,000 s before now
    private val nowInSeconds = SystemClock.elapsedRealtime() / 1000
    /**
     * One data source per test instance, taken from the component, so every call in a test reads
     * and writes the same stored items.
     */
    private val contentItems = SingletonCImpl.createCacheContentItemDataSource(component)
    /**
     * Default source for [item]; the "ads" item in the first test names another source, so a query
     * by this one must skip it.
     */
    private val news = BackendSourceEntity("news", false)

    /**
     * All strings derive from [id], so two calls with the same arguments give equal entities; for
     * example fetchedAt = 9_800 stores a fetch time of nowInSeconds - 200.
     */
    private fun item(
        id: String,
        fetchedAt: Long,
        source: BackendSourceEntity = news,
        layout: LayoutItemTypeEntity = LayoutItemTypeEntity.MPU,
        seen: Boolean = false,
    ) = ContentItemEntity(
        id, "title $id", "description", "https://img/$id", "https://click/$id", 1_700_000_000L,
        CategoryEntity("World", "https://category", "#FF0000"), 600, "Publisher", layout, true,
        AdChoiceConfigEntity("https://adchoice", false), nowInSeconds - 10_000 + fetchedAt, seen, "meta", false, source,
        PostClickContentTypeEntity.VIDEO, "", listOf("https://track/$id"), null,
    )

    @Test
    fun handsOutTheOldestActiveItemOfASourceAndLayoutOnce() = runBlocking {
        // Six items: "oldest" and "newer" were fetched 200 s and 100 s ago and are unseen, making
        // them the two candidates. "seen" is already marked seen, and "expired" was fetched 1,000
        // s ago. The other two were fetched 400 s ago and differ only in source or layout.
        contentItems.cacheContentItems(
            listOf(
                item("newer", fetchedAt = 9_900),
                item("oldest", fetchedAt = 9_800),
                item("seen", fetchedAt = 9_500, seen = true),
                item("expired", fetchedAt = 9_000),
                item("other-source", fetchedAt = 9_600, source = BackendSourceEntity("ads", true)),
                item("other-layout", fetchedAt = 9_600, layout = LayoutItemTypeEntity.BANNER),
            )
        )

        // "oldest" comes first, so among unseen, unexpired items of this source and layout the
        // earliest fetch time wins.
        val first = contentItems.getContentItem(news, LayoutItemTypeEntity.MPU)
        // The returned item comes back with isSeen set; item() rebuilds the expected entity
        // exactly because nowInSeconds is fixed for the instance.
        assertEquals(item("oldest", fetchedAt = 9_800).copy(isSeen = true), first)
        // Now marked seen, "oldest" is skipped and the next-oldest candidate follows.
        assertEquals("newer", contentItems.getContentItem(news, LayoutItemTypeEntity.MPU)?.id)
        // The seen, expired and mismatched items are never handed out, so once both candidates are
        // used the call yields null.
        assertNull(contentItems.getContentItem(news, LayoutItemTypeEntity.MPU))
        // Fetches for MPU leave the banner item alone; it still counts as active for its own
        // layout.
        assertEquals(1, contentItems.countActiveContentItemsByLayoutType(LayoutItemTypeEntity.BANNER))
    }

    @Test
    fun expiredContentIsPurged() = runBlocking {
        // One item fetched 1,000 s ago and one 100 s ago, the same ages as "expired" and "newer"
        // in the first test.
        contentItems.cacheContentItems(listOf(item("expired", fetchedAt = 9_000), item("active", fetchedAt = 9_900)))
        // now is given in milliseconds; multiplying the whole-second clock by 1000 puts it on the
        // same timeline as the stored fetch times.
        assertTrue(contentItems.hasExpiredContent(now = nowInSeconds * 1000))

        // Only the expired row may go; the active one must remain for the checks below.
        contentItems.deleteExpiredContentItems(now = nowInSeconds * 1000)

        assertFalse(contentItems.hasExpiredContent(now = nowInSeconds * 1000))
        // Exactly one MPU item is left active after the purge.
        assertEquals(1, contentItems.countActiveContentItemsByLayoutType(LayoutItemTypeEntity.MPU))
        assertEquals("active", contentItems.getContentItem(news, LayoutItemTypeEntity.MPU)?.id)
    }

    @Test
    fun lockscreenConfigurationRoundTrips() = runBlocking {
        // Created from the component instance itself rather than through a static factory taking
        // the component.
        val source = component.createCacheLockscreenConfigurationDataSource()
        // Every field holds a non-default value, with lists, nested policies and the chat bar all
        // filled, so a field the mapping drops or swaps breaks the equality on read-back.
        val configuration = LockscreenConfigurationEntity(
            id = 1,
            unlockMechanism = UnlockMechanismEntity("Swipe up", UnlockTypeEntity.SWIPE_UP),
            shortcutButtonList = listOf(
                ShortcutButtonEntity("camera", "https://icon", "open", true, "CAMERA", 0, "", "Camera", "Open the camera")
            ),
            moreNewsButton = MoreNewsButtonEntity("Loading", "Done", true, false),
            disabled = false,
            hardDisabled = true,
            hardDisabledDescription = "Turned off",
            layoutVariant = LayoutVariantEntity.DOUBLE_CARD_BOTTOM,
            displayNotificationsShortcut = true,
            nativeAdConfig = listOf("native"),
            doNotSellData = true,
            prefetchPolicy = PrefetchPolicyConfigEntity(PreUserEngagementConfigEntity(1, 2), PostUserEngagementConfigEntity(3, 4)),
            displayPolicy = DisplayPolicyEntity(5, 6, 7, 8),
            contentCachePolicy = ContentCachingPolicyConfigEntity(true, 30, CachingDurationEntity("04:00", "21:00")),
            chipsRefreshIntervalInMinutes = 15,
            useImpressionTrackerUrls = true,
            isFastClickWebviewEnabled = false,
            adaptiveBannerList = listOf("banner"),
            webViewColorScheme = ColorSchemeEntity.LIGHT,
            closeWebViewWhenScreenOff = true,
            maxLoadingStatePeriodInSeconds = 9,
            aiChatBar = AIChatBarEntity("Ask", null, "https://chat", listOf("#000000", "#FFFFFF")),
        )

        source.cache(configuration)
        assertEquals(configuration, source.getConfiguration())
        // A second configuration with the same id and a null chat bar: the later write is what
        // getConfiguration returns, and a null nested entity reads back as null.
        source.cache(configuration.copy(aiChatBar = null, disabled = true))
        assertEquals(configuration.copy(aiChatBar = null, disabled = true), source.getConfiguration())
    }

    @Test
    fun onboardingConfigurationRoundTrips() = runBlocking {
        val source = SingletonCImpl.createCacheOnboardingConfigurationDataSource(component)
        // One screen used twice, once as is and once as a copy with another id and a checkbox
        // label, so the two screen slots must not be confused on read-back.
        val welcome = ScreenInfoEntity(
            "welcome", "https://icon", "Welcome", listOf("One", "Two"), "Terms", "Next", "Later", null,
            mapOf("Privacy" to "https://privacy"), listOf("https://feature"),
        )
        val configuration = OnboardingConfigurationEntity(
            1, null, welcome.copy(id = "ccpa", checkboxDisplayLabel = "Do not sell"), welcome, null,
            isCaliforniaUser = true, isOnboardingDisabled = false, showOnLockscreen = true,
            displayFrequency = DisplayFrequencyEntity(thresholdInMinutes = 60, intervalInMinutes = 1440),
        )
        // Nothing is cached yet, and the data source yields null rather than a default
        // configuration.
        assertNull(source.getConfiguration())

        source.cache(configuration)

        // The positional nulls and the map of links come back exactly as stored.
        assertEquals(configuration, source.getConfiguration())
    }
}
