package com.lanvora.analytics.backend.data.cache.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** An event waiting to be sent; params are a JSON object of strings. */
@Entity(tableName = "events")
data class EventEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val id: Long = 0,
    @ColumnInfo(name = "name")
    val name: String,
    @ColumnInfo(name = "timestamp_in_millis")
    val timestampInMillis: Long,
    @ColumnInfo(name = "params")
    val params: String,
)
