package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration

/** Prefetch counts before the user engages, the prefetch_policy_config_pre_engage_* columns. */
data class PreUserEngagementConfigEntity(
    val preClickCount: Int,
    val postClickCount: Int,
)
