/*
 * Holds the prefetch counts for the lock screen content, split into before and after the user's
 * first engagement.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.configuration

/** How many screens are kept fetched ahead, before the user first engages ([preEngage]) and after ([postEngage]). */
data class PrefetchPolicyConfig(
    val preEngage: PreUserEngagementConfig,
    val postEngage: PostUserEngagementConfig,
)

/**
 * Before engagement, both a pre-click and a post-click count apply.
 */
data class PreUserEngagementConfig(
    val preClickCount: Int,
    val postClickCount: Int,
)

/**
 * After engagement, only the post-click count is configured.
 */
data class PostUserEngagementConfig(
    val postClickCount: Int,
)
