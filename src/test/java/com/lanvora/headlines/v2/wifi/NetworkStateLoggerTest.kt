/*
 * Checks that the network logger adds the time spent on Wi-Fi to the session's stored total. The
 * total is reported as a user property in whole minutes when Wi-Fi is lost, followed by the new
 * connection type. The test finds the logger's callbacks among those registered on the shadow
 * ConnectivityManager and seeds the stored total just under three hours. It then replays an
 * available Wi-Fi network, switches the active network's capabilities to cellular and reports it
 * lost. Finally it reads the analytics log in order.
 */
package com.lanvora.headlines.v2.wifi

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.analytics.FirebaseAnalytics
import com.lanvora.headlines.v2.DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl
import com.lanvora.headlines.v2.TestApp
import com.lanvora.headlines.v2.data.network.utils.connectivity.ConnectivityStrategyFactory
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The network logging that MainApp starts, following the default network through the app's network monitor. */
@RunWith(AndroidJUnit4::class)
class NetworkStateLoggerTest {

    @Test
    fun timeOnWifiIsAddedUpAndReported() = runBlocking {
        val testApp = TestApp() // on Wi-Fi
        val connectivityManager = testApp.app.getSystemService(ConnectivityManager::class.java)!!
        val session = SingletonCImpl.cacheSessionDataSourceProvider(testApp.component).get()
        // Returns every user-property log line so far, in logging order.
        fun properties() = ShadowLog.getLogsForTag(FirebaseAnalytics.TAG).map { it.msg }.filter { it.startsWith("user property ") }
        // Polls every 20 ms until read gives a non-null value, and withTimeout throws after ten
        // seconds.
        suspend fun <T : Any> await(read: () -> T?): T = withTimeout(10_000) {
            var value = read()
            while (value == null) { delay(20); value = read() }
            value
        }
        // the logger has taken the network it started on, and follows the default network
        await { properties().firstOrNull { it.startsWith("user property connection_type=") } }
        val callbacks = await {
            // The app's callbacks are the ones whose class name starts with
            // ConnectivityStrategyFactory's name, which nested classes share. ifEmpty turns an
            // empty list into null, so await keeps polling.
            shadowOf(connectivityManager).networkCallbacks.filter { it.javaClass.name.startsWith(ConnectivityStrategyFactory::class.java.name) }.ifEmpty { null }
        }
        // 50 ms short of three hours on Wi-Fi before, and on Wi-Fi from now (the network comes back unless it started there)
        session.setUserInWifiDuration(3 * 60 * 60_000L - 50)
        callbacks.forEach { it.onAvailable(connectivityManager.activeNetwork!!) }
        await { properties().firstOrNull { it == "user property connection_type=wifi" } }
        // The 100 ms on Wi-Fi, added to the seeded 10,799,950 ms, brings the total to at least
        // 10,800,000 ms, which is three hours.
        delay(100)
        val cellular = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR) }
        // Set before onLost, so the active network's capabilities already show cellular when the
        // loss is handled.
        shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.activeNetwork, cellular)
        callbacks.forEach { it.onLost(connectivityManager.activeNetwork!!) }

        // three hours in all, reported in minutes, then the new connection type
        val reported = await { properties().indexOf("user property user_in_wifi_duration=180").takeIf { it >= 0 } }
        val total = session.getUserInWifiDuration()!!
        // At least three hours, and under a minute more, since the test spends far less than a
        // minute on Wi-Fi.
        assertTrue("$total", total >= 3 * 60 * 60_000L && total < 3 * 60 * 60_000L + 60_000)
        // drop(reported) requires the cellular type to be logged after the duration, not before
        // it.
        await { properties().drop(reported).firstOrNull { it == "user property connection_type=cellular" } }
        testApp.stop()
    }
}
