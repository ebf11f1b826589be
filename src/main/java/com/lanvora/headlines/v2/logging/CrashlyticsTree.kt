/*
 * Forwards Timber logs of warning level and above to Crashlytics. The Crashlytics instance is
 * fetched, and given the device id as its user id, on the first such log, not when the tree is
 * planted.
 */
package com.lanvora.headlines.v2.logging

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import timber.log.Timber

/**
 * Sends warnings and errors to Crashlytics: the message as a breadcrumb, an attached throwable as
 * a non-fatal. Reports carry the device id.
 */
class CrashlyticsTree(
    private val deviceInfoUtil: DeviceInfoUtil
) : Timber.Tree() {
    private val crashlytics: FirebaseCrashlytics by lazy {
        FirebaseCrashlytics.getInstance().apply { setUserId(deviceInfoUtil.getDeviceId()) }
    }

    override fun isLoggable(tag: String?, priority: Int): Boolean = priority >= Log.WARN

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // The tag, when present, prefixes the message, as in Sync: timeout.
        crashlytics.log(if (tag != null) "$tag: $message" else message)
        t?.let { crashlytics.recordException(it) }
    }
}
