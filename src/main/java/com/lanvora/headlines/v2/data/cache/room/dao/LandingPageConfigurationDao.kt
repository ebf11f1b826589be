/*
 * Declares the suspend save and read of the cached landing page row, which Room implements against
 * the landing_configuration table.
 */
package com.lanvora.headlines.v2.data.cache.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanvora.headlines.v2.data.cache.room.entities.landing.LandingPageEntity

/** The cached landing page configuration, a single row. */
@Dao
interface LandingPageConfigurationDao {
    /**
     * A row with an existing id is overwritten rather than rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(landingPage: LandingPageEntity)

    @Query("SELECT * FROM landing_configuration LIMIT 1")
    suspend fun getLandingPageConfiguration(): LandingPageEntity?
}
