package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration

/** Prefetch counts after the user engages, the prefetch_policy_config_post_engage_* columns. */
data class PostUserEngagementConfigEntity(
    val postClickCount: Int,
    val minUnseenScreenCount: Int,
)
