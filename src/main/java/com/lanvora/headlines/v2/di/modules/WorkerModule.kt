/*
 * Binds WorkManager and the scheduler objects of the app's workers into the application-wide
 * component. WorkManager is obtained once from the application Context and held as a singleton.
 * Each Scheduler provider returns the Kotlin object declared on its worker class, so these
 * bindings have no scope yet still yield the same instance every time. Factories such as the
 * SetTopicsUtil one receive these schedulers through Providers.
 */
package com.lanvora.headlines.v2.di.modules

import android.content.Context
import androidx.work.WorkManager
import com.lanvora.headlines.v2.features.customizeContent.model.worker.SetTopicsWorker
import com.lanvora.headlines.v2.features.settings.model.workers.ChangeAppEnablementWorker
import com.lanvora.headlines.v2.workers.DailyWorker
import com.lanvora.headlines.v2.workers.EssentialConfigSyncWorker
import com.lanvora.headlines.v2.workers.ForegroundServiceCheckWorker
import com.lanvora.headlines.v2.workers.WifiDurationLogWorker
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class WorkerModule {

    @Provides
    @Singleton
    fun providesWorkManager(@ApplicationContext context: Context): WorkManager = WorkManager.getInstance(context)

    @Provides
    fun provideChangeAppEnablementScheduler(): ChangeAppEnablementWorker.Scheduler = ChangeAppEnablementWorker.Scheduler

    @Provides
    fun providesSetTopicsWorkerScheduler(): SetTopicsWorker.Scheduler = SetTopicsWorker.Scheduler

    @Provides
    fun providesSyncDeviceActiveScheduler(): DailyWorker.Scheduler = DailyWorker.Scheduler

    @Provides
    fun providesEssentialConfigSyncScheduler(): EssentialConfigSyncWorker.Scheduler = EssentialConfigSyncWorker.Scheduler

    @Provides
    fun providesWifiDurationLogScheduler(): WifiDurationLogWorker.Scheduler = WifiDurationLogWorker.Scheduler

    @Provides
    fun providesForegroundServiceCheckWorkerScheduler(): ForegroundServiceCheckWorker.Scheduler =
        ForegroundServiceCheckWorker.Scheduler
}
