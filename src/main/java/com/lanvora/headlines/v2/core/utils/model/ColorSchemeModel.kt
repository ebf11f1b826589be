/*
 * Enumerates the color scheme choices, UNSPECIFIED and LIGHT.
 */
package com.lanvora.headlines.v2.core.utils.model

enum class ColorSchemeModel {
    UNSPECIFIED,
    LIGHT
}
