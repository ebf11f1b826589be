/*
 * Checks that the push service shows nothing for a message that carries only a deep-link entry. It
 * also checks that a message with notification keys becomes a posted notification on the
 * headlines_push channel, whose tap opens the deep link as an ACTION_VIEW intent. The service is
 * built by Robolectric and fed RemoteMessages directly. The gcm.n.* entries are the Firebase
 * Messaging keys for a notification payload.
 */
package com.lanvora.headlines.v2.services

import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.messaging.RemoteMessage
import com.lanvora.headlines.v2.TestApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The push service as Android makes it, reaching the app's component through its entry point. */
@RunWith(AndroidJUnit4::class)
class HeadlinesMessagingServiceTest {

    /**
     * Each pair becomes a string extra in the Bundle that RemoteMessage wraps.
     */
    private fun push(vararg entries: Pair<String, String>) = RemoteMessage(Bundle().apply { entries.forEach { putString(it.first, it.second) } })

    @Test
    fun aNotificationPushIsShownAndOpensItsDeepLinkWhileADataOnlyPushShowsNothing() {
        val testApp = TestApp()
        val notificationManager = testApp.app.getSystemService(NotificationManager::class.java)!!
        // Created through Robolectric, so the service goes through onCreate as Android would run
        // it before any message is fed in.
        val service = Robolectric.buildService(HeadlinesMessagingService::class.java).create().get()

        service.onMessageReceived(push(HeadlinesMessagingService.DEEP_LINK_URL to "https://news.example.org/story/1"))
        // The first push has no notification keys, so nothing may be posted.
        assertTrue(shadowOf(notificationManager).allNotifications.isEmpty())

        service.onMessageReceived(
            push("gcm.n.e" to "1", "gcm.n.title" to "Breaking", "gcm.n.body" to "Story", HeadlinesMessagingService.DEEP_LINK_URL to "https://news.example.org/story/1")
        )
        // The service posts under its fixed NOTIFICATION_ID, so the notification is looked up by
        // that id.
        val notification = shadowOf(notificationManager).getNotification(HeadlinesMessagingService.NOTIFICATION_ID)
        assertEquals("Breaking", shadowOf(notification).contentTitle)
        assertEquals("headlines_push", notification.channelId)
        // The intent saved in the content PendingIntent is what a tap would start.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(Intent.ACTION_VIEW, tap.action)
        assertEquals("https://news.example.org/story/1", tap.dataString)
        testApp.stop()
    }
}
