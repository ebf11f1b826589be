/*
 * Checks that, once a TestApp has started, the app's Crashlytics tree is the only Timber tree. It
 * also checks that the tree forwards warnings and errors to the log Robolectric records under the
 * Crashlytics tag, but not debug lines. An error arrives as a "non-fatal" entry that carries the
 * thrown exception.
 */
package com.lanvora.headlines.v2.logging

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lanvora.headlines.v2.TestApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLog
import timber.log.Timber

@RunWith(AndroidJUnit4::class)
class CrashlyticsTreeTest {

    @After
    fun uproot() = Timber.uprootAll()

    @Test
    fun onlyWarningsAndErrorsReachCrashlytics() {
        // MainApp plants its tree at start-up (earlier apps' trees are taken out first)
        Timber.uprootAll()
        val testApp = TestApp()
        assertEquals(listOf(testApp.app.crashlyticsTree), Timber.forest())

        Timber.d("loaded")
        Timber.w("slow")
        Timber.e(IllegalStateException("broken"), "failed")

        // ShadowLog keeps every entry of the test, so the checks look for their own messages with
        // any() rather than counting entries.
        val reported = ShadowLog.getLogsForTag(FirebaseCrashlytics.TAG)
        assertFalse(reported.any { it.msg.contains("loaded") })
        assertTrue(reported.any { it.msg == "slow" })
        // other tests' background work may log errors of its own meanwhile
        assertTrue(reported.any { it.msg == "non-fatal" && it.throwable.message == "broken" })
        testApp.stop()
    }
}
