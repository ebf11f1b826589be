/*
 * Declares the navigation contract of the privacy settings screen, its Parcelable dialog state,
 * and the side effects its view model posts for the screen to carry out.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel.privacy

import android.os.Parcelable
import com.lanvora.headlines.v2.features.settings.model.models.SettingsDialogModel
import kotlinx.parcelize.Parcelize

/** Where the privacy settings screen sends the user; the app's navigator implements it. */
interface AppPrivacySettingsNavigation {
    fun navigateBack()
}

/** The dialog the privacy settings screen shows over its content. */
sealed interface PrivacySettingsDialogNavigation : Parcelable {
    /**
     * No dialog is drawn.
     */
    @Parcelize
    data object Nothing : PrivacySettingsDialogNavigation

    /** Asks the user to confirm the request to delete their data. */
    @Parcelize
    data class DeleteMyData(val dialog: SettingsDialogModel) : PrivacySettingsDialogNavigation
}

/**
 * Follows the same split as the main settings: http and https links go to the web view, and other
 * schemes go to the system.
 */
sealed interface PrivacySettingsSideEffect {
    data object NavigateBack : PrivacySettingsSideEffect

    data class OpenInWebView(val url: String) : PrivacySettingsSideEffect

    data object CloseWebView : PrivacySettingsSideEffect

    data class OpenUri(val uri: String) : PrivacySettingsSideEffect
}
