package com.lanvora.headlines.v2.features.lockscreen.model.models.configuration

/** How many screens are shown at first ([preClickCount]) and with each "more" ([postClickCount]); [snapDistance] cards a swipe moves the carousel by; [cardsLimit] 0: no limit. */
data class DisplayPolicyConfig(
    val preClickCount: Int,
    val postClickCount: Int,
    val snapDistance: Int,
    val cardsLimit: Int,
)
