/*
 * Holds the destinations of the onboarding flow and the display texts of each dialog. The
 * repository builds these from the configuration, and the dialog composables draw them. Each link
 * map is matched against its paragraph word for word.
 */
package com.lanvora.headlines.v2.features.onboarding.dialog.model.models

/** The onboarding dialog on screen; NOTHING when none is. */
enum class OnboardingDialogDestination {
    PROMINENT_DISCLOSURE,
    WELCOME,
    CCPA,
    UPGRADE,
    /**
     * Also marks the end of a flow and is the view state's starting destination, so no dialog is
     * drawn until the first one is chosen.
     */
    NOTHING,
}

/**
 * The welcome dialog. Each privacyLinks key is a phrase of optInSubtext that opens its URL;
 * cancelButtonText is the dismissing button of the cancellable variant.
 */
data class WelcomeDialogModel(
    val regularHeading: String,
    val optionalHeading: String,
    val largeHeading: String,
    val paragraph: String,
    val optInTitle: String,
    val optInSubtext: String,
    val buttonText: String,
    val privacyLinks: Map<String, String>,
    val cancelButtonText: String = "",
)

/** The California privacy notice; each privacyLink key is a phrase of paragraph2. */
data class CCPADialogModel(
    val imageUrl: String,
    val heading: String,
    val paragraph1: String,
    val paragraph2: String,
    val privacyLink: Map<String, String>,
    val buttonText: String,
)

/** The disclosure of the data the app collects; each privacyLink key is a phrase of paragraph3. */
data class ProminentDisclosureDialogModel(
    val heading: String,
    val paragraph1: String,
    val paragraph2: String,
    val paragraph3: String,
    val privacyLink: Map<String, String>,
    val buttonText: String,
)

/** The notice to users upgraded from the legacy app. */
data class UpgradeDialogModel(
    val imageUrl: String,
    val heading: String,
    val paragraph: String,
    val buttonText: String,
)
