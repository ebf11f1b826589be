/*
 * Provides the storage for disabled analytics events: one private SharedPreferences file, opened
 * from the application Context, backs a singleton DisableEventDataSourceImpl. Both bindings are
 * singletons, so every consumer shares the same preferences object and data source.
 */
package com.lanvora.headlines.v2.di.modules.analytics

import android.content.Context
import android.content.SharedPreferences
import com.lanvora.analytics.core.DisableEventDataSource
import com.lanvora.headlines.v2.analytics.firebase.DisableEventDataSourceImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DisableEventsModule {

    @Provides
    @Singleton
    fun provideDisabledEventsSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences("DISABLED_EVENTS_PREFERENCES", Context.MODE_PRIVATE)

    @Provides
    @Singleton
    fun provideDisabledEventDataSource(sharedPreferences: SharedPreferences): DisableEventDataSource =
        DisableEventDataSourceImpl(sharedPreferences)
}
