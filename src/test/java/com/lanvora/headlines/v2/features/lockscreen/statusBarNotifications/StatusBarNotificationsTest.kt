/*
 * Drives other apps' notifications from the Robolectric-built listener service to the status area
 * of the default lock screen view model. Each post adds an active notification on the service's
 * shadow and then signals a post. Icons only arrive while something collects the view model's
 * ref-counted state, so setUp starts a collector and the tests poll the state while idling the
 * main looper. Notification access is switched through the secure enabled-listeners setting plus a
 * change notification. Losing access empties the icons and raises the kebab red dot.
 */
package com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications

import android.app.Notification
import android.content.ComponentName
import android.graphics.Bitmap
import android.graphics.drawable.Icon
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.viewModelScope
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lanvora.headlines.v2.DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl
import com.lanvora.headlines.v2.TestApp
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.DefaultLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.services.LockScreenService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Other apps' notifications on the default lock screen: from the notification listener service
 * through its listener to the view model's status area, through the app's component.
 */
@RunWith(AndroidJUnit4::class)
class StatusBarNotificationsTest {

    private val testApp = TestApp()
    private val context = testApp.app
    // the system binds the service; Hilt hands it the app's listener as it is created
    private val service = Robolectric.buildService(StatusBarNotificationService::class.java).create().get()
    private lateinit var viewModel: DefaultLockScreenViewModel

    @Before
    fun setUp() {
        runBlocking { SingletonCImpl.createCacheOnboardingPreferencesDataSource(testApp.component).setOnboardingCompleted(true) }
        setNotificationAccess(true)
        viewModel = testApp.viewModel()
        // the icons flow only while the screen is subscribed
        viewModel.viewModelScope.launch(Dispatchers.Default) { viewModel.container.refCountStateFlow.collect {} }
    }

    @After
    fun tearDown() {
        // Cancelling the view model scope ends the collector launched in setUp before the app is
        // stopped.
        viewModel.viewModelScope.cancel()
        testApp.stop()
    }

    private fun setNotificationAccess(granted: Boolean) {
        val key = "enabled_notification_listeners"
        val listener = ComponentName(context, StatusBarNotificationService::class.java).flattenToString()
        // Granting writes this service's flattened component name as the only enabled listener,
        // and revoking writes an empty value. notifyChange then tells content observers registered
        // on that setting's URI about the change.
        Settings.Secure.putString(context.contentResolver, key, if (granted) listener else "")
        context.contentResolver.notifyChange(Settings.Secure.getUriFor(key), null)
    }

    private fun post(packageName: String, id: Int) {
        val notification = Notification.Builder(context, "channel")
            .setSmallIcon(Icon.createWithBitmap(Bitmap.createBitmap(24, 24, Bitmap.Config.ALPHA_8)))
            .build()
        shadowOf(service).addActiveNotification(packageName, id, notification)
        // The posted record passed here is null. The test relies on the active notifications added
        // to the shadow just before this call.
        service.onNotificationPosted(null)
    }

    /**
     * Polls the current state until the predicate holds, idling the main looper each round so that
     * queued main-thread work runs. It fails with a timeout after 10 seconds and returns the state
     * read once the predicate held.
     */
    private fun awaitState(predicate: (LockScreenViewState) -> Boolean): LockScreenViewState = runBlocking {
        withTimeout(10_000) {
            while (!predicate(viewModel.container.stateFlow.value)) {
                shadowOf(Looper.getMainLooper()).idle()
                delay(20)
            }
            viewModel.container.stateFlow.value
        }
    }

    @Test
    fun eachOtherAppWithActiveNotificationsShowsOneIcon() {
        post("com.example.mail", 1)
        post("com.example.mail", 2)
        post("com.example.chat", 1)
        // The app's own foreground notification is posted as well. With two mail posts and one
        // chat post, two icons are expected: one per other app and none for this app.
        post(context.packageName, LockScreenService.FOREGROUND_NOTIFICATION_ID)

        assertEquals(2, awaitState { it.statusBarIcons.isNotEmpty() }.statusBarIcons.size)

        // Disconnecting the listener must clear every icon.
        service.onListenerDisconnected()
        awaitState { it.statusBarIcons.isEmpty() }
    }

    @Test
    fun withoutNotificationAccessTheKebabShowsARedDotAndNoIcons() {
        post("com.example.mail", 1)
        awaitState { it.grantedPermission && it.statusBarIcons.isNotEmpty() }

        setNotificationAccess(false)

        val state = awaitState { !it.grantedPermission && it.showKebabRedDot }
        assertTrue(state.statusBarIcons.isEmpty())
    }
}
