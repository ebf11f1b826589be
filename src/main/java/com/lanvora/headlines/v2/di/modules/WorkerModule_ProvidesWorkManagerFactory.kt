/*
 * Dagger factory that supplies WorkManager from an injected Context.
 */
package com.lanvora.headlines.v2.di.modules

import android.content.Context
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class WorkerModule_ProvidesWorkManagerFactory : Factory<WorkManager> {
  private lateinit var module: WorkerModule

  private lateinit var contextProvider: Provider<Context>

  /**
   * Delegates to WorkManagerImpl.getInstance, which returns WorkManager's process-wide instance
   * instead of constructing a new one.
   */
  override fun get(): WorkManager = WorkManagerImpl.getInstance(contextProvider.get())
}
