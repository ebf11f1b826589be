package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration

/** The daily window in which content is cached, the content_cache_policy_configcache_duration* columns. */
data class CachingDurationEntity(
    val startTime: String,
    val endTime: String,
)
