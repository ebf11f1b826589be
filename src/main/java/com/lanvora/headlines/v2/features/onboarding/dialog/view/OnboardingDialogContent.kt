/*
 * Maps a flow destination to the dialog composable that binds itself to DialogOnboardingViewModel.
 * Each of those draws nothing while its model in the state is null.
 */
package com.lanvora.headlines.v2.features.onboarding.dialog.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.lanvora.headlines.v2.features.onboarding.dialog.model.models.OnboardingDialogDestination

/**
 * Chooses which dialog to draw for the current destination inside an AnimatedContent scope.
 */
internal val onboardingDialogContent: @Composable
    /**
     * The when covers every enum entry, so a new destination does not compile until it gets a
     * branch here.
     */
    AnimatedContentScope.(destination: OnboardingDialogDestination) -> Unit = { destination ->
    when (destination) {
        OnboardingDialogDestination.PROMINENT_DISCLOSURE -> ProminentDisclosureDialog()

        OnboardingDialogDestination.WELCOME -> WelcomeOnboardingDialog()

        OnboardingDialogDestination.CCPA -> CCPAOnboardingDialog()

        OnboardingDialogDestination.UPGRADE -> UpgradeDialog()

        // NOTHING draws no dialog.
        OnboardingDialogDestination.NOTHING -> {
        }
    }
}
