/*
 * Hands out Dispatchers.IO as the injectable CoroutineDispatcher.
 */
package com.lanvora.headlines.v2.di.modules

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The app's dispatchers: IO for the scopes the component builds and for disk and network work. */
@Module
@InstallIn(SingletonComponent::class)
class CoroutineDispatchersModule {
    /**
     * Unscoped, but Dispatchers.IO is one shared object, so every injection gets the same
     * dispatcher.
     */
    @Provides
    fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO
}
