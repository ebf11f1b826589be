/*
 * Supplies the EventServiceConfig binding by filling an event-ingestion host template, with the
 * custom prefix left empty.
 */
package com.lanvora.headlines.v2.di.modules.analytics;

import com.lanvora.analytics.backend.data.network.EventServiceConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.text.StringsKt;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AnalyticsModule_ProvideEventServiceConfigFactory implements Factory<EventServiceConfig> {
  private AnalyticsModule module;

  // Static, so a config can be built without a factory instance; the instance parameter is not
  // read.
  public static EventServiceConfig provideEventServiceConfig(AnalyticsModule instance) {
    // The prefix is removed by a case-sensitive replacement (false); <flavour> and <mno> are then
    // replaced ignoring case.
    return new EventServiceConfig(StringsKt.replace(StringsKt.replace(StringsKt.replace("<custom-prefix>event-ingestion-service.<flavour>.<mno>.platform.example",
        "<custom-prefix>", "", false), "<flavour>", "impala", true), "<mno>", "carrier", true));
  }

  @Override
  public final EventServiceConfig get() {
    return provideEventServiceConfig(module);
  }
}
