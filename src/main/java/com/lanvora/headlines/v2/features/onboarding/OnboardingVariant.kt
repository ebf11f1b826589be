/*
 * Works out the install variant on first request and caches it in the session store, so later
 * calls return the stored string without checking again.
 */
package com.lanvora.headlines.v2.features.onboarding

import com.lanvora.headlines.v2.core.utils.PermissionUtil
import com.lanvora.headlines.v2.core.utils.UpgradeInfoUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource

/**
 * The kind of install the onboarding runs for, decided once and kept in the session: an upgrade
 * from the legacy app, a preloaded (privileged) install, or a default one.
 */
class OnboardingVariant(
    private val upgradeInfoUtil: UpgradeInfoUtil,
    private val permissionUtil: PermissionUtil,
    private val cacheSessionDataSource: CacheSessionDataSource
) {
    suspend fun getVariant(): String {
        cacheSessionDataSource.getVariant()?.let { return it }
        // The checks run in order, so an upgraded install that also holds the privileged
        // phone-state permission is reported as "upgrade", not "preloaded".
        val variant = when {
            upgradeInfoUtil.isUpgradedUser() -> UPGRADE
            permissionUtil.hasReadPrivilegedPhoneStatePermission() -> PRELOADED
            else -> DEFAULT
        }
        cacheSessionDataSource.setVariant(variant)
        return variant
    }

    companion object {
        const val UPGRADE = "upgrade"
        const val PRELOADED = "preloaded"
        const val DEFAULT = "default"
    }
}
