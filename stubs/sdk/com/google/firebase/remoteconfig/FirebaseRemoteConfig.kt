/*
 * Stand-in for Firebase Remote Config (not the Firebase SDK; the registry serves no firebase-config).
 * There is no Firebase project behind it and nothing is fetched: every value is the in-app default
 * that setDefaultsAsync registered, read with the SDK's typed getters.
 */
package com.google.firebase.remoteconfig

import java.util.concurrent.ConcurrentHashMap

class FirebaseRemoteConfig private constructor() {

    private val defaults = ConcurrentHashMap<String, Any>()

    /**
     * Merges into earlier defaults and returns nothing, while the SDK replaces them and returns a
     * Task.
     */
    fun setDefaultsAsync(defaults: Map<String, Any>) {
        this.defaults.putAll(defaults)
    }

    /** As the SDK: "true", "1", "yes", "on" and "y" read as true; a missing key reads false. */
    fun getBoolean(key: String): Boolean =
        getString(key).lowercase() in setOf("true", "1", "yes", "on", "y")

    fun getString(key: String): String = defaults[key]?.toString() ?: ""

    fun getLong(key: String): Long = getString(key).toLongOrNull() ?: 0L

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
