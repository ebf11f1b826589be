package com.lanvora.headlines.v2.utils

import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.features.onboarding.model.repository.OnboardingRepository
import timber.log.Timber

/**
 * Shared gate for deciding whether the lockscreen should be launched.
 */
class LauncherUtil(
    private val settingsPrefs: CacheSettingsPreferencesDataSource,
    private val onboardingRepository: OnboardingRepository,
    private val remoteConfig: HeadlinesRemoteConfig,
    private val deviceInfoUtil: DeviceInfoUtil,
) {

    /**
     * Returns false when the lockscreen is disabled before user setup completes and setup is not
     * complete, when the lockscreen is disabled, or when it has been dismissed; otherwise returns
     * the onboarding repository's answer.
     */
    suspend fun isAllowedToShowLockScreen(): Boolean {
        val disableBeforeUserSetupComplete =
            remoteConfig.isDisableBeforeUserSetupComplete()
        val userSetupComplete = deviceInfoUtil.isUserSetupComplete()
        Timber.d("disableBeforeUserSetupComplete: $disableBeforeUserSetupComplete, userSetupComplete: $userSetupComplete")
        // This gate runs first and stops here only when remote config asks to wait and setup is
        // reported as not complete.
        if (disableBeforeUserSetupComplete && userSetupComplete == false) return false

        // Each check returns early, so the onboarding repository is only asked once every earlier
        // check has passed.
        if (!settingsPrefs.isLockScreenEnabled()) return false
        if (settingsPrefs.isLockScreenDismissed()) return false

        return onboardingRepository.isOnboardingCompletedOrInPending()
    }
}
