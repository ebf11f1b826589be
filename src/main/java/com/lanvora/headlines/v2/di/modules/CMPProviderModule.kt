/*
 * Binds the app-wide UserCentrics. The module method builds a UserCentricsImpl from the
 * application context, and the object below exposes the same call as a static function.
 */
package com.lanvora.headlines.v2.di.modules

import android.content.Context
import com.lanvora.headlines.v2.core.usercentrics.UserCentrics
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.network.utils.connectivity.NetworkMonitor
import com.lanvora.headlines.v2.usercentrics.UserCentricsImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

@Module
@InstallIn(SingletonComponent::class)
class CMPProviderModule {

    /** The consent SDK's stand-in keeps the choice on the device; the other arguments serve the SDK's own set-up. */
    @Provides
    @Singleton
    fun provideUserCentrics(
        @ApplicationContext context: Context,
        stringResolver: StringResolver,
        coroutineScope: CoroutineScope,
        cacheSessionDataSource: CacheSessionDataSource,
        networkMonitor: NetworkMonitor,
    ): UserCentrics = UserCentricsImpl(context)
}

/**
 * Mirrors a generated factory's static provide method; it forwards all five arguments to the
 * module, so the caller must still supply every one of them.
 */
object CMPProviderModule_ProvideUserCentricsFactory {
    /**
     * JvmStatic lets Java code call it on the class, as with Dagger's generated factories.
     */
    @JvmStatic
    fun provideUserCentrics(
        module: CMPProviderModule,
        context: Context,
        stringResolver: StringResolver,
        coroutineScope: CoroutineScope,
        cacheSessionDataSource: CacheSessionDataSource,
        networkMonitor: NetworkMonitor,
    ): UserCentrics = module.provideUserCentrics(context, stringResolver, coroutineScope, cacheSessionDataSource, networkMonitor)
}
