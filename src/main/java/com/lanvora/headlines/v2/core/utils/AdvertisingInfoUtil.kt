/*
 * Suspends, so callers need a coroutine; BackendAnalyticsContextUtilImpl passes its result on
 * unchanged.
 */
package com.lanvora.headlines.v2.core.utils

interface AdvertisingInfoUtil {
    /**
     * Empty when Google Play services is missing or the user has opted out of ad personalisation.
     */
    suspend fun getAdvertisingId(): String
}
