/*
 * Runs in-app message clicks through the listeners the app registers at start-up and through its
 * campaign manager, with the network transport faked on the connectivity shadow. The first test
 * clicks an SMS campaign on cellular and waits for four results: a lifeline report to the backend,
 * a reset days-since counter, the SENDTO composer intent and the tracked click. The second test
 * clicks a lifeline campaign on Wi-Fi while the test plays the system's part. The manager turns
 * Wi-Fi off, and once the test switches to the mobile network, the manager reports and turns Wi-Fi
 * back on.
 */
package com.lanvora.headlines.v2.firebase.inappmessaging

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.firebase.inappmessaging.model.Action
import com.google.firebase.inappmessaging.model.Button
import com.google.firebase.inappmessaging.model.CampaignMetadata
import com.google.firebase.inappmessaging.model.InAppMessage
import com.google.firebase.inappmessaging.model.Text
import com.lanvora.headlines.v2.DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl
import com.lanvora.headlines.v2.TestApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkCapabilities

/** In-app messages through the listeners that MainApp registers at start-up, and the app's campaign manager. */
@RunWith(AndroidJUnit4::class)
class InAppMessagingTest {
    private lateinit var testApp: TestApp
    /**
     * This is a getter so it reads the TestApp assigned in setUp.
     */
    private val wifiManager get() = testApp.app.getSystemService(WifiManager::class.java)!!

    @Before
    fun setUp() {
        testApp = TestApp()
    }

    @After
    fun tearDown() = testApp.stop()

    /**
     * Replaces the active network's capabilities with a fresh set that carries only the given
     * transport, so the app sees Wi-Fi or cellular as the test chooses.
     */
    private fun connectVia(transport: Int) {
        val connectivityManager = testApp.app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivityManager).setNetworkCapabilities(
            connectivityManager.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(transport) },
        )
    }

    /**
     * Polls every 50 ms until the reader returns a non-null value, returns that value, and fails
     * after 20 seconds.
     */
    private suspend fun <T> awaitValue(read: suspend () -> T?): T = withTimeout(20_000) {
        var value = read()
        while (value == null) { delay(50); value = read() }
        value
    }

    @Test
    fun anSmsMessageClickOpensTheComposerResetsTheNucSmsCounterAndIsTracked() = runBlocking {
        connectVia(NetworkCapabilities.TRANSPORT_CELLULAR)
        val session = SingletonCImpl.cacheSessionDataSourceProvider(testApp.component).get()
        session.setDaysSinceNucSms(12)
        Robolectric.buildActivity(Activity::class.java).setup()

        FirebaseInAppMessaging.getInstance().click(
            InAppMessage(CampaignMetadata("nuc-sms", "Non-usage SMS")), Action("sms:611", Button(Text("Text us"))),
        )

        // singleOrNull stays null until exactly one lifeline is recorded, so a duplicate report
        // would make this time out.
        val lifeline = awaitValue { testApp.server.lifelines.singleOrNull() }
        assertFalse(lifeline.isOverMobileData)
        assertEquals(0, session.getDaysSinceNucSms())
        val composer = shadowOf(testApp.app).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, composer.action)
        assertEquals("sms:611", composer.dataString)
        awaitValue {
            ShadowLog.getLogsForTag(FirebaseAnalytics.TAG)
                .firstOrNull { it.msg.startsWith("event inapp_message_cta_clicked") && "campaign_id=nuc-sms" in it.msg && "cta_text=Text us" in it.msg }
        }
        // runBlocking returns its block's last value, and a JUnit test method must return nothing.
        // Without Unit, the method would return the found log entry.
        Unit
    }

    @Test
    fun aLifelineCampaignClickedOnWifiGoesOverTheMobileNetworkAndTurnsWifiBackOn() = runBlocking {
        connectVia(NetworkCapabilities.TRANSPORT_WIFI)
        wifiManager.isWifiEnabled = true
        val manager = SingletonCImpl.inAppCampaignManager(testApp.component)

        // The click runs in its own IO coroutine so the test thread stays free to supply the
        // mobile network while the click waits. It is joined only afterwards.
        val click = CoroutineScope(Dispatchers.IO).launch { manager.setMessageClicked("lifeline-data") }
        // the system moves to the mobile network once Wi-Fi is off
        awaitValue { if (wifiManager.isWifiEnabled) null else Unit }
        connectVia(NetworkCapabilities.TRANSPORT_CELLULAR)
        click.join()

        // Exactly one lifeline must be recorded, sent over mobile data, and Wi-Fi must be enabled
        // again afterwards.
        assertTrue(testApp.server.lifelines.single().isOverMobileData)
        assertTrue(wifiManager.isWifiEnabled)
    }
}
