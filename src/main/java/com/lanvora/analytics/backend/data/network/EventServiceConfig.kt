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
    fun withAddressSetting(): EventServiceConfig {
        val address = System.getProperty(ADDRESS_PROPERTY)?.trim().orEmpty()
        if (address.isEmpty()) return this
        val port = address.substringAfterLast(':').toIntOrNull()
        val host = address.substringBeforeLast(':', "").removeSurrounding("[", "]")
        require(host.isNotEmpty() && port != null && port in 1..65535) {
            "$ADDRESS_PROPERTY must be host:port, not \"$address\""
        }
        return EventServiceConfig(host, port, useTls = false)
    }

    companion object {
        const val ADDRESS_PROPERTY = "lanvora.events.address"
    }
}
