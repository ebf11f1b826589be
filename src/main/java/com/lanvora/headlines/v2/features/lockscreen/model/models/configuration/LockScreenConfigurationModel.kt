package com.lanvora.headlines.v2.features.lockscreen.model.models.configuration

/** The lock screen configuration the content layer works by. */
data class LockScreenConfigurationModel(
    val layoutVariant: LayoutVariantModel,
    val prefetchPolicyConfig: PrefetchPolicyConfig,
    val displayPolicyConfig: DisplayPolicyConfig,
    val contentCachingPolicyConfig: ContentCachingPolicyConfig,
    val displayNotificationsShortcut: Boolean,
    val chipsRefreshIntervalInMinutes: Long,
    val unlockMechanism: UnlockMechanismModel,
    val shortcuts: List<UnlockType>,
)
