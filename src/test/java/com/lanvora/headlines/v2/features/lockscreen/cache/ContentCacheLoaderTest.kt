/*
 * Runs the background content cache job against the app's component and its backend replacement.
 * Each test checks what reloadCache stores in the content mix and item caches, and what those
 * caches later hand out. The loader is built from the factories the component uses for
 * ContentCacheScheduler, and results are read back through the mix and items repositories or the
 * database's DAO. Stopping testApp.server makes every later backend call fail, which is how a test
 * tells a fetch apart from a cache read. The last test drives ContentCacheScheduler with a
 * scripted clock to see each job end when its time window closes.
 */
package com.lanvora.headlines.v2.features.lockscreen.cache

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lanvora.headlines.v2.DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl
import com.lanvora.headlines.v2.TestApp
import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.CachingDurationEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.ContentCachingPolicyConfigEntity
import com.lanvora.headlines.v2.data.utils.TimeUtilImpl
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel
import java.time.Duration
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowSystemClock

/** The background content cache job (ContentCacheLoader) over the app's component, against the backend replacement. */
@RunWith(AndroidJUnit4::class)
class ContentCacheLoaderTest {

    private val testApp = TestApp()
    private val component = testApp.component
    private val mix = SingletonCImpl.contentMixRepositoryProvider(component).get()
    private val items = SingletonCImpl.contentItemsRepositoryProvider(component).get()
    // the loader as the component builds it for its ContentCacheScheduler
    private val loader = ContentCacheLoader(
        component.createContentRefresher(), component.createContentProcessorConfigFactory(), component.createContentRequestTokenRefresher(),
    )

    @After
    fun tearDown() = testApp.stop()

    /**
     * Takes the next cached article for a slot that has exactly one directive, or returns null
     * when none is left. Every article returned must be flagged cacheHit, and content that is not
     * an Article throws at the cast.
     */
    private suspend fun nextArticleId(screenItem: ScreenItemModel): String? {
        val directive = screenItem.contentDirectives.single()
        val content = items.getCachedContent(screenItem, directive.backendSource, directive, UserActionModel.PRE_CLICK)
        return (content as ContentType.Article?)?.contentItemModel?.also { assertTrue(it.cacheHit) }?.id
    }

    @Test
    fun fetchesTheMixAndItsItemsThenHandsEachCachedItemOutOnce() = runBlocking {
        loader.reloadCache()

        // the configuration asks for 3 pre-click screens; the first holds an MPU from the newsroom
        val screens = mix.fetchScreens(10, UserActionModel.PRE_CLICK)!!
        assertEquals(3, screens.size)
        val mpu = screens.first().screenItems.single()
        // Two MPU articles are cached; each is handed out once, in either order, and the third
        // request finds none left.
        assertEquals(setOf("news-1001", "news-1002"), setOf(nextArticleId(mpu), nextArticleId(mpu)))
        assertNull(nextArticleId(mpu))
        // reloadCache also leaves a non-empty content request token in the cache session data
        // source.
        assertTrue(SingletonCImpl.cacheSessionDataSourceProvider(component).get().getContentRequestToken().isNotEmpty())
    }

    @Test
    fun onlyWhatTheCacheLacksIsFetchedAndAFailedItemFetchDropsTheMix() = runBlocking {
        loader.reloadCache()
        // the 3 pre-click screens are cached: no more are asked for
        loader.reloadCache()
        // The count is still 3, not 6, so the second reload added no screens.
        assertEquals(3, mix.fetchScreens(10, UserActionModel.PRE_CLICK)!!.size)

        // items for every slot are cached: none are asked for, so nothing fails
        testApp.server.stop()
        loader.reloadCache()
        // The mix is still present after a reload against a stopped server (the !! would throw
        // otherwise), so that reload did not fail.
        val mpu = mix.fetchScreens(10, UserActionModel.PRE_CLICK)!!.first().screenItems.single()

        // two MPU slots, no MPU left in the cache: the items are asked for, and the failure clears the mix
        nextArticleId(mpu)
        // These two takes empty the cached MPU items, so the next reload has to fetch them from
        // the stopped server.
        nextArticleId(mpu)
        loader.reloadCache()
        // Once the mix is dropped, fetchScreens returns null, not an empty list.
        assertNull(mix.fetchScreens(10, UserActionModel.PRE_CLICK))
    }

    @Test
    fun expiredScreenSetsAreNotHandedOutAndAreDeleted() = runBlocking {
        loader.reloadCache()
        // With the server stopped, the reload below cannot fetch new screen sets to replace the
        // expired ones.
        testApp.server.stop()

        // past the 900 s of the pre-click set and the 600 s of the post-click one, within the items' expiry
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1_000))
        // Expired sets are withheld even before any reload deletes them.
        assertNull(mix.fetchScreens(10, UserActionModel.PRE_CLICK))
        loader.reloadCache()
        // It is the reload that deletes them, leaving no unseen screen set rows.
        assertTrue(SingletonCImpl.accessProvideDatabaseProvider2(component).get().contentMixDao().getUnseenScreenSets().isEmpty())
    }

    @Test
    fun aStartInALaterWindowCachesAgainAfterTheJobEndedWithItsWindow() = runBlocking {
        val repository = SingletonCImpl.accessLockscreenConfigurationRepositoryProvider(component).get()
        val configurations = component.createCacheLockscreenConfigurationDataSource()
        // This loads a configuration into the cache so it can be copied; only the caching policy
        // is replaced, with a window from 04:00 to 21:00.
        repository.getLockScreenConfiguration()
        configurations.cache(configurations.getConfiguration()!!.copy(
            contentCachePolicy = ContentCachingPolicyConfigEntity(true, 0, CachingDurationEntity("04:00", "21:00")),
        ))
        // each start sees its window open, its job's check after the interval sees it closed
        val hours = ArrayDeque(listOf(12, 22, 12, 22))
        val checker = ContentCacheTimeChecker(object : TimeUtil by TimeUtilImpl() {
            override fun getCalendar(): Calendar = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, hours.removeFirst()) }
        })
        // SupervisorJob keeps one failing job from cancelling the scope. awaitTheJobsEnd polls its
        // children until none remain and fails after 10 s.
        val jobs = SupervisorJob()
        suspend fun awaitTheJobsEnd() = withTimeout(10_000) { while (jobs.children.any()) delay(10) }
        val scheduler = ContentCacheScheduler(CoroutineScope(Dispatchers.IO + jobs), loader, checker, repository)
        val mixDao = SingletonCImpl.accessProvideDatabaseProvider2(component).get().contentMixDao()

        scheduler.startCachingInBackground()
        awaitTheJobsEnd()
        assertTrue(mixDao.getUnseenScreenSets().isNotEmpty())
        // Clearing the mix means any rows found later can only come from the second start.
        mixDao.deleteAll()

        scheduler.startCachingInBackground()
        awaitTheJobsEnd()
        assertTrue(hours.isEmpty())
        assertTrue(mixDao.getUnseenScreenSets().isNotEmpty())
    }
}
