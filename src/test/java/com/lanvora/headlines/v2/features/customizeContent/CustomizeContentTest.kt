package com.lanvora.headlines.v2.features.customizeContent

import androidx.lifecycle.SavedStateHandle
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.testing.WorkManagerTestInitHelper
import com.lanvora.headlines.v2.core.schedulers.OneTimeWorkerScheduler
import com.lanvora.headlines.v2.data.cache.datasource.CachePersonalizeScreenConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheTopicsDataSource
import com.lanvora.headlines.v2.data.cache.di.modules.CacheModule
import com.lanvora.headlines.v2.data.network.TestBackend
import com.lanvora.headlines.v2.data.network.datasource.personalize.RemotePersonalizeScreenConfigurationDataSource
import com.lanvora.headlines.v2.data.network.datasource.topics.RemoteGetTopicsDataSource
import com.lanvora.headlines.v2.data.network.datasource.topics.RemoteSetTopicsDataSource
import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgStateProvider
import com.lanvora.headlines.v2.di.modules.UtilsModule
import com.lanvora.headlines.v2.di.modules.WorkerModule
import com.lanvora.headlines.v2.features.customizeContent.model.repository.CustomizeScreenConfigRepository
import com.lanvora.headlines.v2.features.customizeContent.model.repository.GetTopicsRepository
import com.lanvora.headlines.v2.features.customizeContent.viewmodel.CustomizeContentEventsTracker
import com.lanvora.headlines.v2.features.customizeContent.viewmodel.CustomizeContentSideEffects
import com.lanvora.headlines.v2.features.customizeContent.viewmodel.CustomizeContentViewModel
import com.lanvora.headlines.v2.features.customizeContent.viewmodel.TopicsChangeUtil
import com.lanvora.headlines.v2.utils.LockScreenStateUtilImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class CustomizeContentTest {
    private val backend = TestBackend()
    private val context = backend.context

    @Before
    fun setUp() {
        backend.start()
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun theUserAddsATopicAndTheSelectionReachesTheBackend() = runBlocking {
        val database = CacheModule().provideDatabase(context)
        val topicsCache = CacheTopicsDataSource(database.topicsDao())
        val viewModel = CustomizeContentViewModel(
            SavedStateHandle(),
            GetTopicsRepository(backend.session, RemoteGetTopicsDataSource(backend.stub, backend.authenticator, backend.appContextFactory), topicsCache),
            UtilsModule().provideSetTopicsUtil(
                backend.session, RemoteSetTopicsDataSource(backend.stub, backend.authenticator, backend.appContextFactory), topicsCache,
                OneTimeWorkerScheduler(WorkerModule().providesWorkManager(context)), WorkerModule().providesSetTopicsWorkerScheduler(),
            ),
            CustomizeContentEventsTracker(backend.backendAnalytics(), backend.firebaseAnalytics()),
            backend.connectionTypeUtil, SnackBarMsgStateProvider(backend.connectionTypeUtil),
            CustomizeScreenConfigRepository(
                CachePersonalizeScreenConfigurationDataSource(database.personalizeScreenConfigurationDao()),
                RemotePersonalizeScreenConfigurationDataSource(backend.stub, backend.authenticator, backend.appContextFactory),
                backend.session,
            ),
            TopicsChangeUtil(), LockScreenStateUtilImpl(), backend.appInfoUtil,
        )
        val loaded = withTimeout(5_000) { viewModel.container.stateFlow.first { !it.isLoading } }
        assertEquals(listOf("topic-local", "topic-weather"), loaded.topics.filter { it.isSelected }.map { it.id })
        assertFalse(loaded.isSaveEnabled)

        viewModel.onTopicClick("topic-sport")
        withTimeout(5_000) { viewModel.container.stateFlow.first { it.isSaveEnabled } }
        viewModel.onSave()

        assertEquals(CustomizeContentSideEffects.NavigateBack, withTimeout(5_000) { viewModel.container.sideEffectFlow.first() })
        assertEquals(setOf("topic-local", "topic-weather", "topic-sport"), backend.server.selectedTopicIds)
        assertEquals(
            listOf("topic-local", "topic-weather", "topic-sport"),
            topicsCache.get().filter { it.isSelected }.map { it.id },
        )
    }
}
