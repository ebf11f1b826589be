/*
 * Holds the settings screen's state as a Parcelable data class: the dialog navigation, the
 * settings model, the snackbar message, an optional user-agent suffix, an app-info map and
 * display-capability flags. Everything except navigation and model has a default.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel

import android.os.Parcelable
import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgState
import com.lanvora.headlines.v2.features.settings.model.models.SettingsModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class SettingsViewState(
    val dialogNavigation: DialogNavigation,
    val settingsModel: SettingsModel,
    val snackBarMsgState: SnackBarMsgState = SnackBarMsgState(),
    val userAgentSuffix: String? = null,
    val appInfoMap: Map<String, String> = mapOf(),
    val showHeadlineToggleItem: Boolean = true,
    val isEdgeToEdgeSupported: Boolean = false,
    val isBackgroundImageSupported: Boolean = false,
) : Parcelable
