/*
 * Tests the app end to end under Robolectric: each test gets a new TestApp with onboarding done
 * and the lock screen enabled, opens MainActivity with launcher or deep-link intents, and waits
 * for texts that the backend replacement serves to show in Compose. The controllers of opened
 * activities are kept in order in activities, so assertions can index them, and tearDown closes
 * every one still there before stopping the app and draining the main looper.
 */
package com.lanvora.headlines.v2

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.WindowManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lanvora.headlines.v2.DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl
import com.lanvora.headlines.v2.activities.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The app from its start: MainApp and its component, MainActivity opened as Android opens it, content from the backend replacement. */
@RunWith(AndroidJUnit4::class)
class AppStartTest {
    /**
     * An empty compose rule launches nothing itself; it finds the Compose content of whatever
     * activity open started.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Made in setUp, so every test has its own server and app.
     */
    private lateinit var testApp: TestApp
    private val activities = ArrayList<ActivityController<MainActivity>>()

    @Before
    fun setUp() {
        testApp = TestApp()
        runBlocking {
            // Both settings are stored before any activity opens, so the first one starts from
            // them.
            SingletonCImpl.createCacheOnboardingPreferencesDataSource(testApp.component).setOnboardingCompleted(true)
            testApp.component.createCacheSettingsPreferencesDataSource().setLockScreenEnabled(true)
        }
    }

    @After
    fun tearDown() {
        // Each still-open activity goes through pause, stop and destroy before the app and its
        // server stop.
        activities.forEach { it.pause().stop().destroy() }
        testApp.stop()
        // Runs what the closing posted to the main looper, so none of it spills into the next
        // test.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun open(intent: Intent) {
        // setPackage keeps resolution to this app; the controller is kept for index-based
        // assertions and for tearDown.
        activities += Robolectric.buildActivity(MainActivity::class.java, intent.setPackage(testApp.app.packageName)).setup()
    }

    /**
     * Waits up to 15 s until any of the texts appears as a substring of some node, so passing two
     * texts accepts either.
     */
    private fun awaitText(vararg texts: String) = compose.waitUntil(15_000) {
        texts.any { compose.onAllNodesWithText(it, substring = true).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun theLauncherOpensTheLandingPageAndTheLockScreenShowsTheBackendsHeadlines() {
        open(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        awaitText("Explore headlines")

        open(Intent(Intent.ACTION_VIEW, Uri.parse("headlines://lockscreen")))
        // the first pre-click screen's article, one of the two the backend serves for it
        awaitText("City council approves new cycle lanes", "Storm front brings heavy rain")
        // the app may not read the wallpaper: the lock screen's window shows the system's, the landing page's its own background
        assertEquals(listOf(false, true), activities.map { showsWallpaper(it.get()) })

        // where it may, the lock screen draws its own background
        shadowOf(testApp.app).grantPermissions("android.permission.READ_WALLPAPER_INTERNAL")
        // A third activity, so activities.last() is the one opened after the grant; the two before
        // stay open.
        open(Intent(Intent.ACTION_VIEW, Uri.parse("headlines://lockscreen")))
        awaitText("City council approves new cycle lanes", "Storm front brings heavy rain")
        assertFalse(showsWallpaper(activities.last().get()))
    }

    /**
     * True when the window's flags include FLAG_SHOW_WALLPAPER, which puts the system wallpaper
     * behind the window.
     */
    private fun showsWallpaper(activity: MainActivity) = activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER != 0

    @Test
    fun eachDeepLinkOpensItsScreen() {
        mapOf(
            "customize_topics" to "Personalize your feed",
            "home" to "Explore headlines",
            "settings" to "Terms of use",
            "privacy_settings" to "Privacy settings",
            "disable_headlines" to "Why are you leaving?",
        ).forEach { (link, text) ->
            open(Intent(Intent.ACTION_VIEW, Uri.parse("headlines://$link")))
            awaitText(text)
            // Removes and closes this round's activity, so every link starts from an empty list
            // and tearDown never closes one twice.
            activities.removeAt(0).pause().stop().destroy()
        }
    }
}
