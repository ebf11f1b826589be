/*
 * Wraps WelcomeOnboardingDialogCancellable in a composable lambda, taking its model from
 * generateWelcomeModel and passing callbacks that do nothing.
 */
package com.lanvora.headlines.v2.features.onboarding.dialog.view

import androidx.compose.runtime.Composable

val welcomeOnboardingDialogCancellablePreview: @Composable () -> Unit = {
    WelcomeOnboardingDialogCancellable(
        model = generateWelcomeModel(),
        onOptInChanged = {},
        onContinueClicked = {},
        onLinkClicked = { _, _ -> },
    )
}
