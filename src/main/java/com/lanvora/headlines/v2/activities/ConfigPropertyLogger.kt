/*
 * Records which lock screen layout variant is active as the "lockscreen_layout_variant" user
 * property, overwriting the previous value on each call.
 */
package com.lanvora.headlines.v2.activities

import com.lanvora.analytics.firebase.properties.FirebaseUserPropertiesLogger
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel

/** The lock screen layout in use, as a user property. */
class ConfigPropertyLogger(
    private val userPropertiesLogger: FirebaseUserPropertiesLogger
) {
    fun log(layoutVariant: LayoutVariantModel) {
        // The variant's name is lowercased first, so a name "GRID" is stored as "grid".
        userPropertiesLogger.setUserProperty("lockscreen_layout_variant", layoutVariant.name.lowercase())
    }
}
