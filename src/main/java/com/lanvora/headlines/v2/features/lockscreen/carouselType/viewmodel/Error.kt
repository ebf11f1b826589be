/*
 * Three states compared by identity; the carousel feed acts only on GENERAL.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

/** The error the carousel lock screen shows instead of content. */
enum class Error {
    NOTHING,
    OFFLINE,
    GENERAL,
}
