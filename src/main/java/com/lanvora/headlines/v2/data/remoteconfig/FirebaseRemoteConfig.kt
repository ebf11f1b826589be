/*
 * Forwards typed reads by key, unchanged, to the Firebase SDK's config. For a key with no value at
 * all, the SDK returns false, an empty string or 0.
 */
package com.lanvora.headlines.v2.data.remoteconfig

/**
 * The app's view of the Firebase Remote Config instance: typed reads by key.
 */
class FirebaseRemoteConfig(
    private val remoteConfig: com.google.firebase.remoteconfig.FirebaseRemoteConfig
) {
    fun getBoolean(key: String): Boolean = remoteConfig.getBoolean(key)

    fun getString(key: String): String = remoteConfig.getString(key)

    fun getLong(key: String): Long = remoteConfig.getLong(key)
}
