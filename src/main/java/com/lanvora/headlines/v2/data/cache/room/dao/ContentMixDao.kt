/*
 * Caches the content mix as screen sets, each owning screens through screen_set_id.
 * insertScreenSetsInTransaction stores new sets with their screens. updateScreenInTransaction
 * records a screen's change and then promotes sets whose screens are all seen. getUnseenScreenSets
 * returns what is still to show, and expired sets are pruned together with their screens.
 */
package com.lanvora.headlines.v2.data.cache.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenSetEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenSetWithScreens

/**
 * Room access to the cached content mix: screen sets (screen_set) and their screens (screen).
 * A screen set counts as seen once every one of its screens is seen.
 */
@Dao
interface ContentMixDao {
    /**
     * Returns the row id the set was stored under, which insertScreenSetsInTransaction copies into
     * the set's screens.
     */
    @Insert
    suspend fun insertScreenSet(screenSet: ScreenSetEntity): Long

    @Insert
    suspend fun insertScreens(screens: List<ScreenEntity>)

    @Update
    suspend fun updateScreen(screen: ScreenEntity)

    @Update
    suspend fun updateScreenSets(screenSets: List<ScreenSetEntity>)

    @Transaction
    @Query("SELECT * FROM screen_set WHERE is_seen = 0 ORDER BY fetch_time_in_seconds ASC, id ASC")
    suspend fun getUnseenScreenSets(): List<ScreenSetWithScreens>

    /**
     * Deletes every screen set; their screens go with them (ON DELETE CASCADE).
     */
    @Query("DELETE FROM screen_set")
    suspend fun deleteAll()

    /**
     * Deletes the screen sets, seen or not, whose fetch time plus expiry is at or before
     * [timeInSeconds]; their screens go with them.
     */
    @Query("DELETE FROM screen_set WHERE fetch_time_in_seconds + expiry_in_seconds <= :timeInSeconds")
    suspend fun deleteExpiredScreenSets(timeInSeconds: Long)

    /**
     * Stores each screen set with its screens, all or none. Each screen's screenSetId is set to
     * the id its screen set gets on insert; ids left at 0 are generated.
     */
    @Transaction
    suspend fun insertScreenSetsInTransaction(screenSets: List<ScreenSetWithScreens>) {
        screenSets.forEach { screenSetWithScreens ->
            val screenSetId = insertScreenSet(screenSetWithScreens.screenSet)
            // For example, a set inserted with id 0 and stored as 7 has its three screens stored
            // with screenSetId 7, whatever value they held before.
            insertScreens(screenSetWithScreens.screens.map { it.copy(screenSetId = screenSetId) })
        }
    }

    /**
     * Stores [screen], then marks its screen set seen when all of the set's screens are seen.
     */
    @Transaction
    suspend fun updateScreenInTransaction(screen: ScreenEntity) {
        updateScreen(screen)
        updateInTransaction()
    }

    /**
     * Marks seen every unseen screen set that has screens, all of them seen.
     */
    @Transaction
    suspend fun updateInTransaction() {
        // A set with no screens is never promoted, so it stays unseen until it expires. A set with
        // 2 of its 3 screens seen is left unchanged until the third is seen.
        val seenScreenSets = getUnseenScreenSets()
            .filter { it.screens.isNotEmpty() && it.screens.all(ScreenEntity::isSeen) }
            .map { it.screenSet.copy(isSeen = true) }
        if (seenScreenSets.isNotEmpty()) {
            updateScreenSets(seenScreenSets)
        }
    }
}
