package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration

/**
 * How many cards are shown before and after a click, embedded in [LockscreenConfigurationEntity]
 * as the display_policy_config_* columns.
 */
data class DisplayPolicyEntity(
    val preClickCount: Int,
    val postClickCount: Int,
    val snapDistance: Int,
    val cardsLimit: Int,
)
