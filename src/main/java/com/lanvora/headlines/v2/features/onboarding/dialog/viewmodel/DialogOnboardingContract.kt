/*
 * Defines the Orbit contract of DialogOnboardingViewModel: one immutable view state, replaced
 * through reduce, and one-shot side effects for the screen to act on. The dialog models stay null
 * until the repository has loaded them. isOptedIn starts true, so continuing without touching a
 * switch keeps the lock screen enabled.
 */
package com.lanvora.headlines.v2.features.onboarding.dialog.viewmodel

import com.lanvora.headlines.v2.features.onboarding.dialog.model.models.CCPADialogModel
import com.lanvora.headlines.v2.features.onboarding.dialog.model.models.OnboardingDialogDestination
import com.lanvora.headlines.v2.features.onboarding.dialog.model.models.ProminentDisclosureDialogModel
import com.lanvora.headlines.v2.features.onboarding.dialog.model.models.UpgradeDialogModel
import com.lanvora.headlines.v2.features.onboarding.dialog.model.models.WelcomeDialogModel
import com.lanvora.headlines.v2.features.onboarding.dialog.model.models.WelcomeDialogVariantModel

/**
 * The dialog on screen and the content of each; linkUrl is a page the user opened from a dialog,
 * shown over it until closed.
 */
data class OnboardingDialogViewState(
    val destination: OnboardingDialogDestination = OnboardingDialogDestination.NOTHING,
    val welcomeVariant: WelcomeDialogVariantModel.WelcomeDialogVariant = WelcomeDialogVariantModel.WelcomeDialogVariant.DEFAULT,
    val welcomeModel: WelcomeDialogModel? = null,
    val ccpaModel: CCPADialogModel? = null,
    val prominentDisclosureModel: ProminentDisclosureDialogModel? = null,
    val upgradeModel: UpgradeDialogModel? = null,
    val isOptedIn: Boolean = true,
    val linkUrl: String? = null,
    val isEdgeToEdgeSupported: Boolean = false,
)

/**
 * Posted only when the prominent disclosure is continued. It carries the phone state permissions
 * from PermissionUtil.
 */
sealed interface OnboardingDialogSideEffects {
    /** Ask the user for the permissions the prominent disclosure told about. */
    data class RequestPermissions(val permissions: List<String>) : OnboardingDialogSideEffects
}
