/*
 * Holds the backend address. @JvmOverloads gives Java callers constructors taking the host alone,
 * the host and port, or all three.
 */
package com.lanvora.headlines.v2.data.network

import com.lanvora.analytics.backend.data.network.readAddressSetting

/** Where the HeadlinesAPI channel connects. */
data class BackendConfig @JvmOverloads constructor(
    val host: String,
    val port: Int = DEFAULT_PORT,
    val useTls: Boolean = true,
) {
    /**
     * This config, unless the JVM system property [ADDRESS_PROPERTY] is set: then the plaintext
     * backend it names as `host:port`, for example `127.0.0.1:50051`.
     */
    fun withAddressSetting(): BackendConfig =
        readAddressSetting(ADDRESS_PROPERTY)?.let { (host, port) -> BackendConfig(host, port, useTls = false) } ?: this

    companion object {
        /**
         * Renaming this key means an override set under the old name is no longer read.
         */
        const val ADDRESS_PROPERTY = "headlines.backend.address"
        /**
         * Used only when the caller gives no port; the property route always supplies its own
         * port.
         */
        const val DEFAULT_PORT = 443
    }
}
