/*
 * Declares the navigation contract of the settings screen, the dialog state kept in
 * SettingsViewState, and the one-off side effects the view model posts for handleNavigation to
 * carry out.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel

import android.os.Parcelable
import com.lanvora.headlines.v2.features.settings.model.models.SettingsDialogModel
import kotlinx.parcelize.Parcelize

/** Where the settings screen sends the user; the app's navigator implements it. */
interface AppSettingsNavigation {
    fun navigateBack()

    fun navigateToPrivacySettings()

    fun navigateToDisableWithFeedback()
}

/** The dialog the settings screen shows over its content. */
sealed interface DialogNavigation : Parcelable {
    /**
     * Parcelable so the state can be written into a Bundle; Nothing means no dialog is drawn.
     */
    @Parcelize
    data object Nothing : DialogNavigation

    /** Asks the user to confirm turning headlines off. */
    @Parcelize
    data class DisableHeadlines(val dialog: SettingsDialogModel) : DialogNavigation

    /** Asks for feedback once headlines are off. */
    @Parcelize
    data class Feedback(val dialog: SettingsDialogModel) : DialogNavigation
}

/** What the settings view model asks its screen to do. */
sealed interface SettingsSideEffect {
    /**
     * Posted on Close, and handleNavigation passes it to AppSettingsNavigation.navigateBack.
     */
    data object NavigateBack : SettingsSideEffect

    data object NavigateToPrivacySettings : SettingsSideEffect

    data object NavigateToDisableWithFeedback : SettingsSideEffect

    /** A web page, opened in the screen's own web view. */
    data class OpenInWebView(val url: String) : SettingsSideEffect

    /**
     * Hides the screen's web view by clearing its load flag.
     */
    data object CloseWebView : SettingsSideEffect

    /** Any other link (the app's deep links, mailto:, ...), handed to the system. */
    data class OpenUri(val uri: String) : SettingsSideEffect
}
