package com.lanvora.headlines.v2.services

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.utils.LockScreenServiceUtilImpl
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
        val context = ApplicationProvider.getApplicationContext<Context>()
        val util = LockScreenServiceUtilImpl(context)
        val notificationManager = context.getSystemService(NotificationManager::class.java)!!
        // injection needs the app's component; the service gets what it would inject
        val service = Robolectric.buildService(LockScreenService::class.java).get().apply {
            this.context = context
            this.notificationManager = notificationManager
            stringResolver = StringResolver(context.resources)
            androidVersionUtil = AndroidVersionUtil()
        }

        util.enable()
        val start = shadowOf(context as android.app.Application).nextStartedService
        assertEquals(LockScreenService.START_FOREGROUND, start.action)
        service.onStartCommand(start, 0, 1)

        val notification = shadowOf(service).lastForegroundNotification
        assertNotNull(notification.contentIntent)
        assertEquals(NotificationManager.IMPORTANCE_MIN, notificationManager.getNotificationChannel("foreground_service").importance)

        util.disable()
        service.onStartCommand(shadowOf(context).nextStartedService, 0, 2)
        assertTrue(shadowOf(service).isStoppedBySelf)
    }
}
