package com.lanvora.headlines.v2.di.modules

import android.content.Context
import androidx.work.WorkManager
import com.lanvora.headlines.v2.features.customizeContent.model.worker.SetTopicsWorker
import com.lanvora.headlines.v2.features.settings.model.workers.ChangeAppEnablementWorker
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
}
