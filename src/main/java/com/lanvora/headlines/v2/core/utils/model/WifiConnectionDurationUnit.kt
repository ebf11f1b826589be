/*
 * Lists the three units, coarsest last, that a duration can be reported in.
 */
package com.lanvora.headlines.v2.core.utils.model

/**
 * The unit that a Wi-Fi connection duration in milliseconds is converted to.
 */
enum class WifiConnectionDurationUnit {
    SECONDS,
    MINUTES,
    HOURS
}
