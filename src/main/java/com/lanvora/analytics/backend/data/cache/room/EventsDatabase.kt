/*
 * Room database with one entity, EventEntity, at schema version 1; eventDao() is the only way in.
 */
package com.lanvora.analytics.backend.data.cache.room

import androidx.room.Database
import androidx.room.RoomDatabase

/** Events kept on the device until the event service has accepted them. */
@Database(entities = [EventEntity::class], version = 1, exportSchema = false)
abstract class EventsDatabase : RoomDatabase() {
    abstract fun eventDao(): EventDao
}
