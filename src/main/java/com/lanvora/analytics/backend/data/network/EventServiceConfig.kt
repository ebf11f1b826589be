/*
 * Holds the host, port and TLS switch for the event service channel, with port 443 and TLS by
 * default. withAddressSetting replaces the whole config with a plaintext one when
 * readAddressSetting yields a host and port.
 */
package com.lanvora.analytics.backend.data.network

/** Where the event service channel connects. */
data class EventServiceConfig @JvmOverloads constructor(
    val host: String,
    val port: Int = 443,
    val useTls: Boolean = true,
) {
    /**
     * This config, unless the JVM system property [ADDRESS_PROPERTY] is set: then the plaintext
     * event service it names as `host:port`.
     */
    fun withAddressSetting(): EventServiceConfig =
        readAddressSetting(ADDRESS_PROPERTY)?.let { (host, port) -> EventServiceConfig(host, port, useTls = false) } ?: this

    companion object {
        const val ADDRESS_PROPERTY = "lanvora.events.address"
    }
}
