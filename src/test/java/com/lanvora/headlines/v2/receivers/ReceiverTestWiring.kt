package com.lanvora.headlines.v2.receivers

import android.app.Application
import android.app.KeyguardManager
import android.app.NotificationManager
import android.content.Context
import android.hardware.camera2.CameraManager
import android.os.PowerManager
import androidx.hilt.work.WorkerAssistedFactory
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.lanvora.headlines.v2.analytics.LockScreenErrorTrackerImpl
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.lanvora.analytics.firebase.properties.FirebaseUserPropertiesLoggerImpl
import com.lanvora.headlines.v2.analytics.backend.BackgroundSyncEventsTracker
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.data.cache.datasource.CacheLandingPageConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheLockscreenConfigurationDataSource
import com.lanvora.headlines.v2.data.network.datasource.landing.RemoteLandingPageConfigurationDataSource
import com.lanvora.headlines.v2.features.landing.model.repository.AppLandingRepository
import com.lanvora.headlines.v2.utils.CombinedAnalyticsStrategyImpl
import com.lanvora.headlines.v2.utils.LockScreenServiceUtilImpl
import com.lanvora.headlines.v2.utils.PlayServicesUtil
import com.lanvora.headlines.v2.utils.SystemAppUtil
import com.lanvora.headlines.v2.workers.DailyWorker_AssistedFactory
import com.lanvora.headlines.v2.workers.ForegroundServiceCheckWorker_AssistedFactory
import com.lanvora.headlines.v2.workers.WifiDurationLogWorker_AssistedFactory
import com.lanvora.headlines.v2.core.schedulers.OneTimeWorkerScheduler
import com.lanvora.headlines.v2.core.schedulers.PeriodicWorkerScheduler
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheInAppUpdateDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CachePersonalizeScreenConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheTopicsDataSource
import com.lanvora.headlines.v2.data.network.adapt.AdaptRequestHandler
import com.lanvora.headlines.v2.data.network.datasource.onboarding.RemoteOnboardingConfigurationDataSource
import com.lanvora.headlines.v2.data.network.datasource.personalize.RemotePersonalizeScreenConfigurationDataSource
import com.lanvora.headlines.v2.data.network.datasource.topics.RemoteGetTopicsDataSource
import com.lanvora.headlines.v2.di.modules.WorkerModule
import com.lanvora.headlines.v2.features.customizeContent.model.repository.CustomizeScreenConfigRepository
import com.lanvora.headlines.v2.features.customizeContent.model.repository.GetTopicsRepository
import com.lanvora.headlines.v2.features.lockscreen.LockScreenGraph
import com.lanvora.headlines.v2.features.lockscreen.cache.ContentCacheLoader
import com.lanvora.headlines.v2.features.lockscreen.cache.ContentCacheScheduler
import com.lanvora.headlines.v2.features.lockscreen.cache.ContentCacheTimeChecker
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentProcessorConfigFactory
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentRefresher
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.ContentItemsRefresher
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.ContentMixRefresher
import com.lanvora.headlines.v2.features.lockscreen.trackers.LockScreenEventsTracker
import com.lanvora.headlines.v2.features.onboarding.model.repository.OnboardingRepository
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateTracker
import com.lanvora.headlines.v2.inappupdate.model.repository.InAppUpdateRepository
import com.lanvora.headlines.v2.launcher.AdaptAssistedLauncher
import com.lanvora.headlines.v2.launcher.LockScreenLauncher
import com.lanvora.headlines.v2.launcher.notification.FullScreenNotificationBuilder
import com.lanvora.headlines.v2.launcher.notification.FullScreenNotificationChannelManager
import com.lanvora.headlines.v2.launcher.notification.FullScreenNotificationManager
import com.lanvora.headlines.v2.utils.CameraStateUtil
import com.lanvora.headlines.v2.utils.LauncherUtil
import com.lanvora.headlines.v2.utils.PermissionUtilImpl
import com.lanvora.headlines.v2.utils.WorkersUtil
import com.lanvora.headlines.v2.workers.DailyWorker
import com.lanvora.headlines.v2.workers.EssentialConfigSyncWorker
import com.lanvora.headlines.v2.workers.EssentialConfigSyncWorker_AssistedFactory
import com.lanvora.headlines.v2.workers.ForegroundServiceCheckWorker
import com.lanvora.headlines.v2.workers.WifiDurationLogWorker
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/** The application of the receiver tests: it hands the receivers' Hilt bases [component]. */
class ReceiverTestApp : Application(), GeneratedComponentManager<Any> {
    lateinit var component: Any
    override fun generatedComponent(): Any = component
}

