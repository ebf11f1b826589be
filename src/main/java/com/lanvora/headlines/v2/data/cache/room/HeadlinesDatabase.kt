/*
 * Declares the Room database that caches lock screen configuration, onboarding, settings, privacy,
 * landing page, personalize screen, chips, topics and the content mix and items, each entity in
 * its own table. Room supplies the implementation behind the abstract DAO accessors. Every DAO
 * shares this database's connection and transactions, so calls on several DAOs made inside one
 * withTransaction block commit or roll back together.
 */
package com.lanvora.headlines.v2.data.cache.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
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
import com.lanvora.headlines.v2.data.cache.room.entities.chips.ChipEntity
import com.lanvora.headlines.v2.data.cache.room.entities.landing.LandingPageEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.LockscreenConfigurationEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.ShortcutButtonEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ContentItemEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenSetEntity
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.OnboardingConfigurationEntity
import com.lanvora.headlines.v2.data.cache.room.entities.personalize.PersonalizeScreenConfigurationEntity
import com.lanvora.headlines.v2.data.cache.room.entities.privacy.PrivacyConfigurationEntity
import com.lanvora.headlines.v2.data.cache.room.entities.settings.SettingsConfigurationEntity
import com.lanvora.headlines.v2.data.cache.room.entities.settings.TopicEntity

/**
 * When the database opens, Room compares the schema built from these entities with what it
 * recorded for version 38. Adding, removing or changing an entity or one of its columns therefore
 * needs this number raised and a way to carry existing rows over, or opening the database fails.
 */
@Database(
    entities = [
        LockscreenConfigurationEntity::class,
        ShortcutButtonEntity::class,
        OnboardingConfigurationEntity::class,
        SettingsConfigurationEntity::class,
        ScreenSetEntity::class,
        ScreenEntity::class,
        ContentItemEntity::class,
        TopicEntity::class,
        LandingPageEntity::class,
        PrivacyConfigurationEntity::class,
        ChipEntity::class,
        PersonalizeScreenConfigurationEntity::class,
    ],
    version = 38,
)
/**
 * Registering the converters at database scope makes them apply to every entity listed above and
 * to every DAO query parameter of a converted type.
 */
@TypeConverters(DBTypeConverters::class)
abstract class HeadlinesDatabase : RoomDatabase() {
    /**
     * Each accessor returns the DAO for its tables: contentMixDao covers screen_set and screen,
     * contentItemDao covers content_items, and chipsDao covers chips.
     */
    abstract fun lockscreenConfigurationDao(): LockscreenConfigurationDao
    abstract fun landingPageConfigurationDao(): LandingPageConfigurationDao
    abstract fun onboardingConfigurationDao(): OnboardingConfigurationDao
    abstract fun settingsDao(): SettingsConfigurationDao
    abstract fun contentItemDao(): ContentItemsDao
    abstract fun contentMixDao(): ContentMixDao
    abstract fun topicsDao(): TopicsDao
    abstract fun privacyConfigurationDao(): PrivacyConfigurationDao
    abstract fun personalizeScreenConfigurationDao(): PersonalizeScreenConfigurationDao
    abstract fun chipsDao(): ChipsDao
}
