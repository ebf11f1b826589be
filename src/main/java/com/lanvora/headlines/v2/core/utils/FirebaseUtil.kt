/*
 * Declares a suspending lookup of the Firebase installation id.
 */
package com.lanvora.headlines.v2.core.utils

interface FirebaseUtil {
    /**
     * The Firebase installation id; empty when Firebase cannot provide one.
     */
    suspend fun getInstallationId(): String
}
