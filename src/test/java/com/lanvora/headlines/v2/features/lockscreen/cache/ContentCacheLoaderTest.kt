package com.lanvora.headlines.v2.features.lockscreen.cache

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lanvora.headlines.v2.core.utils.ChangeAppEnablementUtil
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.data.cache.datasource.CacheContentItemDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheContentMixDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheLockscreenConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.di.modules.CacheModule
import com.lanvora.headlines.v2.data.network.TestBackend
import com.lanvora.headlines.v2.data.network.datasource.configuration.RemoteLockscreenConfigurationDataSource
import com.lanvora.headlines.v2.data.network.datasource.contents.RemoteContentItemsDataSource
import com.lanvora.headlines.v2.data.network.datasource.contents.RemoteContentMixDataSource
import com.lanvora.headlines.v2.data.utils.TimeUtilImpl
import com.lanvora.headlines.v2.features.common.utils.ImageUtilImpl
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentProcessorConfigFactory
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentRefresher
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentRequestTokenRefresher
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.ContentItemsRefresher
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.ContentItemsRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.ContentMixRefresher
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.ContentMixRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The background content cache job (ContentCacheLoader) joined as the Dagger files join it, against the backend replacement. */
@RunWith(AndroidJUnit4::class)
class ContentCacheLoaderTest {

    private val backend = TestBackend()
    private val context = backend.context
    private val database = CacheModule().provideDatabase(context)
    private var elapsedMillis = 50_000_000L
    private val clock = object : TimeUtil by TimeUtilImpl() {
        override fun getElapsedRealtime() = elapsedMillis
    }
    private lateinit var mix: ContentMixRepository
    private lateinit var items: ContentItemsRepository
    private lateinit var loader: ContentCacheLoader

    @Before
    fun connect() {
        backend.start()
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java)!!
        val wifi = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.activeNetwork, wifi)
        val connection = ConnectionTypeUtil(connectivityManager)
        val scope = CoroutineScope(Dispatchers.IO)
        val mixCache = CacheContentMixDataSource(database.contentMixDao(), clock)
        mix = ContentMixRepository(
            backend.session, RemoteContentMixDataSource(backend.stub, backend.authenticator, backend.appContextFactory),
            mixCache, connection, clock,
        )
        items = ContentItemsRepository(
            backend.session, RemoteContentItemsDataSource(backend.stub, backend.authenticator, backend.appContextFactory),
            CacheContentItemDataSource(database.contentItemDao(), clock), mixCache, connection, backend.remoteConfig, clock,
        )
        val enablement = object : ChangeAppEnablementUtil {
            override suspend fun setAppEnabled(isEnabled: Boolean, trigger: ChangeAppEnablementUtil.Trigger) = Unit
        }
        val configuration = LockscreenConfigurationRepository(
            backend.session, RemoteLockscreenConfigurationDataSource(backend.stub, backend.authenticator, backend.appContextFactory),
            enablement, CacheLockscreenConfigurationDataSource(database.lockscreenConfigurationDao(), context), backend.settings,
            StringResolver(context.resources), ImageUtilImpl(context, scope), backend.deviceInfoUtil,
            com.lanvora.headlines.v2.analytics.firebase.DisableEventDataSourceImpl(context.getSharedPreferences("DISABLED_EVENTS_PREFERENCES", 0)), scope, backend.remoteConfig,
            backend.telephony,
        )
        loader = ContentCacheLoader(
            ContentRefresher(ContentItemsRefresher(mix, items, scope), ContentMixRefresher(mix, scope)),
            ContentProcessorConfigFactory(configuration),
            ContentRequestTokenRefresher(backend.session, clock),
        )
    }

    @After
    fun disconnect() {
        backend.stop()
        database.close()
    }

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
        assertEquals(setOf("news-1001", "news-1002"), setOf(nextArticleId(mpu), nextArticleId(mpu)))
        assertNull(nextArticleId(mpu))
        assertTrue(backend.session.getContentRequestToken().isNotEmpty())
    }

    @Test
    fun onlyWhatTheCacheLacksIsFetchedAndAFailedItemFetchDropsTheMix() = runBlocking {
        loader.reloadCache()
        // the 3 pre-click screens are cached: no more are asked for
        loader.reloadCache()
        assertEquals(3, mix.fetchScreens(10, UserActionModel.PRE_CLICK)!!.size)

        // items for every slot are cached: none are asked for, so nothing fails
        backend.server.stop()
        loader.reloadCache()
        val mpu = mix.fetchScreens(10, UserActionModel.PRE_CLICK)!!.first().screenItems.single()

        // two MPU slots, no MPU left in the cache: the items are asked for, and the failure clears the mix
        nextArticleId(mpu)
        nextArticleId(mpu)
        loader.reloadCache()
        assertNull(mix.fetchScreens(10, UserActionModel.PRE_CLICK))
    }

    @Test
    fun expiredScreenSetsAreNotHandedOutAndAreDeleted() = runBlocking {
        loader.reloadCache()
        backend.server.stop()

        // past the 900 s of the pre-click set and the 600 s of the post-click one, within the items' expiry
        elapsedMillis += 1_000_000
        assertNull(mix.fetchScreens(10, UserActionModel.PRE_CLICK))
        loader.reloadCache()
        assertTrue(database.contentMixDao().getUnseenScreenSets().isEmpty())
    }
}
