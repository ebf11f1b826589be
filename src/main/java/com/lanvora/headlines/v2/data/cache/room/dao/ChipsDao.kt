/*
 * Keeps the cached chips in the chips table, and an insert that clashes with a stored key replaces
 * that row. replaceAll clears and refills the table in one transaction, so a failing insert rolls
 * the delete back and leaves the old chips in place.
 */
package com.lanvora.headlines.v2.data.cache.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.lanvora.headlines.v2.data.cache.room.entities.chips.ChipEntity

/** The cached lock screen chips. */
@Dao
interface ChipsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(chips: List<ChipEntity>)

    @Query("SELECT * FROM chips")
    suspend fun getChips(): List<ChipEntity>

    @Query("DELETE FROM chips")
    suspend fun deleteAll()

    @Transaction
    suspend fun replaceAll(chips: List<ChipEntity>) {
        deleteAll()
        insertAll(chips)
    }
}
