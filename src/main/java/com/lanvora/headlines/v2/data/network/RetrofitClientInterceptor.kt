/*
 * Rewrites each outgoing request with a User-Agent header, then hands the rewritten copy on so the
 * call proceeds.
 */
package com.lanvora.headlines.v2.data.network

import android.content.Context
import com.lanvora.headlines.v2.BuildConfig
import okhttp3.Interceptor
import okhttp3.Response

/** Names the app in the User-Agent of every Retrofit request. */
class RetrofitClientInterceptor(private val context: Context) : Interceptor {
    /**
     * header() replaces any User-Agent already set, so the value is always the package name, a
     * slash and the build's version name.
     */
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder()
                .header("User-Agent", "${context.packageName}/${BuildConfig.VERSION_NAME}")
                .build()
        )
}