/**
 * The injections of the receivers and the workers' assisted factories, as the Dagger files make
 * them, over the lock screen graph (started by the caller); MainApp's component is still to come.
 */
class ReceiverTestComponent(val graph: LockScreenGraph) :
    LockScreenStartReceiver_GeneratedInjector, BootCompletedReceiver_GeneratedInjector,
    TasksReorderReceiver_GeneratedInjector, AppUpdateReceiver_GeneratedInjector {

    private val backend = graph.backend
    private val context = graph.context
    private val firebase = backend.firebaseAnalytics()
    private val notificationManager = context.getSystemService(NotificationManager::class.java)!!
    private val workManager = WorkerModule().providesWorkManager(context)
    private fun scope() = CoroutineScope(Dispatchers.IO)

    val onboardingRepository = OnboardingRepository(
        backend.session, RemoteOnboardingConfigurationDataSource(backend.stub, backend.authenticator, backend.appContextFactory),
        CacheOnboardingConfigurationDataSource(graph.database.onboardingConfigurationDao()), graph.onboardingPreferences, graph.clock,
    )
    val workersUtil = WorkersUtil(
        PeriodicWorkerScheduler(workManager), OneTimeWorkerScheduler(workManager), DailyWorker.Scheduler,
        EssentialConfigSyncWorker.Scheduler, WifiDurationLogWorker.Scheduler, backend.session,
        ForegroundServiceCheckWorker.Scheduler, backend.remoteConfig,
    )
    val inAppUpdateRepository = InAppUpdateRepository(
        CacheInAppUpdateDataSource(context), backend.settings, backend.remoteConfig, AppUpdateManagerFactory.create(context),
    )

    private fun launcherUtil() = LauncherUtil(backend.settings, onboardingRepository, backend.remoteConfig, backend.deviceInfoUtil)

    private fun lockScreenLauncher() = LockScreenLauncher(
        FullScreenNotificationManager(
            FullScreenNotificationChannelManager(notificationManager, backend.deviceInfoUtil),
            FullScreenNotificationBuilder(context, context.getSystemService(KeyguardManager::class.java)!!), notificationManager,
        ),
        context, backend.deviceInfoUtil, PermissionUtilImpl(context, AndroidVersionUtil()), graph.lockScreenStateUtil,
        backend.appInfoUtil, AdaptAssistedLauncher(AdaptRequestHandler(context, backend.appInfoUtil), scope()), backend.remoteConfig,
    )

    private val lockScreenStartHandler = LockScreenStartHandler(
        backend.session, graph.lockScreenEventsTracker(),
        workersUtil, backend.remoteConfig, lockScreenLauncher(),
        ContentCacheScheduler(
            scope(),
            ContentCacheLoader(
                ContentRefresher(ContentItemsRefresher(graph.mix, graph.items, scope()), ContentMixRefresher(graph.mix, scope())),
                ContentProcessorConfigFactory(graph.configuration), graph.contentRequestTokenRefresher,
            ),
            ContentCacheTimeChecker(graph.clock), graph.configuration,
        ),
        Dispatchers.Main, scope(), graph.performanceTraces, graph.lockScreenStateUtil,
        context.getSystemService(PowerManager::class.java)!!, launcherUtil(),
    )
    private val screenIntentFunnel = ScreenIntentFunnel(
        lockScreenStartHandler, scope(), backend.remoteConfig,
        CameraStateUtil(context.getSystemService(CameraManager::class.java)!!), graph.lockScreenStateUtil,
    )

    override fun injectLockScreenStartReceiver(lockScreenStartReceiver: LockScreenStartReceiver) {
        lockScreenStartReceiver.intentFunnel = screenIntentFunnel
        lockScreenStartReceiver.lockScreenStartHandler = lockScreenStartHandler
        lockScreenStartReceiver.deviceInfoUtil = backend.deviceInfoUtil
        lockScreenStartReceiver.remoteConfig = backend.remoteConfig
    }

    override fun injectBootCompletedReceiver(bootCompletedReceiver: BootCompletedReceiver) {
        bootCompletedReceiver.receiverEventsTracker = ReceiverEventsTracker(firebase)
        bootCompletedReceiver.coroutineScope = scope()
    }

    override fun injectTasksReorderReceiver(tasksReorderReceiver: TasksReorderReceiver) {
        tasksReorderReceiver.lockscreenLauncher = lockScreenLauncher()
        tasksReorderReceiver.launcherUtil = launcherUtil()
        tasksReorderReceiver.coroutineScope = scope()
        tasksReorderReceiver.deviceInfoUtil = backend.deviceInfoUtil
    }

    override fun injectAppUpdateReceiver(appUpdateReceiver: AppUpdateReceiver) {
        appUpdateReceiver.appUpdateHandler = AppUpdateHandler(inAppUpdateRepository, InAppUpdateTracker(firebase), scope())
    }

    /** WorkManager's factory from the worker map, with the entries of the workers in workers/. */
    fun workerFactory(): WorkerFactory {
        val userProperties = FirebaseUserPropertiesLoggerImpl(Firebase.analytics)
        fun entry(worker: Class<*>, factory: WorkerAssistedFactory<out ListenableWorker>) =
            worker.name to Provider<WorkerAssistedFactory<out ListenableWorker>> { factory }
        return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(
            mapOf(
                entry(EssentialConfigSyncWorker::class.java, EssentialConfigSyncWorker_AssistedFactory { appContext, params ->
                    EssentialConfigSyncWorker(
                        appContext, params, graph.configuration, onboardingRepository,
                        GetTopicsRepository(
                            backend.session, RemoteGetTopicsDataSource(backend.stub, backend.authenticator, backend.appContextFactory),
                            CacheTopicsDataSource(graph.database.topicsDao()),
                        ),
                        CustomizeScreenConfigRepository(
                            CachePersonalizeScreenConfigurationDataSource(graph.database.personalizeScreenConfigurationDao()),
                            RemotePersonalizeScreenConfigurationDataSource(backend.stub, backend.authenticator, backend.appContextFactory),
                            backend.session,
                        ),
                        backend.session,
                    )
                }),
                entry(DailyWorker::class.java, DailyWorker_AssistedFactory { appContext, params ->
                    DailyWorker(
                        appContext, params,
                        AppLandingRepository(
                            StringResolver(context.resources), backend.appInfoUtil, backend.session, backend.settings,
                            CacheLockscreenConfigurationDataSource(graph.database.lockscreenConfigurationDao(), context),
                            CacheLandingPageConfigurationDataSource(graph.database.landingPageConfigurationDao()),
                            RemoteLandingPageConfigurationDataSource(backend.stub, backend.authenticator, backend.appContextFactory),
                        ),
                        BackgroundSyncEventsTracker(
                            firebase, CombinedAnalyticsStrategyImpl(firebase, backend.backendAnalytics()), backend.appInfoUtil,
                            PermissionUtilImpl(context, AndroidVersionUtil()), SystemAppUtil(context, backend.appInfoUtil),
                            backend.deviceInfoUtil, PlayServicesUtil(context), userProperties, backend.telephony,
                        ),
                    )
                }),
                entry(ForegroundServiceCheckWorker::class.java, ForegroundServiceCheckWorker_AssistedFactory { appContext, params ->
                    ForegroundServiceCheckWorker(
                        appContext, params, backend.settings,
                        LockScreenServiceUtilImpl(context, backend.settings, scope(), AndroidVersionUtil(), PermissionUtilImpl(context, AndroidVersionUtil()), backend.remoteConfig),
                    )
                }),
                entry(WifiDurationLogWorker::class.java, WifiDurationLogWorker_AssistedFactory { appContext, params ->
                    WifiDurationLogWorker(appContext, params, backend.session, userProperties, graph.clock, backend.remoteConfig)
                }),
            ),
        )
    }
}
