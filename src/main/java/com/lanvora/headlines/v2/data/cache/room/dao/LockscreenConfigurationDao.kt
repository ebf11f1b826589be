/*
 * Declares insert, update and read of the cached lockscreen configuration row for Room to
 * implement.
 */
package com.lanvora.headlines.v2.data.cache.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.LockscreenConfigurationEntity

/**
 * Access to the single cached row of lockscreen_configuration.
 */
@Dao
interface LockscreenConfigurationDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLockscreenConfiguration(lockscreenConfiguration: LockscreenConfigurationEntity)

    /**
     * Matches the stored row by primary key; when no row has that key, nothing is written, so the
     * first save must go through insert.
     */
    @Update
    suspend fun updateLockscreenConfiguration(lockscreenConfiguration: LockscreenConfigurationEntity)

    @Query("SELECT * FROM lockscreen_configuration LIMIT 1")
    suspend fun getLockscreenConfiguration(): LockscreenConfigurationEntity?
}
