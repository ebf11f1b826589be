package com.lanvora.headlines.v2.features.lockscreen.viewmodel

/** What the adaptive banner ad reports to the lock screen; its events come with the banner's ad view. */
interface AdaptiveBannerEvent
