/*
 * Defines the user actions the settings screen passes to the view model's onAction, one case for
 * each clickable element or dialog button.
 */
package com.lanvora.headlines.v2.features.settings.view

import com.lanvora.headlines.v2.features.settings.model.models.SettingsItem

/** What the user does on the settings screen. */
sealed interface SettingsAction

/**
 * Carries the clicked item so the view model can read its id and link.
 */
data class LinkItemClick(val item: SettingsItem) : SettingsAction

data object HeadlinesToggleClick : SettingsAction

data object PrivacyItemClick : SettingsAction

data object CloseClick : SettingsAction

data object DialogDismiss : SettingsAction

data object DialogLeftButtonClick : SettingsAction

data object DialogRightButtonClick : SettingsAction
