package com.lanvora.headlines.v2.data.network

import android.app.KeyguardManager
import android.app.NotificationManager
import android.content.Context
import android.net.ConnectivityManager
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lanvora.headlines.stubs.BackendServer
import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.core.usercentrics.UserCentrics
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.FirebaseUtil
import com.lanvora.headlines.v2.data.NetworkRepository
import com.lanvora.headlines.v2.data.TelephonyAttributesRepository
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.data.cache.di.modules.CacheModule
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.DisplayFrequencyEntity
import com.lanvora.headlines.v2.data.di.modules.FirebaseRemoteConfigModule
import com.lanvora.headlines.v2.data.di.modules.UtilsModule as DataUtilsModule
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.datasource.onboarding.RemoteOnboardingConfigurationDataSource
import com.lanvora.headlines.v2.data.network.datasource.settings.RemoteSetAppEnablementDataSource
import com.lanvora.headlines.v2.data.network.datasource.topics.RemoteSetTopicsDataSource
import com.lanvora.headlines.v2.data.network.di.modules.ApiServiceModule
import com.lanvora.headlines.v2.data.network.di.modules.ApiServiceModule_ProvideAPIServiceStubFactory
import com.lanvora.headlines.v2.data.network.di.modules.BackendInterceptorModule
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory
import com.lanvora.headlines.v2.data.network.factories.DeviceInfoFactory
import com.lanvora.headlines.v2.data.network.factories.UserInfoFactory
import com.lanvora.headlines.v2.data.network.utils.AdvertisingInfoUtilImpl
import com.lanvora.headlines.v2.data.remoteconfig.FirebaseRemoteConfig
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.data.utils.UserInfoUtilImpl
import com.lanvora.headlines.v2.di.modules.BuildConfigModule
import com.lanvora.headlines.v2.di.modules.UtilsModule
import com.lanvora.headlines.v2.utils.PermissionUtilImpl
import io.grpc.Status
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import unnamed.toOnboardingConfigurationEntity

@RunWith(AndroidJUnit4::class)
class BackendSessionTest {

    /** Reaches the remote calls of a [NetworkRepository] as its subclasses do. */
    private class Calls<P>(session: CacheSessionDataSource) : NetworkRepository<P>(session) {
        suspend fun <R> fetch(source: RemoteDataSource<P, R>, param: P) = fetchFromNetwork(source, param)
    }

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val server = BackendServer(File("stubs/data/backend.json"))
    private val session = CacheSessionDataSource(context, CoroutineScope(Dispatchers.IO))
    private lateinit var stub: com.lanvora.headlines.proto.HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub
    private lateinit var authenticator: NetworkCallAuthenticator
    private lateinit var appContextFactory: AppContextFactory

    @Before
    fun connect() {
        System.setProperty(BackendConfig.ADDRESS_PROPERTY, "127.0.0.1:${server.start()}")
        val apiServiceModule = ApiServiceModule()
        stub = ApiServiceModule_ProvideAPIServiceStubFactory.provideAPIServiceStub(
            apiServiceModule, apiServiceModule.provideSSLConnectionsFactory(), context,
            BuildConfigModule().provideBackendConfig(), BackendInterceptorModule().provideBackendInterceptor(),
        )
        // Firebase and consent answers come from outside services that this build does not have
        val firebase = object : FirebaseUtil { override suspend fun getInstallationId() = "installation" }
        val consent = object : UserCentrics { override suspend fun getConsentString() = "consent" }
        val settings = CacheSettingsPreferencesDataSource(context)
        val deviceInfoUtil = DataUtilsModule().provideDeviceInfoUtil(
            context, context.getSystemService(KeyguardManager::class.java)!!, AndroidVersionUtil(), session,
        )
        val connectionTypeUtil = ConnectionTypeUtil(context.getSystemService(ConnectivityManager::class.java)!!)
        val appInfoUtil = UtilsModule().provideAppInfoUtil(
            context, context.getSystemService(NotificationManager::class.java)!!, session, settings,
        )
        val telephonyManager = context.getSystemService(TelephonyManager::class.java)!!
        shadowOf(telephonyManager).setSimOperatorName("Carrier")
        val permissionUtil = PermissionUtilImpl(context, AndroidVersionUtil())
        val telephony = DataUtilsModule().provideTelephonyUtil(
            TelephonyAttributesRepository(
                session, permissionUtil, telephonyManager, deviceInfoUtil,
                context.getSystemService(SubscriptionManager::class.java)!!,
            ),
            HeadlinesRemoteConfig(FirebaseRemoteConfig(FirebaseRemoteConfigModule().provideFirebaseRemoteConfig())),
            permissionUtil, appInfoUtil,
        )
        appContextFactory = AppContextFactory(
            UserInfoFactory(
                context, DeviceInfoFactory(deviceInfoUtil, connectionTypeUtil, telephony), appInfoUtil,
                AdvertisingInfoUtilImpl(context), firebase, consent, UserInfoUtilImpl(session, settings),
            )
        )
        authenticator = NetworkCallAuthenticator(stub, appContextFactory)
    }

