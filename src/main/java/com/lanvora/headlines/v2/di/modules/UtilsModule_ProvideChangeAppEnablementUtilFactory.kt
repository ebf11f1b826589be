/*
 * Dagger factory that supplies the ChangeAppEnablementUtil binding by building a
 * ChangeAppEnablementRepository from nine injected dependencies. Each dependency arrives through
 * its own Provider field. get() resolves every provider and passes the results, together with the
 * module, to the static creation method. That method then reorders the arguments into the
 * repository constructor's parameter order. The module and all provider fields are lateinit, so
 * each must be assigned before get() runs, or Kotlin throws UninitializedPropertyAccessException.
 */
package com.lanvora.headlines.v2.di.modules

import com.lanvora.analytics.firebase.properties.FirebaseUserPropertiesLogger
import com.lanvora.headlines.v2.core.schedulers.OneTimeWorkerScheduler
import com.lanvora.headlines.v2.core.utils.ChangeAppEnablementUtil
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.LockScreenServiceUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.data.network.datasource.settings.RemoteSetAppEnablementDataSource
import com.lanvora.headlines.v2.features.settings.model.repository.ChangeAppEnablementRepository
import com.lanvora.headlines.v2.features.settings.model.workers.ChangeAppEnablementWorker
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class UtilsModule_ProvideChangeAppEnablementUtilFactory : Factory<ChangeAppEnablementUtil> {
  private lateinit var module: UtilsModule

  private lateinit var settingsPreferencesProvider: Provider<CacheSettingsPreferencesDataSource>

  private lateinit var remoteSetAppEnablementDataSourceProvider:
      Provider<RemoteSetAppEnablementDataSource>

  private lateinit var cacheSessionDataSourceProvider: Provider<CacheSessionDataSource>

  private lateinit var lockScreenServiceUtilProvider: Provider<LockScreenServiceUtil>

  private lateinit var coroutineScopeProvider: Provider<CoroutineScope>

  private lateinit var connectionTypeUtilProvider: Provider<ConnectionTypeUtil>

  private lateinit var oneTimeWorkerSchedulerProvider: Provider<OneTimeWorkerScheduler>

  private lateinit var changeAppEnablementSchedulerProvider:
      Provider<ChangeAppEnablementWorker.Scheduler>

  private lateinit var userPropertiesLoggerProvider: Provider<FirebaseUserPropertiesLogger>

  /**
   * Calls get() on every provider on each invocation, so a new repository is built per call unless
   * the providers themselves hand back shared instances. The repository is returned as
   * ChangeAppEnablementUtil, which it must implement for this to compile.
   */
  override fun get(): ChangeAppEnablementUtil = createChangeAppEnablementRepository(module,
      settingsPreferencesProvider.get(), remoteSetAppEnablementDataSourceProvider.get(),
      cacheSessionDataSourceProvider.get(), lockScreenServiceUtilProvider.get(),
      coroutineScopeProvider.get(), connectionTypeUtilProvider.get(),
      oneTimeWorkerSchedulerProvider.get(), changeAppEnablementSchedulerProvider.get(),
      userPropertiesLoggerProvider.get())

  companion object {
    // JvmStatic exposes this as a plain static method for Java callers. The repository constructor
    // takes the logger first and the coroutine scope last, which differs from the parameter order
    // here, so keep the mapping aligned when either side changes.
    @JvmStatic
    fun createChangeAppEnablementRepository(
      module: UtilsModule,
      settingsPreferences: CacheSettingsPreferencesDataSource,
      remoteSetAppEnablementDataSource: RemoteSetAppEnablementDataSource,
      cacheSessionDataSource: CacheSessionDataSource,
      lockScreenServiceUtil: LockScreenServiceUtil,
      coroutineScope: CoroutineScope,
      connectionTypeUtil: ConnectionTypeUtil,
      oneTimeWorkerScheduler: OneTimeWorkerScheduler,
      changeAppEnablementScheduler: ChangeAppEnablementWorker.Scheduler,
      userPropertiesLogger: FirebaseUserPropertiesLogger,
    ): ChangeAppEnablementRepository =
        ChangeAppEnablementRepository(userPropertiesLogger, oneTimeWorkerScheduler,
        connectionTypeUtil, lockScreenServiceUtil, cacheSessionDataSource, settingsPreferences,
        remoteSetAppEnablementDataSource, changeAppEnablementScheduler, coroutineScope)
  }
}
