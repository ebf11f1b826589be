/*
 * Hilt module that gives the singleton component one EventsDatabase, built by Room in a file named
 * events_database on the application context.
 */
package com.lanvora.analytics.backend.data.cache.di.modules

import android.content.Context
import androidx.room.Room
import com.lanvora.analytics.backend.data.cache.room.EventsDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class CacheModule {

    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): EventsDatabase =
        Room.databaseBuilder(context, EventsDatabase::class.java, "events_database").build()
}
