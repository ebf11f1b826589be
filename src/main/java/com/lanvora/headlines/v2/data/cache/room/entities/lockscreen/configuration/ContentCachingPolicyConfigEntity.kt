package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration

import androidx.room.ColumnInfo
import androidx.room.Embedded

/**
 * Background content caching settings, embedded in [LockscreenConfigurationEntity] as the
 * content_cache_policy_config* columns.
 */
data class ContentCachingPolicyConfigEntity(
    @ColumnInfo(name = "is_enabled")
    val isEnabled: Boolean,
    @ColumnInfo(name = "cache_interval")
    val interval: Long,
    @Embedded(prefix = "cache_duration")
    val cacheDuration: CachingDurationEntity,
)
