/*
 * Holds a composable lambda that shows ProminentDisclosureDialog filled with fixed
 * permission-request text and callbacks that take no action.
 */
package com.lanvora.headlines.v2.features.onboarding.dialog.view

import androidx.compose.runtime.Composable
import com.lanvora.headlines.v2.features.onboarding.dialog.model.models.ProminentDisclosureDialogModel

/**
 * The single privacyLink key, "privacy policy", repeats a phrase from paragraph3 rather than
 * paragraph1; onContinueClicked and the two-argument onLinkClicked discard their input.
 */
val prominentDisclosureDialogPreview: @Composable () -> Unit = {
    ProminentDisclosureDialog(
        model = ProminentDisclosureDialogModel(
            heading = "Permission Request",
            paragraph1 = "Headlines app needs your permission to collect your telephone number, carrier name and SIM card identification number in order to identify you as an eligible subscriber. This data is not used for advertising purposes.",
            paragraph2 = "",
            paragraph3 = "For further details regarding our data processes, please consult our privacy policy.",
            privacyLink = mapOf("privacy policy" to ""),
            buttonText = "CONTINUE",
        ),
        onContinueClicked = {},
        onLinkClicked = { _, _ -> },
    )
}
