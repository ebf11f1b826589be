/*
 * Chooses which off flow follows confirmation; SettingsRepository copies getVariant() into every
 * SettingsModel it builds.
 */
package com.lanvora.headlines.v2.features.settings.model.models

/**
 * How turning headlines off goes on once the user confirms: the feedback page, or straight off
 * with the feedback dialog.
 */
interface OffBoardingVariantModel {
    fun getVariant(): OffBoardingVariant

    enum class OffBoardingVariant {
        FEEDBACK_PAGE,
        FEEDBACK_DIALOG,
    }
}
