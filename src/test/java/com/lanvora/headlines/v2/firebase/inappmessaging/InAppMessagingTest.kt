package com.lanvora.headlines.v2.firebase.inappmessaging

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.app.KeyguardManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.firebase.inappmessaging.model.Action
import com.google.firebase.inappmessaging.model.Button
import com.google.firebase.inappmessaging.model.CampaignMetadata
import com.google.firebase.inappmessaging.model.InAppMessage
import com.google.firebase.inappmessaging.model.Text
import com.lanvora.headlines.v2.ads.google.AdMobInspector
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.core.utils.UriUtil
import com.lanvora.headlines.v2.data.TelephonyAttributesRepository
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.data.network.TestBackend
import com.lanvora.headlines.v2.data.network.datasource.lifeline.RemoteLifelineDataSource
import com.lanvora.headlines.v2.data.network.wifi.WifiSwitchManager
import com.lanvora.headlines.v2.features.lockscreen.navigation.DeviceUnlocker
import com.lanvora.headlines.v2.firebase.inappmessaging.listeners.InAppMsgClickEventListener
import com.lanvora.headlines.v2.firebase.inappmessaging.listeners.InAppMsgDismissEventListener
import com.lanvora.headlines.v2.firebase.inappmessaging.listeners.InAppMsgImpressionEventListener
import com.lanvora.headlines.v2.model.repository.LifelineLogRepository
import com.lanvora.headlines.v2.utils.PermissionUtilImpl
import com.lanvora.headlines.v2.wifi.toggle.WifiToggle
import com.lanvora.headlines.v2.wifi.toggle.WifiToggleTracker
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

@RunWith(AndroidJUnit4::class)
class InAppMessagingTest {
    private val backend = TestBackend()
    private val context = backend.context
    private val wifiManager = context.getSystemService(WifiManager::class.java)!!
    private val connectivityManager = context.getSystemService(ConnectivityManager::class.java)!!
    private val keyguardManager = context.getSystemService(KeyguardManager::class.java)!!

    @Before
    fun setUp() = backend.start()

    @After
    fun tearDown() = backend.stop()

    private fun connectVia(transport: Int) = shadowOf(connectivityManager).setNetworkCapabilities(
        connectivityManager.activeNetwork,
        ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(transport) },
    )

    /** The campaign manager as the Dagger files build it. */
    private fun campaignManager(): InAppCampaignManager {
        fun lifelineLogRepository() = LifelineLogRepository(
            backend.session, RemoteLifelineDataSource(backend.stub, backend.authenticator, backend.appContextFactory),
        )
        val telephony = TelephonyAttributesRepository(
            backend.session, PermissionUtilImpl(context, AndroidVersionUtil()), context.getSystemService(TelephonyManager::class.java)!!,
            backend.deviceInfoUtil, context.getSystemService(SubscriptionManager::class.java)!!,
        )
        return InAppCampaignManager(
            context, keyguardManager,
            WifiToggle(
                WifiSwitchManager(wifiManager),
                WifiToggleTracker(backend.firebaseAnalytics(), backend.connectionTypeUtil, backend.deviceInfoUtil),
                backend.connectionTypeUtil, lifelineLogRepository(), StringResolver(context.resources),
            ),
            lifelineLogRepository(), LifelineEventTracker(telephony, backend.backendAnalytics(), AndroidVersionUtil()),
        )
    }

    private suspend fun <T> awaitValue(read: suspend () -> T?): T = withTimeout(20_000) {
        var value = read()
        while (value == null) { delay(50); value = read() }
        value
    }

    @Test
    fun anSmsMessageClickOpensTheComposerResetsTheNucSmsCounterAndIsTracked() = runBlocking {
        connectVia(NetworkCapabilities.TRANSPORT_CELLULAR)
        backend.session.setDaysSinceNucSms(12)
        val tracker = InAppMsgEventTracker(backend.firebaseAnalytics(), UriUtil(), backend.deviceInfoUtil, backend.connectionTypeUtil)
        val deviceUnlocker = DeviceUnlocker(
            keyguardManager, AndroidVersionUtil(), AdMobInspector(context), backend.remoteConfig,
            context.getSystemService(ActivityManager::class.java)!!,
        )
        InAppMsgListener(
            InAppMsgClickEventListener(tracker, campaignManager(), Dispatchers.IO, deviceUnlocker, context, backend.session),
            InAppMsgDismissEventListener(tracker, campaignManager(), Dispatchers.IO),
            InAppMsgImpressionEventListener(tracker, CoroutineScope(Dispatchers.IO)),
        ).register(context as Application)
        Robolectric.buildActivity(Activity::class.java).setup()

        FirebaseInAppMessaging.getInstance().click(
            InAppMessage(CampaignMetadata("nuc-sms", "Non-usage SMS")), Action("sms:611", Button(Text("Text us"))),
        )

        val lifeline = awaitValue { backend.server.lifelines.singleOrNull() }
        assertFalse(lifeline.isOverMobileData)
        assertEquals(0, backend.session.getDaysSinceNucSms())
        val composer = shadowOf(context as Application).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, composer.action)
        assertEquals("sms:611", composer.dataString)
        awaitValue {
            ShadowLog.getLogsForTag(FirebaseAnalytics.TAG)
                .firstOrNull { it.msg.startsWith("event inapp_message_cta_clicked") && "campaign_id=nuc-sms" in it.msg && "cta_text=Text us" in it.msg }
        }
        Unit
    }

    @Test
    fun aLifelineCampaignClickedOnWifiGoesOverTheMobileNetworkAndTurnsWifiBackOn() = runBlocking {
        connectVia(NetworkCapabilities.TRANSPORT_WIFI)
        wifiManager.isWifiEnabled = true
        val manager = campaignManager()

        val click = CoroutineScope(Dispatchers.IO).launch { manager.setMessageClicked("lifeline-data") }
        // the system moves to the mobile network once Wi-Fi is off
        awaitValue { if (wifiManager.isWifiEnabled) null else Unit }
        connectVia(NetworkCapabilities.TRANSPORT_CELLULAR)
        click.join()

        assertTrue(backend.server.lifelines.single().isOverMobileData)
        assertTrue(wifiManager.isWifiEnabled)
    }
}
