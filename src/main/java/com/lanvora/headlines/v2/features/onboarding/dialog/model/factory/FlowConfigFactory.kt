/*
 * Decides which onboarding dialogs a user sees and in what order, then lets callers step through
 * them. FlowConfigFactory.create reads the configuration, the stored disclosure acceptance, the
 * phone permission and the upgrade state. It returns a FlowConfig whose list does not change after
 * that. FlowConfig.first and next walk that list, and NOTHING stands for both an empty flow and
 * the end of one.
 */
package com.lanvora.headlines.v2.features.onboarding.dialog.model.factory

import com.lanvora.headlines.v2.core.cmp.CMPCore
import com.lanvora.headlines.v2.core.utils.PermissionUtil
import com.lanvora.headlines.v2.core.utils.UpgradeInfoUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingPreferencesDataSource
import com.lanvora.headlines.v2.features.onboarding.dialog.model.models.OnboardingDialogDestination
import com.lanvora.headlines.v2.features.onboarding.model.OnboardingConfigModel

/** The dialogs of one onboarding, in the order they are shown. */
data class FlowConfig(val destinations: List<OnboardingDialogDestination>) {
    /**
     * An empty list, as for a completed or disabled onboarding, starts at NOTHING.
     */
    val first: OnboardingDialogDestination get() = destinations.firstOrNull() ?: OnboardingDialogDestination.NOTHING

    /** NOTHING after the last one. */
    fun next(current: OnboardingDialogDestination): OnboardingDialogDestination =
        destinations.getOrNull(destinations.indexOf(current) + 1) ?: OnboardingDialogDestination.NOTHING
}

/**
 * Picks the dialogs the configuration has and the user needs: the prominent disclosure until the
 * user accepted it (while the phone permissions are missing), then the upgrade notice for users of
 * the legacy app or else the welcome, then the California privacy notice for Californian users.
 */
class FlowConfigFactory(
    private val cacheOnboardingPreferencesDataSource: CacheOnboardingPreferencesDataSource,
    private val upgradeInfoUtil: UpgradeInfoUtil,
    private val permissionUtil: PermissionUtil,
    private val cmpCore: CMPCore
) {
    /**
     * Example: a Californian upgraded user has every screen configured, but lacks the permission
     * and has no stored acceptance. That user gets [PROMINENT_DISCLOSURE, UPGRADE, CCPA].
     */
    suspend fun create(config: OnboardingConfigModel): FlowConfig = FlowConfig(
        buildList {
            if (config.prominentDisclosureInfo != null && !permissionUtil.hasReadPhoneStatePermission() &&
                !cacheOnboardingPreferencesDataSource.isProminentDisclosureAccepted()
            ) {
                add(OnboardingDialogDestination.PROMINENT_DISCLOSURE)
            }
            // Upgrade and welcome exclude each other. An upgraded user with upgrade info gets
            // UPGRADE only, and everyone else gets WELCOME if it is configured.
            if (config.upgradeScreenInfo != null && upgradeInfoUtil.isUpgradedUser()) {
                add(OnboardingDialogDestination.UPGRADE)
            } else if (config.welcomeScreenInfo != null) {
                add(OnboardingDialogDestination.WELCOME)
            }
            if (config.isCalifornianUser && config.ccpaScreenInfo != null) {
                add(OnboardingDialogDestination.CCPA)
            }
        }
    )
}
