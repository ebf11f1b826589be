/*
 * Builds the privacy screen's model only from the cached settings configuration, never from the
 * network, so it shows whatever the last successful settings fetch stored, mapped with
 * SettingsRepository's internal mappers.
 */
package com.lanvora.headlines.v2.features.settings.model.repository

import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsConfigurationDataSource
import com.lanvora.headlines.v2.features.settings.model.models.PrivacySettingsModel

/**
 * The privacy settings screen from the cached settings configuration (the settings screen fetches
 * it); empty while no configuration with a privacy block is cached.
 */
class PrivacySettingsRepository(
    private val cacheSettingsConfigurationDataSource: CacheSettingsConfigurationDataSource,
    private val stringResolver: StringResolver
) {
    suspend fun getPrivacySettingsModel(): PrivacySettingsModel {
        // Without a cached privacy block the result is all defaults: an empty link list and null
        // entries and dialog.
        val config = cacheSettingsConfigurationDataSource.getSettingsConfiguration()?.privacySettingsConfig
            ?: return PrivacySettingsModel()
        // Delete-my-data is dropped when its label is empty, and its dialog becomes null through
        // toDialogModel when the dialog has no title.
        return PrivacySettingsModel(
            linkItems = config.linkItems.map { it.toSettingsItem() },
            privacySettingsItem = config.privacySettings.toSettingsItem(),
            deleteMyDataItem = config.deleteMyData.toSettingsItem().takeIf { it.displayLabel.isNotEmpty() },
            deleteMyDataDialog = config.deleteMyDataDialog.toDialogModel(),
        )
    }
}
