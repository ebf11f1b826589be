/*
 * Checks the lock-screen service's foreground lifecycle. With the lock screen enabled, the app's
 * own start request carries START_FOREGROUND. Handing it to the service yields a foreground
 * notification with a tap intent, on a channel of minimum importance. Disabling through
 * lockScreenServiceUtil sends a further start request that makes the service stop itself.
 * Robolectric records start requests instead of delivering them, so they are read from the shadow
 * application and passed to onStartCommand by hand.
 */
package com.lanvora.headlines.v2.services

import android.app.NotificationManager
import android.content.Intent
import com.lanvora.headlines.v2.TestApp
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class LockScreenServiceTest {

    @Test
    fun enablingKeepsAQuietForegroundNotificationUntilDisabled() {
        val testApp = TestApp()
        val context = testApp.app
        val notificationManager = context.getSystemService(NotificationManager::class.java)!!
        // Enabled before the service is built and before the start request is awaited.
        runBlocking { testApp.component.createCacheSettingsPreferencesDataSource().setLockScreenEnabled(true) }
        val service = Robolectric.buildService(LockScreenService::class.java).create().get()

        // MainApp asks for the service at start-up, once the lock screen is found enabled
        val start = runBlocking { withTimeout(5_000) { var intent: Intent?; do { intent = shadowOf(context).nextStartedService; delay(20) } while (intent == null); intent } }
        assertEquals(LockScreenService.START_FOREGROUND, start.action)
        service.onStartCommand(start, 0, 1)

        val notification = shadowOf(service).lastForegroundNotification
        assertNotNull(notification.contentIntent)
        // IMPORTANCE_MIN is what keeps the foreground notification quiet.
        assertEquals(NotificationManager.IMPORTANCE_MIN, notificationManager.getNotificationChannel("foreground_service").importance)

        testApp.app.lockScreenServiceUtil.disable()
        // The next recorded start request is the one that disable sent. Delivering it is what lets
        // the service stop itself.
        service.onStartCommand(shadowOf(context).nextStartedService, 0, 2)
        assertTrue(shadowOf(service).isStoppedBySelf)
        testApp.stop()
    }
}
