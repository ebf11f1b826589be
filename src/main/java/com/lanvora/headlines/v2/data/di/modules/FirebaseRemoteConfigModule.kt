/*
 * Supplies one FirebaseRemoteConfig to the app-wide Hilt graph; its factory class calls this
 * module when the instance is needed.
 */
package com.lanvora.headlines.v2.data.di.modules

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class FirebaseRemoteConfigModule {

    /** The Firebase instance, with the app's defaults registered. */
    @Provides
    @Singleton
    fun provideFirebaseRemoteConfig(): FirebaseRemoteConfig =
        FirebaseRemoteConfig.getInstance().apply { setDefaultsAsync(HeadlinesRemoteConfig.DEFAULTS) }
}
