/*
 * Stand-in for Firebase Analytics (not the Firebase SDK; the registry serves no firebase-analytics).
 * There is no Firebase project to send to: each event and user property goes to the Android log
 * under the tag FirebaseAnalytics, as the SDK's debug view would show it.
 */
package com.google.firebase.analytics

import android.os.Bundle
import android.util.Log

class FirebaseAnalytics internal constructor() {

    /**
     * Logs any name and parameters, unlike the SDK, which drops events with invalid names.
     */
    fun logEvent(name: String, params: Bundle?) {
        val values = params?.keySet()?.sorted()?.joinToString(", ") { "$it=${params.get(it)}" }.orEmpty()
        Log.i(TAG, "event $name {$values}")
    }

    fun setUserProperty(name: String, value: String?) {
        Log.i(TAG, "user property $name=$value")
    }

    companion object {
        const val TAG = "FirebaseAnalytics"
    }
}
