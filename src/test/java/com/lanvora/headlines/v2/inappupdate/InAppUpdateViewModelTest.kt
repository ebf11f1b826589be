/*
 * Checks that the in-app update view model starts Play's immediate update flow only when an update
 * is available. The view model and its repository are built by hand from the component's other
 * bindings, sharing one FakeAppUpdateManager. The main looper is idled after each start so the
 * fake's tasks complete before the flow's visibility is read. The first start, with no update set,
 * must leave the flow hidden.
 */
package com.lanvora.headlines.v2.inappupdate

import android.app.Activity
import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.lanvora.headlines.v2.TestApp
import com.lanvora.headlines.v2.data.cache.datasource.CacheInAppUpdateDataSource
import com.lanvora.headlines.v2.inappupdate.model.repository.InAppUpdateRepository
import com.lanvora.headlines.v2.inappupdate.viewmodel.InAppUpdateViewModel
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class InAppUpdateViewModelTest {

    @Test
    fun playsUpdateFlowRunsOnlyWhenAnUpdateIsAvailable() {
        val testApp = TestApp()
        val component = testApp.component
        // Play's own fake stands for the AppUpdateManager that the component builds (provider 106), which
        // has no store here: the view model and its repository are made as the component makes them
        // (createInAppUpdateRepository, view model provider 7), with the fake in place of that one binding.
        val appUpdateManager = FakeAppUpdateManager(testApp.app)
        val viewModel = InAppUpdateViewModel(
            appUpdateManager,
            InAppUpdateRepository(
                CacheInAppUpdateDataSource(testApp.app), component.createCacheSettingsPreferencesDataSource(),
                component.createHeadlinesRemoteConfig(), appUpdateManager,
            ),
            component.createCoroutineScope(), component.createInAppUpdateTracker(),
        )
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        viewModel.startUpdate(activity)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(appUpdateManager.isImmediateFlowVisible)

        // Announces an available update with version code 2 that allows the immediate update type.
        // The second start must then show the flow.
        appUpdateManager.setUpdateAvailable(2, AppUpdateType.IMMEDIATE)
        viewModel.startUpdate(activity)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(appUpdateManager.isImmediateFlowVisible)
        testApp.stop()
    }
}
