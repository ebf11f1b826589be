/*
 * Parses a host:port system property into a pair, and throws at once when it is set but malformed.
 */
package com.lanvora.analytics.backend.data.network

/**
 * The `host:port` that the JVM system property [property] names, for a plaintext channel on this
 * machine; null when the property is unset or blank.
 */
fun readAddressSetting(property: String): Pair<String, Int>? {
    val address = System.getProperty(property)?.trim().orEmpty()
    if (address.isEmpty()) return null
    // Splitting at the last colon keeps IPv6 whole: [::1]:8080 gives host ::1 and port 8080, while
    // a value with no colon gives an empty host.
    val host = address.substringBeforeLast(':', "").removeSurrounding("[", "]")
    val port = address.substringAfterLast(':').toIntOrNull()
    // Throws IllegalArgumentException naming the property, for example for localhost:0 or
    // localhost:http.
    require(host.isNotEmpty() && port != null && port in 1..65535) {
        "$property must be host:port, not \"$address\""
    }
    return host to port
}
