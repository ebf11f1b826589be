package com.lanvora.headlines.v2.inappupdate

import android.app.Activity
import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.lanvora.headlines.v2.data.cache.datasource.CacheInAppUpdateDataSource
import com.lanvora.headlines.v2.data.network.TestBackend
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateTracker
import com.lanvora.headlines.v2.inappupdate.model.repository.InAppUpdateRepository
import com.lanvora.headlines.v2.inappupdate.viewmodel.InAppUpdateViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class InAppUpdateViewModelTest {

    private val backend = TestBackend()
    private val updates = FakeAppUpdateManager(backend.context)
    private val viewModel = InAppUpdateViewModel(
        updates,
        InAppUpdateRepository(CacheInAppUpdateDataSource(backend.context), backend.settings, backend.remoteConfig, updates),
        CoroutineScope(Dispatchers.IO), InAppUpdateTracker(backend.firebaseAnalytics()),
    )
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun playsUpdateFlowRunsOnlyWhenAnUpdateIsAvailable() {
        viewModel.startUpdate(activity)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(updates.isImmediateFlowVisible)

        updates.setUpdateAvailable(2, AppUpdateType.IMMEDIATE)
        viewModel.startUpdate(activity)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(updates.isImmediateFlowVisible)
    }
}
