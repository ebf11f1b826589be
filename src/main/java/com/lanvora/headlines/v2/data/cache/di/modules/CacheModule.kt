/*
 * This Hilt module, installed in the singleton component, builds the Room database once and hands
 * out each DAO from it. The database is @Singleton while the DAO providers are unscoped, so every
 * DAO request is answered from the same database instance without opening another.
 */
package com.lanvora.headlines.v2.data.cache.di.modules

import android.content.Context
import androidx.room.Room
import com.lanvora.headlines.v2.data.cache.room.HeadlinesDatabase
import com.lanvora.headlines.v2.data.cache.room.dao.ChipsDao
import com.lanvora.headlines.v2.data.cache.room.dao.ContentItemsDao
import com.lanvora.headlines.v2.data.cache.room.dao.ContentMixDao
import com.lanvora.headlines.v2.data.cache.room.dao.LandingPageConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.dao.LockscreenConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.dao.OnboardingConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.dao.PersonalizeScreenConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.dao.PrivacyConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.dao.SettingsConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.dao.TopicsDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * This is a class rather than an object, so the provider methods are instance methods called on a
 * CacheModule.
 */
@Module
@InstallIn(SingletonComponent::class)
class CacheModule {

    /** The cache holds only what the backend serves again, so a schema change starts it afresh. */
    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): HeadlinesDatabase =
        Room.databaseBuilder(context, HeadlinesDatabase::class.java, DATABASE_NAME)
            .fallbackToDestructiveMigration()
            .build()

    /**
     * Unscoped, so each injection calls this provider, which asks the shared database for the DAO
     * again.
     */
    @Provides
    fun provideLockscreenConfigurationDao(database: HeadlinesDatabase): LockscreenConfigurationDao =
        database.lockscreenConfigurationDao()

    @Provides
    fun provideLandingPageConfigurationDao(database: HeadlinesDatabase): LandingPageConfigurationDao =
        database.landingPageConfigurationDao()

    @Provides
    fun provideOnboardingConfigurationDao(database: HeadlinesDatabase): OnboardingConfigurationDao =
        database.onboardingConfigurationDao()

    /**
     * Binds SettingsConfigurationDao to the database's settingsDao accessor; the names differ, but
     * the types line up.
     */
    @Provides
    fun provideSettingsConfigurationDao(database: HeadlinesDatabase): SettingsConfigurationDao = database.settingsDao()

    @Provides
    fun provideContentItemsDao(database: HeadlinesDatabase): ContentItemsDao = database.contentItemDao()

    @Provides
    fun provideContentMixDao(database: HeadlinesDatabase): ContentMixDao = database.contentMixDao()

    @Provides
    fun provideTopicsDao(database: HeadlinesDatabase): TopicsDao = database.topicsDao()

    @Provides
    fun providePrivacyConfigurationDao(database: HeadlinesDatabase): PrivacyConfigurationDao =
        database.privacyConfigurationDao()

    @Provides
    fun providePersonalizeConfigurationDao(database: HeadlinesDatabase): PersonalizeScreenConfigurationDao =
        database.personalizeScreenConfigurationDao()

    @Provides
    fun provideChipsDao(database: HeadlinesDatabase): ChipsDao = database.chipsDao()

    companion object {
        // This is the file name Room opens; changing it starts an empty cache in a new file and
        // leaves the old file on disk.
        const val DATABASE_NAME = "headlines_database"
    }
}