    @After
    fun disconnect() {
        server.stop()
        System.clearProperty(BackendConfig.ADDRESS_PROPERTY)
    }

    @Test
    fun onboardingConfigurationFromTheBackendIsCached() = runBlocking {
        val result = Calls<Unit>(session).fetch(RemoteOnboardingConfigurationDataSource(stub, authenticator, appContextFactory), Unit)

        val cache = CacheOnboardingConfigurationDataSource(CacheModule().provideDatabase(context).onboardingConfigurationDao())
        cache.cache((result as NetworkResult.Success).data.toOnboardingConfigurationEntity())
        val cached = cache.getConfiguration()!!
        assertEquals("Welcome to Headlines", cached.welcomeInfo?.title)
        assertEquals("https://legal.example.com/privacy", cached.welcomeInfo?.textLink?.get("Privacy Policy"))
        assertEquals(DisplayFrequencyEntity(thresholdInMinutes = 10080, intervalInMinutes = 1440), cached.displayFrequency)
        assertNull(cached.ccpaInfo)
        assertTrue(cached.showOnLockscreen)
        // the session was opened on the way
        assertTrue(session.getAuthToken()!!.isNotEmpty())
        assertEquals(3_600_000L, session.getUserSessionExpiry())
    }

    @Test
    fun userChoicesReachTheBackend() = runBlocking {
        val result = Calls<Boolean>(session).fetch(RemoteSetAppEnablementDataSource(stub, authenticator, appContextFactory), false)

        assertTrue(result is NetworkResult.Success)
        assertEquals(false, server.appEnabled)
        assertEquals("Carrier", appContextFactory.create().userInfo.deviceInfo.simOperatorName)
    }

    @Test
    fun aRejectedTokenIsRenewedOnce() = runBlocking {
        session.setAuthToken("expired-elsewhere")

        val result = Calls<Boolean>(session).fetch(RemoteSetAppEnablementDataSource(stub, authenticator, appContextFactory), true)

        assertTrue(result is NetworkResult.Success)
        assertNotEquals("expired-elsewhere", session.getAuthToken())
        assertEquals(true, server.appEnabled)
    }

    @Test
    fun errorsAndAnUnreachableBackendBecomeFailures() = runBlocking {
        val topics = Calls<List<String>>(session)
        val setTopics = RemoteSetTopicsDataSource(stub, authenticator, appContextFactory)

        val refused = topics.fetch(setTopics, listOf("no-such-topic"))
        assertEquals(Status.Code.INVALID_ARGUMENT, Status.fromThrowable((refused as NetworkResult.Failure).error.throwable).code)

        server.stop()
        val unreachable = topics.fetch(setTopics, listOf("topic-local"))
        assertEquals(Status.Code.UNAVAILABLE, Status.fromThrowable((unreachable as NetworkResult.Failure).error.throwable).code)
    }
}
