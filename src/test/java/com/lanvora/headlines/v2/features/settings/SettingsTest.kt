package com.lanvora.headlines.v2.features.settings

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.SavedStateHandle
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.di.modules.CacheModule
import com.lanvora.headlines.v2.features.settings.model.repository.DisableSettingsRepository
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisablePageEventTracker
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisableSettingsViewModel
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.OnDisableAction
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.lanvora.analytics.firebase.properties.FirebaseUserPropertiesLoggerImpl
import com.lanvora.headlines.v2.core.schedulers.OneTimeWorkerScheduler
import com.lanvora.headlines.v2.core.utils.ChangeAppEnablementUtil.Trigger
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.LockScreenServiceUtil
import com.lanvora.headlines.v2.data.network.TestBackend
import com.lanvora.headlines.v2.data.network.datasource.settings.RemoteSetAppEnablementDataSource
import com.lanvora.headlines.v2.di.modules.UtilsModule
import com.lanvora.headlines.v2.di.modules.UtilsModule_ProvideChangeAppEnablementUtilFactory
import com.lanvora.headlines.v2.di.modules.WorkerModule
import com.lanvora.headlines.v2.features.settings.model.repository.ChangeAppEnablementRepository
import com.lanvora.headlines.v2.features.settings.model.workers.ChangeAppEnablementWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(AndroidJUnit4::class)
class SettingsTest {

    private val backend = TestBackend()
    private val context = backend.context
    private val serviceCalls = ArrayList<String>()
    private val scopeJob = SupervisorJob()
    private lateinit var repository: ChangeAppEnablementRepository

    @Before
    fun setUp() {
        backend.start()
        // online: the default network reaches the internet
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.activeNetwork, capabilities)
        WorkManagerTestInitHelper.initializeTestWorkManager(
            context,
            Configuration.Builder().setExecutor(SynchronousExecutor()).setWorkerFactory(object : WorkerFactory() {
                override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker =
                    ChangeAppEnablementWorker(appContext, workerParameters, repository)
            }).build(),
        )
        // the foreground service's util waits for the service itself (not in the build yet)
        val lockScreenServiceUtil = object : LockScreenServiceUtil {
            override fun enable() { serviceCalls += "enable" }
            override fun disable() { serviceCalls += "disable" }
        }
        repository = UtilsModule_ProvideChangeAppEnablementUtilFactory.createChangeAppEnablementRepository(
            UtilsModule(), backend.settings,
            RemoteSetAppEnablementDataSource(backend.stub, backend.authenticator, backend.appContextFactory),
            backend.session, lockScreenServiceUtil, CoroutineScope(scopeJob + Dispatchers.IO),
            ConnectionTypeUtil(context.getSystemService(ConnectivityManager::class.java)!!),
            OneTimeWorkerScheduler(WorkerModule().providesWorkManager(context)),
            WorkerModule().provideChangeAppEnablementScheduler(), FirebaseUserPropertiesLoggerImpl(Firebase.analytics),
        )
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun theUserTurnsTheLockScreenOff() = runBlocking {
        repository.setAppEnabled(false, Trigger.USER_ACTION)
        scopeJob.children.toList().joinAll()

        assertFalse(backend.settings.isLockScreenEnabled())
        assertEquals(listOf("disable"), serviceCalls)
        assertTrue(ShadowLog.getLogsForTag(FirebaseAnalytics.TAG).any { it.msg == "user property lockscreen_enabled=false" })
        assertEquals(false, backend.server.appEnabled)
    }

    @Test
    fun offlineTheChangeWaitsForTheNetworkAndOnlyTheLastOneIsSent() = runBlocking {
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java)!!
        val online = connectivityManager.activeNetworkInfo
        shadowOf(connectivityManager).setActiveNetworkInfo(null)

        repository.setAppEnabled(false, Trigger.USER_ACTION)
        repository.setAppEnabled(true, Trigger.USER_ACTION)

        val workManager = WorkManager.getInstance(context)
        val work = workManager.getWorkInfosForUniqueWork("ChangeAppEnablementWorker").get()
        assertEquals(1, work.count { it.state == WorkInfo.State.ENQUEUED })
        val pending = work.single { it.state == WorkInfo.State.ENQUEUED }
        assertEquals(NetworkType.CONNECTED, pending.constraints.requiredNetworkType)
        assertNull(backend.server.appEnabled)

        shadowOf(connectivityManager).setActiveNetworkInfo(online)
        WorkManagerTestInitHelper.getTestDriver(context)!!.setAllConstraintsMet(pending.id)
        repeat(100) { if (workManager.getWorkInfoById(pending.id).get()!!.state.isFinished) return@repeat; Thread.sleep(50) }
        assertEquals(WorkInfo.State.SUCCEEDED, workManager.getWorkInfoById(pending.id).get()!!.state)
        assertEquals(true, backend.server.appEnabled)
    }

    @Test
    fun aBackendTriggerChangesTheDeviceOnly() = runBlocking {
        repository.setAppEnabled(false, Trigger.BACKEND)
        scopeJob.children.toList().joinAll()

        assertFalse(backend.settings.isLockScreenEnabled())
        assertEquals(listOf("disable"), serviceCalls)
        assertNull(backend.server.appEnabled)
        assertTrue(WorkManager.getInstance(context).getWorkInfosForUniqueWork("ChangeAppEnablementWorker").get().isEmpty())
    }
    @Test
    fun theUserDisablesHeadlinesWithFeedback() = runBlocking {
        val strings = StringResolver(context.resources)
        val viewModel = DisableSettingsViewModel(
            DisableSettingsRepository(
                CacheSettingsConfigurationDataSource(CacheModule().provideDatabase(context).settingsDao()),
                strings, backend.appInfoUtil,
            ),
            repository, DisablePageEventTracker(backend.firebaseAnalytics(), backend.backendAnalytics()),
            SavedStateHandle(), strings, Dispatchers.IO, backend.appInfoUtil,
        )
        // no settings configuration from the backend yet: the page comes from the app's resources
        val page = withTimeout(5_000) { viewModel.container.stateFlow.first { it.disableSettingsModel != null } }
        assertEquals("Why are you turning off Headlines?", page.disableSettingsModel!!.autoFeedbackModel.title)

        viewModel.onDisable()

        assertEquals(OnDisableAction, withTimeout(5_000) { viewModel.container.sideEffectFlow.first() })
        assertFalse(backend.settings.isLockScreenEnabled())
        // both strategies send after the intent has moved on
        withTimeout(5_000) {
            while (ShadowLog.getLogsForTag(FirebaseAnalytics.TAG).none { it.msg.startsWith("event disable_headlines {") }) delay(20)
        }
        val sent = withTimeout(5_000) {
            while (backend.server.events.none { it.name == "disable_headlines" }) delay(20)
            backend.server.events.single { it.name == "disable_headlines" }
        }
        assertEquals("false", sent.paramsMap["lockscreen_enabled"])
    }
}
