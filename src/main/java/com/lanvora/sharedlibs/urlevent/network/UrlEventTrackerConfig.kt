package com.lanvora.sharedlibs.urlevent.network

/** The URL event client's settings; event URLs are absolute, so the base URL is never called. */
data class UrlEventTrackerConfig(
    val baseUrl: String = "https://urlevent.invalid/",
    val timeoutSeconds: Long = 10,
)
