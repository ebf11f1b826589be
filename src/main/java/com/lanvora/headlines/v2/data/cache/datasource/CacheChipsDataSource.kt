/*
 * Stores and reads lock screen chips through ChipsDao; because cache swaps the whole set, a later
 * get returns only the latest list, and an empty input leaves no chips.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import com.lanvora.headlines.v2.data.cache.room.dao.ChipsDao
import com.lanvora.headlines.v2.data.cache.room.entities.chips.ChipEntity

/** Keeps the lock screen chips received from the backend. */
class CacheChipsDataSource(
    private val chipsDao: ChipsDao
) {
    /** Replaces every cached chip with the given ones. */
    suspend fun cache(chips: List<ChipEntity>) {
        chipsDao.replaceAll(chips)
    }

    suspend fun get(): List<ChipEntity> = chipsDao.getChips()
}
