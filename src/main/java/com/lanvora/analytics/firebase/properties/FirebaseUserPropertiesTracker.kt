/*
 * Reads both property factories, merges their maps and sets each entry through the logger, one
 * call per name.
 */
package com.lanvora.analytics.firebase.properties

import com.lanvora.analytics.firebase.properties.factory.CommonFirebaseUserPropertiesFactory
import com.lanvora.analytics.firebase.properties.factory.FirebaseUserPropertiesFactory

/**
 * Sets the common and the app's user properties; the app's win where both name one.
 */
class FirebaseUserPropertiesTracker(
    private val userPropertiesLogger: FirebaseUserPropertiesLogger,
    private val commonFirebaseUserPropertiesFactory: CommonFirebaseUserPropertiesFactory,
    private val firebaseUserPropertiesFactory: FirebaseUserPropertiesFactory
) {
    /**
     * With `+` the right-hand map wins: common {a=1} and app {a=2} set a to 2, and only once.
     */
    suspend fun trackUserProperties() {
        (commonFirebaseUserPropertiesFactory.create() + firebaseUserPropertiesFactory.create())
            .forEach { (name, value) -> userPropertiesLogger.setUserProperty(name, value) }
    }
}
