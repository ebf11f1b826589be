/*
 * Reads the advertising id off the main thread and turns every non-answer into an empty string.
 */
package com.lanvora.headlines.v2.data.network.utils

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.lanvora.headlines.v2.core.utils.AdvertisingInfoUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The advertising id from Google Play services, or "" when the user opted out of ad
 * personalisation or Play services cannot answer.
 */
class AdvertisingInfoUtilImpl(private val context: Context) : AdvertisingInfoUtil {

    /**
     * getAdvertisingIdInfo blocks while it queries Play services, so it runs on the IO dispatcher.
     */
    override suspend fun getAdvertisingId(): String = withContext(Dispatchers.IO) {
        try {
            val info = AdvertisingIdClient.getAdvertisingIdInfo(context)
            // The opt-out check comes first, so an id that is present is still dropped; a null id
            // also becomes an empty string.
            if (info.isLimitAdTrackingEnabled) "" else info.id.orEmpty()
        } catch (e: Exception) {
            Timber.w(e, "Advertising id not available")
            ""
        }
    }
}
