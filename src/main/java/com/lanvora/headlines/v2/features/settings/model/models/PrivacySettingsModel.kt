package com.lanvora.headlines.v2.features.settings.model.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The privacy settings screen: its links, the consent entry and the delete-my-data entry and dialog. */
@Parcelize
data class PrivacySettingsModel(
    val linkItems: List<SettingsItem> = emptyList(),
    val privacySettingsItem: SettingsItem? = null,
    val deleteMyDataItem: SettingsItem? = null,
    val deleteMyDataDialog: SettingsDialogModel? = null,
) : Parcelable
