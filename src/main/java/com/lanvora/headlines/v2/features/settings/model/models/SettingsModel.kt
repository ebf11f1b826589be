package com.lanvora.headlines.v2.features.settings.model.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The settings screen: its links, the headlines toggle, the privacy entry, the dialogs of the
 * toggle's off flow, and the app's version (with debug details in debug builds).
 */
@Parcelize
data class SettingsModel(
    val linkItems: List<SettingsItem> = emptyList(),
    val headlinesToggle: ToggleViewItem? = null,
    val privacyItem: SettingsItem? = null,
    val disableHeadlinesDialog: SettingsDialogModel? = null,
    val feedbackDialog: SettingsDialogModel? = null,
    val offBoardingVariant: OffBoardingVariantModel.OffBoardingVariant = OffBoardingVariantModel.OffBoardingVariant.FEEDBACK_PAGE,
    val version: String = "",
    val debugInfo: String? = null,
) : Parcelable

/** One entry: its label, the label it takes once toggled, a description and the link it opens. */
@Parcelize
data class SettingsItem(
    val id: String,
    val displayLabel: String,
    val description: String = "",
    val linkUrl: String = "",
    val displayLabelToggled: String = "",
) : Parcelable

/** A settings entry with a switch. */
@Parcelize
data class ToggleViewItem(
    val settingsItem: SettingsItem,
    val isChecked: Boolean,
) : Parcelable

/** A dialog of the settings flows: title, paragraphs, and a left and a right button. */
@Parcelize
data class SettingsDialogModel(
    val id: String,
    val imageUrl: String,
    val title: String,
    val descriptions: List<String>,
    val checkboxLabel: String?,
    val leftButton: DialogButtonModel,
    val rightButton: DialogButtonModel,
) : Parcelable

/** A dialog button; a non-empty url is opened when it is pressed. */
@Parcelize
data class DialogButtonModel(
    val label: String,
    val url: String,
) : Parcelable
