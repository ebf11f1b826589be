/*
 * Supplies the fallback lock screen layout variant; implementations choose which one.
 */
package com.lanvora.headlines.v2.model.variants

import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel

/** The lock screen layout used when no configuration names one. */
interface LockScreenVariantModel {
    fun getDefaultVariant(): LayoutVariantModel
}
