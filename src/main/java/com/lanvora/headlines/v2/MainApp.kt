/*
 * Starts the app's shared services once per process. onCreate first sends Timber logs to
 * Crashlytics and wraps the crash handler. On the main thread it then starts the ad SDKs, in-app
 * messaging and integration and network logging, clears stale notifications and registers the
 * screen receiver. Consent observation and a fixed chain of upgrade, user properties, workers,
 * event recovery and lock screen service run in two coroutines. The class also supplies
 * WorkManager's configuration, whose Hilt worker factory lets workers get their dependencies.
 */
package com.lanvora.headlines.v2

import androidx.core.content.ContextCompat
import androidx.work.Configuration
import com.lanvora.analytics.backend.utils.EventsRecoveryWorkerUtil
import com.lanvora.analytics.firebase.properties.FirebaseUserPropertiesTracker
import com.lanvora.headlines.v2.analytics.IntegrationMethodLogger
import com.lanvora.headlines.v2.core.cmp.CMPCore
import com.lanvora.headlines.v2.core.usercentrics.UserCentrics
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.FirebaseUtil
import com.lanvora.headlines.v2.core.utils.LockScreenServiceUtil
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.di.modules.HiltWorkerFactoryEntryPoint
import com.lanvora.headlines.v2.exceptions.AppUncaughtExceptionHandler
import com.lanvora.headlines.v2.features.lockscreen.navigation.DeviceUnlocker
import com.lanvora.headlines.v2.firebase.inappmessaging.InAppMsgListener
import com.lanvora.headlines.v2.logging.CrashlyticsTree
import com.lanvora.headlines.v2.receivers.LockScreenStartReceiver
import com.lanvora.headlines.v2.receivers.ScreenIntentFunnel
import com.lanvora.headlines.v2.sdks.admob.GoogleNativeAdWrapper
import com.lanvora.headlines.v2.sdks.nimbus.NimbusSdk
import com.lanvora.headlines.v2.update.UpgradeManager
import com.lanvora.headlines.v2.utils.NotificationsUtil
import com.lanvora.headlines.v2.utils.WorkersUtil
import com.lanvora.headlines.v2.wifi.duration.NetworkStateLogger
import com.lanvora.sharedlibs.mraid.MraidSdkManager
import dagger.hilt.EntryPoints
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The application. At start-up: logging to Crashlytics and the crash handler, the ad SDKs, the
 * in-app messages, consent, the network and user property logging, the upgrade from the legacy
 * app, the background workers, the screen receiver (which only a receiver registered at run time
 * gets), and the lock screen's foreground service.
 */
@HiltAndroidApp
class MainApp : Hilt_MainApp(), Configuration.Provider {
    /**
     * Hilt fills these fields inside super.onCreate, so none may be read before that call.
     */
    @Inject lateinit var upgradeManager: UpgradeManager
    @Inject lateinit var workersUtil: WorkersUtil
    @Inject lateinit var lockscreenStartReceiver: LockScreenStartReceiver
    @Inject lateinit var lockScreenServiceUtil: LockScreenServiceUtil
    @Inject lateinit var appInfoUtil: AppInfoUtil
    @Inject lateinit var nimbusSdk: NimbusSdk
    @Inject lateinit var inAppMsgListener: InAppMsgListener
    @Inject lateinit var networkStateLogger: NetworkStateLogger
    @Inject lateinit var userPropertiesTracker: FirebaseUserPropertiesTracker
    @Inject lateinit var deviceUnlocker: DeviceUnlocker
    @Inject lateinit var eventsRecoveryWorkerUtil: EventsRecoveryWorkerUtil
    @Inject lateinit var crashlyticsTree: CrashlyticsTree
    @Inject lateinit var notificationsUtil: NotificationsUtil
    @Inject lateinit var userCentrics: UserCentrics
    @Inject lateinit var integrationMethodLogger: IntegrationMethodLogger
    @Inject lateinit var googleNativeAdWrapper: GoogleNativeAdWrapper
    /**
     * The scope that both start-up coroutines launch in. Its dispatcher and error handling come
     * from its binding.
     */
    @Inject lateinit var coroutineScopeIo: CoroutineScope
    @Inject lateinit var remoteConfig: HeadlinesRemoteConfig
    @Inject lateinit var firebaseUtil: FirebaseUtil
    @Inject lateinit var intentFunnel: ScreenIntentFunnel
    @Inject lateinit var cmpCore: CMPCore

    /**
     * Each read builds a new Configuration. The worker factory comes from the component through an
     * entry point, not from an injected field.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(EntryPoints.get(this, HiltWorkerFactoryEntryPoint::class.java).getHiltWorkerFactory())
            .build()

    override fun onCreate() {
        // Must come first, because it creates the component and injects the fields above.
        super.onCreate()
        // Planted before anything else runs, so the logs of later start-up steps reach
        // Crashlytics.
        Timber.plant(crashlyticsTree)
        // The new handler wraps the previous default handler. If there is no default handler, none
        // is installed.
        Thread.getDefaultUncaughtExceptionHandler()?.let { Thread.setDefaultUncaughtExceptionHandler(AppUncaughtExceptionHandler(it)) }
        MraidSdkManager.init(this)
        nimbusSdk.initialize()
        googleNativeAdWrapper.initialize()
        inAppMsgListener.register(this)
        integrationMethodLogger.logIntegrationMethod()
        networkStateLogger.startLogging()
        notificationsUtil.removeStaleLaunchNotifications()
        // RECEIVER_NOT_EXPORTED stops other apps from sending to this receiver. Broadcasts from
        // the system and from this app still arrive.
        ContextCompat.registerReceiver(
            this, lockscreenStartReceiver, LockScreenStartReceiver.intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED,
        )
        // Runs in its own coroutine, so observing consent neither waits for nor holds up the
        // start-up chain below.
        coroutineScopeIo.launch { cmpCore.observeConsent() }
        // Each step starts only after the previous one returns. If one throws, the later steps do
        // not run.
        coroutineScopeIo.launch {
            upgradeManager.upgradeFromLegacyApp()
            userPropertiesTracker.trackUserProperties()
            workersUtil.scheduleWorkers()
            eventsRecoveryWorkerUtil.schedulePeriodicRecovery()
            lockScreenServiceUtil.enable()
        }
    }
}
