/*
 * Enumerates the three web view color schemes a configuration can record.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration

/** The web view color scheme, stored by name in web_view_color_scheme. */
enum class ColorSchemeEntity {
    UNSPECIFIED,
    LIGHT,
    DARK,
}
