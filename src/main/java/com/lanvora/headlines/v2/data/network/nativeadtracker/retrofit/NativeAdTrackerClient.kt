/*
 * Fires a GET at the absolute URL passed on each call and keeps only the Response.
 */
package com.lanvora.headlines.v2.data.network.nativeadtracker.retrofit

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface NativeAdTrackerClient {
    @GET
    suspend fun track(@Url url: String): Response<Unit>
}
