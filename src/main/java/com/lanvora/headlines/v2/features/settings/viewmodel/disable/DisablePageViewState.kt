/*
 * Holds the disable page's state: the loaded model, which stays null until loading succeeds, the
 * isActive flag and the display-capability flags.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel.disable

import com.lanvora.headlines.v2.features.settings.model.models.DisableSettingsModel

data class DisablePageViewState(
    val disableSettingsModel: DisableSettingsModel? = null,
    val isActive: Boolean = false,
    val isEdgeToEdgeSupported: Boolean = false,
    val isBackgroundImageSupported: Boolean = false,
)
