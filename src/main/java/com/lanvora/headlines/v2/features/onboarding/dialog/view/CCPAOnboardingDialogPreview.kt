/*
 * Builds a composable lambda that renders CCPAOnboardingDialog with fixed sample text, so the
 * dialog's layout can be viewed without loading a model from elsewhere.
 */
package com.lanvora.headlines.v2.features.onboarding.dialog.view

import androidx.compose.runtime.Composable
import com.lanvora.headlines.v2.features.onboarding.dialog.model.models.CCPADialogModel

/**
 * The only privacyLink key, "privacy policy", also occurs word for word in paragraph2;
 * onContinueClicked and the two-argument onLinkClicked do nothing, so taps have no effect.
 */
val ccpaOnboardingDialogPreview: @Composable () -> Unit = {
    CCPAOnboardingDialog(
        model = CCPADialogModel(
            imageUrl = "",
            heading = "We care about your privacy",
            paragraph1 = "We’re fully committed to protecting your privacy and always keeping you in control. In order to provide you with the very best Headlines experience, we may collect information from you that allows us to deliver you personalized content.",
            paragraph2 = "For further details regarding our data processes, please consult our privacy policy.",
            privacyLink = mapOf("privacy policy" to "https://www.youtube.com/watch?v=dQw4w9WgXcQ"),
            buttonText = "CONTINUE"
        ),
        onContinueClicked = {},
        onLinkClicked = { _, _ -> },
    )
}
