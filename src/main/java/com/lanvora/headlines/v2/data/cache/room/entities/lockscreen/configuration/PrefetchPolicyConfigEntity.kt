package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration

import androidx.room.Embedded

/**
 * Content prefetch counts before and after the user engages, embedded in
 * [LockscreenConfigurationEntity] as the prefetch_policy_config_* columns.
 */
data class PrefetchPolicyConfigEntity(
    @Embedded(prefix = "pre_engage_")
    val preEngage: PreUserEngagementConfigEntity,
    @Embedded(prefix = "post_engage_")
    val postEngage: PostUserEngagementConfigEntity,
)
