/*
 * Maps each property name to a suspend reader. Every create calls each reader, one after another,
 * in the map's order.
 */
package com.lanvora.analytics.firebase.properties.factory

/**
 * The user properties every app of the library sets: each named value is read when tracked.
 */
class CommonFirebaseUserPropertiesFactory(
    private val properties: Map<String, suspend () -> String>
) : FirebaseUserPropertiesFactory() {
    override suspend fun create(): Map<String, String> = properties.mapValues { (_, read) -> read() }
}
