/*
 * Provides the WelcomeDialogVariantModel binding, always as a DefaultWelcomeDialogVariantModel.
 */
package com.lanvora.headlines.v2.di.modules;

import com.lanvora.headlines.v2.features.onboarding.dialog.model.models.WelcomeDialogVariantModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class DefaultVariantModelsModule_ProvideDefaultWelcomeDialogVariantFactory implements Factory<WelcomeDialogVariantModel> {
  private DefaultVariantModelsModule module;

  @Override
  public final WelcomeDialogVariantModel get() {
    // A new instance is created on every call, and nothing in this factory caches it.
    return new DefaultWelcomeDialogVariantModel();
  }
}
