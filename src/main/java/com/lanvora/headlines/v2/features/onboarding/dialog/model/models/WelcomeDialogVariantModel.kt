/*
 * Supplies the welcome variant that the repository copies into every OnboardingDialogs result and
 * that the welcome view branches on.
 */
package com.lanvora.headlines.v2.features.onboarding.dialog.model.models

/**
 * Which welcome dialog the onboarding shows: the default one, one the user may dismiss, or the one
 * with the "do not sell or share" notice.
 */
interface WelcomeDialogVariantModel {
    fun getVariant(): WelcomeDialogVariant

    enum class WelcomeDialogVariant {
        DEFAULT,
        CANCELLABLE,
        DNSS,
    }
}
