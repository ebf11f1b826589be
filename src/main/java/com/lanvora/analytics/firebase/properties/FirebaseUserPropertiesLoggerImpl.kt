/*
 * Forwards each user property straight to FirebaseAnalytics.setUserProperty, with no checks,
 * mapping or caching of its own.
 */
package com.lanvora.analytics.firebase.properties

import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseUserPropertiesLoggerImpl(
    private val firebaseAnalytics: FirebaseAnalytics
) : FirebaseUserPropertiesLogger {
    override fun setUserProperty(name: String, value: String) {
        firebaseAnalytics.setUserProperty(name, value)
    }
}
