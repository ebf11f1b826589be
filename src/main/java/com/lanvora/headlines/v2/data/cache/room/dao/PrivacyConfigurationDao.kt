/*
 * Declares the reads and writes of the cached privacy configuration, with replace() as the path
 * that keeps the table at one row by clearing it before inserting.
 */
package com.lanvora.headlines.v2.data.cache.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.lanvora.headlines.v2.data.cache.room.entities.privacy.PrivacyConfigurationEntity

/** The cached privacy configuration. */
@Dao
interface PrivacyConfigurationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(privacyConfiguration: PrivacyConfigurationEntity)

    @Query("SELECT * FROM privacy_configuration LIMIT 1")
    suspend fun getPrivacyConfiguration(): PrivacyConfigurationEntity?

    @Query("DELETE FROM privacy_configuration")
    suspend fun deleteAll()

    /** The key is the whole row, so the old row is deleted rather than replaced by the insert. */
    @Transaction
    suspend fun replace(privacyConfiguration: PrivacyConfigurationEntity) {
        // Delete must run first: swapping the two calls would remove the row just inserted.
        deleteAll()
        insert(privacyConfiguration)
    }
}
