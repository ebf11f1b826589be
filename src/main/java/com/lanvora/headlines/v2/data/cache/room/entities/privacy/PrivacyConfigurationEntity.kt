/*
 * Stores privacy suppression states, one row per distinct suppression. The key columns are the
 * state_suppression_ prefix joined to StateSuppressionEntity's column names.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.privacy

import androidx.room.Embedded
import androidx.room.Entity

/** The cached privacy configuration; its key is the whole state suppression. */
@Entity(
    tableName = "privacy_configuration",
    primaryKeys = [
        "state_suppression_do_not_sell_data",
        "state_suppression_expiry_time_in_millis",
        "state_suppression_region",
    ],
)
/**
 * Two rows that differ only in expiry, for example 1000 and 2000 ms for one region, stay separate
 * rows.
 */
data class PrivacyConfigurationEntity(
    @Embedded(prefix = "state_suppression_")
    val stateSuppression: StateSuppressionEntity,
)
