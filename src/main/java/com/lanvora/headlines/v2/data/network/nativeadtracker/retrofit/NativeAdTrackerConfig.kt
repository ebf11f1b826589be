/*
 * Builds the tracker's Retrofit base URL from the package name, ending in the slash Retrofit
 * requires.
 */
package com.lanvora.headlines.v2.data.network.nativeadtracker.retrofit

import android.content.Context

data class NativeAdTrackerConfig(val context: Context) {
    /** Tracker URLs are absolute, so this base only satisfies Retrofit and is never called. */
    val baseUrl: String get() = "https://${context.packageName}.invalid/"
}
