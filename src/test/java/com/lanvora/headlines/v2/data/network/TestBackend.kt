package com.lanvora.headlines.v2.data.network

import android.app.KeyguardManager
import android.app.NotificationManager
import android.content.Context
import android.net.ConnectivityManager
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import androidx.test.core.app.ApplicationProvider
import com.lanvora.analytics.backend.data.network.EventServiceConfig
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.lanvora.analytics.backend.BackendAnalyticsStrategy
import com.lanvora.analytics.backend.BackendEventsSource
import com.lanvora.analytics.backend.data.cache.datasource.CacheEventDataSource
import com.lanvora.analytics.backend.data.cache.di.modules.CacheModule as AnalyticsCacheModule
import com.lanvora.analytics.backend.data.network.datasource.RemoteSendEventsDataSource
import com.lanvora.analytics.backend.data.network.factories.AppContextFactory as EventsAppContextFactory
import com.lanvora.analytics.backend.data.network.factories.EventDeviceInfoFactory
import com.lanvora.analytics.backend.data.network.modules.EventServiceAPIModule
import com.lanvora.analytics.backend.data.network.modules.EventServiceAPIModule_ProvideAPIServiceStubFactory
import com.lanvora.analytics.backend.di.EventsSourceModule
import com.lanvora.analytics.backend.di.EventsSourceModule_ProvideBackendEventSourceFactory
import com.lanvora.analytics.backend.factories.LostDataEventFactory
import com.lanvora.analytics.backend.utils.EventTimeUtilImpl
import com.lanvora.analytics.firebase.di.AnalyticsStrategyModule
import com.lanvora.headlines.v2.analytics.firebase.DisableEventDataSourceImpl
import com.lanvora.headlines.v2.analytics.firebase.GlobalEventPropertiesFactoryImpl
import com.lanvora.headlines.v2.di.modules.analytics.AnalyticsModule
import kotlinx.coroutines.CoroutineDispatcher
import com.lanvora.headlines.stubs.BackendServer
import com.lanvora.headlines.v2.core.usercentrics.UserCentrics
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.TelephonyInfoUtil
import com.lanvora.headlines.v2.data.TelephonyAttributesRepository
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.data.di.modules.FirebaseRemoteConfigModule
import com.lanvora.headlines.v2.data.di.modules.UtilsModule as DataUtilsModule
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.di.modules.ApiServiceModule
import com.lanvora.headlines.v2.data.network.di.modules.ApiServiceModule_ProvideAPIServiceStubFactory
import com.lanvora.headlines.v2.data.network.di.modules.BackendInterceptorModule
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory
import com.lanvora.headlines.v2.data.network.factories.DeviceInfoFactory
import com.lanvora.headlines.v2.data.network.factories.UserInfoFactory
import com.lanvora.headlines.v2.data.network.utils.AdvertisingInfoUtilImpl
import com.lanvora.headlines.v2.data.remoteconfig.FirebaseRemoteConfig
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.data.utils.FirebaseUtilImpl
import com.lanvora.headlines.v2.data.utils.UserInfoUtilImpl
import com.lanvora.headlines.v2.di.modules.BuildConfigModule
import com.lanvora.headlines.v2.di.modules.UtilsModule
import com.lanvora.headlines.v2.utils.PermissionUtilImpl
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.robolectric.Shadows.shadowOf

/**
 * The backend replacement on loopback and the app's gRPC session to it, joined as the Dagger files
 * join them. start() before use, stop() after.
 */
class TestBackend {
    val context: Context = ApplicationProvider.getApplicationContext()
    val server = BackendServer(File("stubs/data/backend.json"))
    val session = CacheSessionDataSource(context, CoroutineScope(Dispatchers.IO))
    val settings = CacheSettingsPreferencesDataSource(context)
    val remoteConfig = HeadlinesRemoteConfig(FirebaseRemoteConfig(FirebaseRemoteConfigModule().provideFirebaseRemoteConfig()))
    val deviceInfoUtil = DataUtilsModule().provideDeviceInfoUtil(
        context, context.getSystemService(KeyguardManager::class.java)!!, AndroidVersionUtil(), session,
    )
    val firebase = FirebaseUtilImpl(context, deviceInfoUtil)
    val connectionTypeUtil = ConnectionTypeUtil(context.getSystemService(ConnectivityManager::class.java)!!)
    val appInfoUtil = UtilsModule().provideAppInfoUtil(
        context, context.getSystemService(NotificationManager::class.java)!!, session, settings,
    )
    val eventsDatabase = AnalyticsCacheModule().provideDatabase(context)
    lateinit var stub: com.lanvora.headlines.proto.HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub
    lateinit var authenticator: NetworkCallAuthenticator
    lateinit var appContextFactory: AppContextFactory
    lateinit var telephony: TelephonyInfoUtil

