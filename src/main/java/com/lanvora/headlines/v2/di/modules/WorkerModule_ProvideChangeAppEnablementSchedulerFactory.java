/*
 * Provides ChangeAppEnablementWorker.Scheduler by handing out its shared INSTANCE.
 */
package com.lanvora.headlines.v2.di.modules;

import com.lanvora.headlines.v2.features.settings.model.workers.ChangeAppEnablementWorker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WorkerModule_ProvideChangeAppEnablementSchedulerFactory implements Factory<ChangeAppEnablementWorker.Scheduler> {
  private WorkerModule module;

  @Override
  public final ChangeAppEnablementWorker.Scheduler get() {
    // checkNotNullFromProvides throws if INSTANCE is null, so a missing value fails when it is
    // provided, not later where it is used. Every call returns the same object.
    return Preconditions.checkNotNullFromProvides(ChangeAppEnablementWorker.Scheduler.INSTANCE);
  }
}
