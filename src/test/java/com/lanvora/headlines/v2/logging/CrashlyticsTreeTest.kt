package com.lanvora.headlines.v2.logging

import android.app.KeyguardManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import org.junit.After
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
        val context = ApplicationProvider.getApplicationContext<Context>()
        Timber.plant(CrashlyticsTree(DeviceInfoUtil(context, context.getSystemService(KeyguardManager::class.java)!!)))

        Timber.d("loaded")
        Timber.w("slow")
        Timber.e(IllegalStateException("broken"), "failed")

        val reported = ShadowLog.getLogsForTag(FirebaseCrashlytics.TAG)
        assertFalse(reported.any { it.msg.contains("loaded") })
        assertTrue(reported.any { it.msg == "slow" })
        // other tests' background work may log errors of its own meanwhile
        assertTrue(reported.any { it.msg == "non-fatal" && it.throwable.message == "broken" })
    }
}
