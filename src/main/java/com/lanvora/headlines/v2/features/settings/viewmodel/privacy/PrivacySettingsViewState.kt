/*
 * Holds the immutable state the privacy settings screen renders: the dialog to show, the settings
 * model, a snackbar message and display flags, as a Parcelable so it can be written to a bundle.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel.privacy

import android.os.Parcelable
import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgState
import com.lanvora.headlines.v2.features.settings.model.models.PrivacySettingsModel
import kotlinx.parcelize.Parcelize

/**
 * Every field after the first two has a default, so a state needs only the dialog navigation and
 * model; flags start false and the user agent suffix null.
 */
@Parcelize
data class PrivacySettingsViewState(
    val dialogNavigation: PrivacySettingsDialogNavigation,
    val privacySettingsModel: PrivacySettingsModel,
    val snackBarMsgState: SnackBarMsgState = SnackBarMsgState(),
    val showCloseButtonOnSecondLayer: Boolean = false,
    val isDNSSApplicableFlavour: Boolean = false,
    val userAgentSuffix: String? = null,
    val isEdgeToEdgeSupported: Boolean = false,
    val isBackgroundImageSupported: Boolean = false,
) : Parcelable
