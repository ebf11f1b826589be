/*
 * Stand-in for Firebase Crashlytics (not the Firebase SDK; the registry does not serve it). There is
 * no crash backend: breadcrumbs, the user id and recorded exceptions go to the Android log under
 * the tag FirebaseCrashlytics.
 */
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {

    fun setUserId(identifier: String) {
        Log.i(TAG, "user id $identifier")
    }

    fun log(message: String) {
        Log.i(TAG, message)
    }

    fun recordException(throwable: Throwable) {
        Log.e(TAG, "non-fatal", throwable)
    }

    companion object {
        const val TAG = "FirebaseCrashlytics"
        private val instance = FirebaseCrashlytics()

        /**
         * Needs no initialized Firebase app, unlike the SDK's getInstance.
         */
        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