    private val addressSettings = listOf(BackendConfig.ADDRESS_PROPERTY, EventServiceConfig.ADDRESS_PROPERTY).associateWith(System::getProperty)

    fun start() {
        val port = server.start()
        System.setProperty(BackendConfig.ADDRESS_PROPERTY, "127.0.0.1:$port")
        System.setProperty(EventServiceConfig.ADDRESS_PROPERTY, "127.0.0.1:$port")
        val apiServiceModule = ApiServiceModule()
        stub = ApiServiceModule_ProvideAPIServiceStubFactory.provideAPIServiceStub(
            apiServiceModule, apiServiceModule.provideSSLConnectionsFactory(), context,
            BuildConfigModule().provideBackendConfig(), BackendInterceptorModule().provideBackendInterceptor(),
        )
        // the consent answer comes from an outside service that this build does not have
        val consent = object : UserCentrics { override suspend fun getConsentString() = "consent" }
        val telephonyManager = context.getSystemService(TelephonyManager::class.java)!!
        shadowOf(telephonyManager).setSimOperatorName("Carrier")
        val permissionUtil = PermissionUtilImpl(context, AndroidVersionUtil())
        telephony = DataUtilsModule().provideTelephonyUtil(
            TelephonyAttributesRepository(
                session, permissionUtil, telephonyManager, deviceInfoUtil,
                context.getSystemService(SubscriptionManager::class.java)!!,
            ),
            remoteConfig, permissionUtil, appInfoUtil,
        )
        appContextFactory = AppContextFactory(
            UserInfoFactory(
                context, DeviceInfoFactory(deviceInfoUtil, connectionTypeUtil, telephony), appInfoUtil,
                AdvertisingInfoUtilImpl(context), firebase, consent, UserInfoUtilImpl(session, settings),
            )
        )
        authenticator = NetworkCallAuthenticator(stub, appContextFactory)
    }

    /** The backend analytics strategy as the Dagger files build it, sending on [dispatcher]. */
    fun backendAnalytics(dispatcher: CoroutineDispatcher = Dispatchers.IO): BackendAnalyticsStrategy {
        val analyticsModule = AnalyticsModule()
        return BackendAnalyticsStrategy(
            backendEventsSource(), dispatcher,
            analyticsModule.providesBackendGlobalParamsFactory(connectionTypeUtil, settings, session, deviceInfoUtil, appInfoUtil),
        )
    }

    /** The events source as the Dagger files build it, for the event service that the settings name. */
    fun backendEventsSource(): BackendEventsSource {
        val analyticsModule = AnalyticsModule()
        val stub = EventServiceAPIModule_ProvideAPIServiceStubFactory.provideAPIServiceStub(
            EventServiceAPIModule(), ApiServiceModule().provideSSLConnectionsFactory(), context,
            analyticsModule.provideEventServiceConfig(),
        )
        val contextUtil = analyticsModule.provideBackendAnalyticsContextUtil(
            appInfoUtil, firebase, deviceInfoUtil, AdvertisingInfoUtilImpl(context), connectionTypeUtil, telephony,
            UserInfoUtilImpl(session, settings),
        )
        return EventsSourceModule_ProvideBackendEventSourceFactory.provideBackendEventSource(
            EventsSourceModule(), RemoteSendEventsDataSource(stub, EventsAppContextFactory(contextUtil, EventDeviceInfoFactory())),
            CacheEventDataSource(eventsDatabase, EventTimeUtilImpl()), LostDataEventFactory(EventTimeUtilImpl()), EventTimeUtilImpl(),
        )
    }

    /** The Firebase analytics strategy as the Dagger files build it, logging on the calling thread. */
    fun firebaseAnalytics() = AnalyticsStrategyModule().provideFirebaseAnalytics(
        Firebase.analytics, GlobalEventPropertiesFactoryImpl(deviceInfoUtil), Dispatchers.Unconfined,
        DisableEventDataSourceImpl(context.getSharedPreferences("DISABLED_EVENTS_PREFERENCES", 0)),
    )

    fun stop() {
        server.stop()
        addressSettings.forEach { (key, value) -> if (value == null) System.clearProperty(key) else System.setProperty(key, value) }
    }
}
