package com.lanvora.sharedlibs.urlevent.network

/** Sends URL events over HTTP. */
class UrlEventRemoteTrackerDataSource(private val client: UrlEventTrackerClient) {
    /** The HTTP status the event URL answered with. */
    suspend fun sendEvent(url: String): Int = client.sendEvent(url).code()
}
