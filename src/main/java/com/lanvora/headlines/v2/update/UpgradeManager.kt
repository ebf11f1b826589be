/*
 * Works as one suspend pass. Without legacy data it ends at once. A backend result other than
 * Success ends it with everything kept. A Success saves the upgraded flag, applies the legacy lock
 * screen choice as a user action, and clears the legacy store last.
 */
package com.lanvora.headlines.v2.update

import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.utils.ChangeAppEnablementUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheLegacyDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.model.repository.UpgradeInfoRepository

/**
 * Carries the legacy app's state over, once: the user's lock screen choice, and whether the user
 * is an upgraded one (who gets the upgrade notice) as the backend has it. While the backend cannot
 * be reached the legacy data waits for the next start.
 */
class UpgradeManager(
    private val upgradeInfoRepository: UpgradeInfoRepository,
    private val cacheLegacyDataSource: CacheLegacyDataSource,
    private val settingsPreferences: CacheSettingsPreferencesDataSource,
    private val changeAppEnablementUtil: ChangeAppEnablementUtil
) {
    suspend fun upgradeFromLegacyApp() {
        if (!cacheLegacyDataSource.hasLegacyData()) return
        // as? turns every non-Success result into null, so the early return keeps the legacy data
        // for another try.
        val upgradeResult = upgradeInfoRepository.isUpgradeAvailable() as? DomainResult.Success ?: return
        settingsPreferences.setUpgradedUser(upgradeResult.data)
        changeAppEnablementUtil.setAppEnabled(
            cacheLegacyDataSource.isLockScreenEnabled(), ChangeAppEnablementUtil.Trigger.USER_ACTION,
        )
        // Done last, so if a step above throws, the legacy data stays and the next call repeats
        // the whole transfer.
        cacheLegacyDataSource.clear()
    }
}
