/*
 * FirebaseUserPropertiesTracker calls this once for each merged name and value.
 */
package com.lanvora.analytics.firebase.properties

/**
 * Sets Firebase user properties, which then hold for every later event of this user.
 */
interface FirebaseUserPropertiesLogger {
    fun setUserProperty(name: String, value: String)
}
