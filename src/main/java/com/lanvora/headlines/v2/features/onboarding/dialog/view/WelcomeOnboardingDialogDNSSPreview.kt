/*
 * Renders WelcomeOnboardingDialogDNSS with the model from generateWelcomeDNSSModel; the continue
 * and link callbacks ignore their input.
 */
package com.lanvora.headlines.v2.features.onboarding.dialog.view

import androidx.compose.runtime.Composable

val welcomeOnboardingDialogDNSSPreview: @Composable () -> Unit = {
    WelcomeOnboardingDialogDNSS(
        model = generateWelcomeDNSSModel(),
        onContinueClicked = {},
        onLinkClicked = { _, _ -> },
    )
}
