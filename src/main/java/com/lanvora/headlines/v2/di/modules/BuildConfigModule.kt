/*
 * Provides BackendConfig without a scope: each injection creates a
 * BuildConfigModule_ProvideBackendConfigFactory and returns what its get() gives.
 */
package com.lanvora.headlines.v2.di.modules

import com.lanvora.headlines.v2.data.network.BackendConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class BuildConfigModule {

    /** The host template lives in [BuildConfigModule_ProvideBackendConfigFactory]. */
    @Provides
    fun provideBackendConfig(): BackendConfig = BuildConfigModule_ProvideBackendConfigFactory().get()
}
