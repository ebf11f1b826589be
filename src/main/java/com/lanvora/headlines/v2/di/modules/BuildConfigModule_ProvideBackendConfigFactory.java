/*
 * Supplies the BackendConfig binding by filling the <flavour> and <mno> placeholders of a host
 * template with fixed values.
 */
package com.lanvora.headlines.v2.di.modules;

import com.lanvora.headlines.v2.data.network.BackendConfig;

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
public final class BuildConfigModule_ProvideBackendConfigFactory implements Factory<BackendConfig> {
  private BuildConfigModule module;

  @Override
  public final BackendConfig get() {
    // The true flag makes each replacement ignore case. A new BackendConfig is built on every get
    // call.
    return new BackendConfig(StringsKt.replace(StringsKt.replace("content-api.<flavour>.<mno>.platform.example", "<flavour>",
        "impala", true), "<mno>", "carrier", true));
  }
}
