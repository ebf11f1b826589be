package com.lanvora.headlines.v2.features

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.lanvora.analytics.firebase.properties.FirebaseUserPropertiesLoggerImpl
import com.lanvora.headlines.v2.core.schedulers.OneTimeWorkerScheduler
import com.lanvora.headlines.v2.core.utils.LockScreenServiceUtil
import com.lanvora.headlines.v2.data.network.TestBackend
import com.lanvora.headlines.v2.data.network.datasource.settings.RemoteSetAppEnablementDataSource
import com.lanvora.headlines.v2.di.modules.UtilsModule
import com.lanvora.headlines.v2.di.modules.UtilsModule_ProvideChangeAppEnablementUtilFactory
import com.lanvora.headlines.v2.di.modules.WorkerModule
import com.lanvora.headlines.v2.features.settings.model.repository.ChangeAppEnablementRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * The lock screen enablement as the Dagger files build it (the test WorkManager must be set up);
 * the foreground service's util waits for the service itself.
 */
fun TestBackend.changeAppEnablementRepository(): ChangeAppEnablementRepository =
    UtilsModule_ProvideChangeAppEnablementUtilFactory.createChangeAppEnablementRepository(
        UtilsModule(), settings, RemoteSetAppEnablementDataSource(stub, authenticator, appContextFactory), session,
        object : LockScreenServiceUtil { override fun enable() {}; override fun disable() {} },
        CoroutineScope(Dispatchers.IO), connectionTypeUtil, OneTimeWorkerScheduler(WorkerModule().providesWorkManager(context)),
        WorkerModule().provideChangeAppEnablementScheduler(), FirebaseUserPropertiesLoggerImpl(Firebase.analytics),
    )
