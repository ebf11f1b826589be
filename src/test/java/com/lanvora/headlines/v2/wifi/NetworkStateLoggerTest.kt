package com.lanvora.headlines.v2.wifi

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.lanvora.analytics.firebase.properties.FirebaseUserPropertiesLoggerImpl
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.di.modules.FirebaseRemoteConfigModule
import com.lanvora.headlines.v2.data.network.utils.connectivity.NetworkMonitor
import com.lanvora.headlines.v2.data.remoteconfig.FirebaseRemoteConfig
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.data.utils.TimeUtilImpl
import com.lanvora.headlines.v2.wifi.duration.NetworkStateLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(AndroidJUnit4::class)
class NetworkStateLoggerTest {

    @Test
    fun timeOnWifiIsAddedUpAndReported() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java)!!
        fun connectVia(transport: Int) = shadowOf(connectivityManager).setNetworkCapabilities(
            connectivityManager.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(transport) },
        )
        var now = 0L
        val clock = object : TimeUtil by TimeUtilImpl() { override fun getCurrentTimeMillis() = now }
        val changes = MutableSharedFlow<Boolean>(replay = 1)
        val session = CacheSessionDataSource(context, CoroutineScope(Dispatchers.IO))
        session.setUserInWifiDuration(60_000)
        val logger = NetworkStateLogger(
            object : NetworkMonitor { override val isOnline = changes },
            ConnectionTypeUtil(connectivityManager), FirebaseUserPropertiesLoggerImpl(Firebase.analytics), session, clock,
            HeadlinesRemoteConfig(FirebaseRemoteConfig(FirebaseRemoteConfigModule().provideFirebaseRemoteConfig())),
            CoroutineScope(Dispatchers.IO),
        )
        val job = logger.startLogging()

        connectVia(NetworkCapabilities.TRANSPORT_WIFI)
        changes.emit(true)
        suspend fun awaitProperty(text: String) = withTimeout(5_000) {
            while (ShadowLog.getLogsForTag(FirebaseAnalytics.TAG).none { it.msg == "user property $text" }) delay(20)
        }
        awaitProperty("connection_type=wifi")
        now = 3 * 60 * 60_000L
        connectVia(NetworkCapabilities.TRANSPORT_CELLULAR)
        changes.emit(false)

        // one minute from before, three hours now, reported in minutes
        awaitProperty("user_in_wifi_duration=181")
        awaitProperty("connection_type=cellular")
        assertEquals(181 * 60_000L, session.getUserInWifiDuration())
        job.cancel()
    }
}
