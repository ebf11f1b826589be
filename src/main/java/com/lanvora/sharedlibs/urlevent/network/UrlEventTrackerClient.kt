/*
 * The @Url argument replaces the base URL; non-2xx answers come back as a Response rather than
 * being thrown.
 */
package com.lanvora.sharedlibs.urlevent.network

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

/** Calls an event URL (a tracker or pixel) as it is given. */
interface UrlEventTrackerClient {
    @GET
    suspend fun sendEvent(@Url url: String): Response<Unit>
}
