package com.lanvora.headlines.v2.data.network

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
    fun withAddressSetting(): BackendConfig {
        val address = System.getProperty(ADDRESS_PROPERTY)?.trim().orEmpty()
        if (address.isEmpty()) return this
        val host = address.substringBeforeLast(':', "").removeSurrounding("[", "]")
        val port = address.substringAfterLast(':').toIntOrNull()
        require(host.isNotEmpty() && port != null && port in 1..65535) {
            "$ADDRESS_PROPERTY must be host:port, not \"$address\""
        }
        return BackendConfig(host, port, useTls = false)
    }

    companion object {
        const val ADDRESS_PROPERTY = "headlines.backend.address"
        const val DEFAULT_PORT = 443
    }
}
