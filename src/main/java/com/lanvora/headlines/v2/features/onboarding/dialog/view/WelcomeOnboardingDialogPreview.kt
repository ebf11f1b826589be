/*
 * Supplies a composable lambda that renders WelcomeOnboardingDialog with a literal
 * WelcomeDialogModel and callbacks that take no action, for viewing the dialog's layout.
 */
package com.lanvora.headlines.v2.features.onboarding.dialog.view

import androidx.compose.runtime.Composable
import com.lanvora.headlines.v2.core.extensions.empty
import com.lanvora.headlines.v2.features.onboarding.dialog.model.models.WelcomeDialogModel

/**
 * The two privacyLinks keys, "Terms of use" and "Privacy Policy", match phrases in optInSubtext
 * exactly, case included; unlike the cancellable variant no onContinueClicked is passed, while
 * onOptInChanged and onLinkClicked discard their arguments.
 */
val welcomeOnboardingDialogPreview: @Composable () -> Unit = {
    WelcomeOnboardingDialog(
        model = WelcomeDialogModel(
            regularHeading = String.empty(),
            optionalHeading = "",
            largeHeading = "Welcome",
            paragraph = "Headlines brings you the world’s best journalism and top stories from trusted sources, all in one place and personalized for you, directly on your lock screen.",
            optInTitle = "Receive breaking news",
            optInSubtext = "By continuing, you agree to our Terms of use and Privacy Policy",
            buttonText = "CONTINUE",
            privacyLinks = mapOf(
                "Terms of use" to "https://legal.company.example/policies/terms_of_use.html",
                "Privacy Policy" to "https://legal.company.example/policies/privacy-policy.html",
            ),
        ),
        onOptInChanged = {},
        onLinkClicked = { _, _ -> },
    )
}
