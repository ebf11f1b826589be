package com.lanvora.headlines.v2.features.lockscreen.model.models.configuration

/** The background cache reload: every [intervalSeconds] while the time of day is within [cachingDuration]. */
data class ContentCachingPolicyConfig(
    val isEnabled: Boolean,
    val intervalSeconds: Long,
    val cachingDuration: CachingDuration,
)

/** The daily window, [start] and [end] in "HH:mm". */
data class CachingDuration(
    val start: String,
    val end: String,
)
