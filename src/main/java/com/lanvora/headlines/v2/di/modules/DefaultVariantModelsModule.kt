/*
 * Binds each variant model to a fixed choice. No method reads config or state, so every injection
 * sees the same answer.
 */
package com.lanvora.headlines.v2.di.modules

import com.lanvora.headlines.v2.features.landing.model.LandingPageVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.onboarding.dialog.model.models.WelcomeDialogVariantModel
import com.lanvora.headlines.v2.features.settings.model.models.OffBoardingVariantModel
import com.lanvora.headlines.v2.model.variants.LockScreenVariantModel
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The variants this build ships with; other builds replace them. */
@Module
@InstallIn(SingletonComponent::class)
class DefaultVariantModelsModule {

    /**
     * Built new on each injection, since the method has no scope.
     */
    @Provides
    fun provideDefaultWelcomeDialogVariant(): WelcomeDialogVariantModel = DefaultWelcomeDialogVariantModel()

    /**
     * Unscoped anonymous objects: each injection gets a new instance, and this one always answers
     * FEEDBACK_PAGE.
     */
    @Provides
    fun provideDefaultOffBoardingVariant(): OffBoardingVariantModel = object : OffBoardingVariantModel {
        override fun getVariant() = OffBoardingVariantModel.OffBoardingVariant.FEEDBACK_PAGE
    }

    /**
     * Always reports the GENERIC landing page.
     */
    @Provides
    fun provideLandingPageVariant(): LandingPageVariantModel = object : LandingPageVariantModel {
        override fun getLandingPageVariant() = LandingPageVariantModel.LandingPageVariant.GENERIC
    }

    /**
     * Always returns LayoutVariantModel.DEFAULT as the default variant.
     */
    @Provides
    fun provideDefaultLockScreenVariantModel(): LockScreenVariantModel = object : LockScreenVariantModel {
        override fun getDefaultVariant() = LayoutVariantModel.DEFAULT
    }
}
