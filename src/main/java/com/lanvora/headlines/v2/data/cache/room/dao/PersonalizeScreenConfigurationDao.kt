/*
 * Declares the save and read of the one cached personalize screen row for Room to implement.
 */
package com.lanvora.headlines.v2.data.cache.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanvora.headlines.v2.data.cache.room.entities.personalize.PersonalizeScreenConfigurationEntity

/** The cached configuration of the personalize screen, a single row. */
@Dao
interface PersonalizeScreenConfigurationDao {
    /**
     * An existing row with the same id is overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(personalizeScreenConfiguration: PersonalizeScreenConfigurationEntity)

    /**
     * Null when the table is empty.
     */
    @Query("SELECT * FROM personalize_screen_configuration LIMIT 1")
    suspend fun getPersonalizeScreenConfiguration(): PersonalizeScreenConfigurationEntity?
}
