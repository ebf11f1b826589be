package com.lanvora.headlines.v2.features.lockscreen.model.models.adaptiveBanner

/** An adaptive banner ad of the carousel lock screen: its ad unit. */
data class AdaptiveBannerModel(
    val adUnitId: String,
)
