package com.lanvora.headlines.v2.data.cache.room.entities.privacy

import androidx.room.ColumnInfo

/** Whether data selling is suppressed in a region, and until when. */
data class StateSuppressionEntity(
    @ColumnInfo(name = "do_not_sell_data")
    val doNotSellData: Boolean,
    @ColumnInfo(name = "expiry_time_in_millis")
    val expiryTimeInMillis: Long,
    @ColumnInfo(name = "region")
    val region: String,
)
