/*
 * Answers the upgraded-user question from the settings preferences data source, and suspends
 * because that read does.
 */
package com.lanvora.headlines.v2.data.utils

import com.lanvora.headlines.v2.core.utils.UpgradeInfoUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource

class UpgradeInfoUtilImpl(
    private val settingsPreferences: CacheSettingsPreferencesDataSource
) : UpgradeInfoUtil {
    override suspend fun isUpgradedUser(): Boolean = settingsPreferences.isUpgradedUser()
}
