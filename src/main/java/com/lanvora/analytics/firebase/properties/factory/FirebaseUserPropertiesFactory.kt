/*
 * create suspends, so implementations can read stored values at the moment the properties are
 * tracked.
 */
package com.lanvora.analytics.firebase.properties.factory

/**
 * The app's own user properties, read when they are tracked.
 */
abstract class FirebaseUserPropertiesFactory {
    abstract suspend fun create(): Map<String, String>
}
