/*
 * Declares the two cache operations for the settings configuration: insert writes a row and
 * replaces any row with the same id, and getSettingsConfiguration reads at most one row, or null
 * when the table is empty.
 */
package com.lanvora.headlines.v2.data.cache.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanvora.headlines.v2.data.cache.room.entities.settings.SettingsConfigurationEntity

/** The cached settings configuration, a single row. */
@Dao
interface SettingsConfigurationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(settingsConfiguration: SettingsConfigurationEntity)

    @Query("SELECT * FROM settings_configuration LIMIT 1")
    suspend fun getSettingsConfiguration(): SettingsConfigurationEntity?
}
