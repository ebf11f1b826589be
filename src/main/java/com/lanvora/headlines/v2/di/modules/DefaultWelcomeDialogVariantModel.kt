/*
 * Implements WelcomeDialogVariantModel by always returning the DEFAULT welcome dialog variant,
 * with no condition or state involved.
 */
package com.lanvora.headlines.v2.di.modules

import com.lanvora.headlines.v2.features.onboarding.dialog.model.models.WelcomeDialogVariantModel

class DefaultWelcomeDialogVariantModel : WelcomeDialogVariantModel {
    override fun getVariant(): WelcomeDialogVariantModel.WelcomeDialogVariant {
        return WelcomeDialogVariantModel.WelcomeDialogVariant.DEFAULT
    }
}
