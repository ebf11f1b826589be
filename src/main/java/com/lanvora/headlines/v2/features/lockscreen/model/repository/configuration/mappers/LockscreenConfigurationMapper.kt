/*
 * Converts the backend's configuration response into the single Room entity that is cached, and
 * that entity into the domain model the lock screen reads. The repository applies the first only
 * to a fresh network response and the second to every read, so every reader sees the defaults
 * chosen on the way in, such as fallback enum values and the fixed empty fields. String enum
 * values are matched to entity constants by exact, case-sensitive name. The model keeps only part
 * of the entity: shortcut details, ad and web view fields are stored but not carried over.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.mappers

import com.lanvora.headlines.proto.GetLockscreenConfigurationResponse
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.CachingDurationEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.ColorSchemeEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.ContentCachingPolicyConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.DisplayPolicyEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.LayoutVariantEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.LockscreenConfigurationEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.MoreNewsButtonEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.PostUserEngagementConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.PreUserEngagementConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.PrefetchPolicyConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.ShortcutButtonEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.UnlockMechanismEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.UnlockTypeEntity
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.CachingDuration
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.ContentCachingPolicyConfig
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.DisplayPolicyConfig
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LockScreenConfigurationModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.PostUserEngagementConfig
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.PreUserEngagementConfig
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.PrefetchPolicyConfig
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockMechanismModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockType

/**
 * Always id 1: one configuration is cached. An unknown layout variant name is DEFAULT, an unknown
 * unlock type SWIPE_UP. The response carries no more-news, web view or AI chat bar settings: those
 * columns are stored empty (unset), as proto3 reads absent fields.
 */
fun GetLockscreenConfigurationResponse.toLockscreenConfigurationEntity() = LockscreenConfigurationEntity(
    id = 1,
    unlockMechanism = UnlockMechanismEntity(
        label = unlockMechanism.label,
        unlockType = UnlockTypeEntity.entries.firstOrNull { it.name == unlockMechanism.unlockType } ?: UnlockTypeEntity.SWIPE_UP,
    ),
    shortcutButtonList = shortcutButtonsList.map {
        // Each shortcut is copied field for field, with its title and description renamed.
        // dropdownItem has no source in the response and is always stored empty. Position and
        // showOnLockscreen are kept so that the model mapping can order and filter the shortcuts.
        ShortcutButtonEntity(
            id = it.id,
            iconUrl = it.iconUrl,
            action = it.action,
            showOnLockscreen = it.showOnLockscreen,
            shortcutType = it.shortcutType,
            position = it.position,
            dropdownItem = "",
            shortcutTitle = it.title,
            shortcutDescription = it.description,
        )
    },
    moreNewsButton = MoreNewsButtonEntity(loadingProgress = "", loadingCompleted = "", hasFullWidth = false, hasBadge = false),
    disabled = disabled,
    hardDisabled = hardDisabled,
    hardDisabledDescription = hardDisableDescription,
    layoutVariant = LayoutVariantEntity.entries.firstOrNull { it.name == layoutVariant } ?: LayoutVariantEntity.DEFAULT,
    displayNotificationsShortcut = displayNotificationsShortcut,
    nativeAdConfig = nativeAdConfigList,
    doNotSellData = doNotSellData,
    prefetchPolicy = with(prefetchPolicyConfig) {
        // Both engagement stages are nested inside the prefetch policy. minUnseenScreenCount is
        // stored here, but the model's post-engage config takes only postClickCount.
        PrefetchPolicyConfigEntity(
            preEngage = PreUserEngagementConfigEntity(preClickCount = preEngage.preClickCount, postClickCount = preEngage.postClickCount),
            postEngage = PostUserEngagementConfigEntity(
                postClickCount = postEngage.postClickCount,
                minUnseenScreenCount = postEngage.minUnseenScreenCount,
            ),
        )
    },
    displayPolicy = with(displayPolicyConfig) {
        // Copied unchanged. ContentProcessorConfigFactory later reads preClickCount as the initial
        // screen count, postClickCount as the count added per load and cardsLimit as the limit.
        DisplayPolicyEntity(preClickCount = preClickCount, postClickCount = postClickCount, snapDistance = snapDistance, cardsLimit = cardsLimit)
    },
    contentCachePolicy = with(contentCachingPolicyConfig) {
        // intervalInSeconds is stored under the name interval and read back as intervalSeconds, so
        // the unit stays seconds throughout. The start and end times move into a nested duration
        // entity.
        ContentCachingPolicyConfigEntity(
            isEnabled = isEnabled,
            interval = intervalInSeconds,
            cacheDuration = CachingDurationEntity(startTime = startTime, endTime = endTime),
        )
    },
    chipsRefreshIntervalInMinutes = chipsRefreshIntervalInMinutes,
    useImpressionTrackerUrls = false,
    isFastClickWebviewEnabled = false,
    adaptiveBannerList = emptyList(),
    webViewColorScheme = ColorSchemeEntity.UNSPECIFIED,
    closeWebViewWhenScreenOff = false,
    maxLoadingStatePeriodInSeconds = maxLoadingStatePeriodInSeconds,
    aiChatBar = null,
)

/**
 * Builds the model from a cached or freshly stored entity. valueOf throws IllegalArgumentException
 * for a name with no model constant, so a constant added to the entity enum needs one of the same
 * name in the model enum.
 */
fun LockscreenConfigurationEntity.toLockScreenConfigurationModel() = LockScreenConfigurationModel(
    // The model and entity enums have the same constants.
    layoutVariant = LayoutVariantModel.valueOf(layoutVariant.name),
    prefetchPolicyConfig = PrefetchPolicyConfig(
        preEngage = PreUserEngagementConfig(preClickCount = prefetchPolicy.preEngage.preClickCount, postClickCount = prefetchPolicy.preEngage.postClickCount),
        postEngage = PostUserEngagementConfig(postClickCount = prefetchPolicy.postEngage.postClickCount),
    ),
    displayPolicyConfig = DisplayPolicyConfig(
        preClickCount = displayPolicy.preClickCount,
        postClickCount = displayPolicy.postClickCount,
        snapDistance = displayPolicy.snapDistance,
        cardsLimit = displayPolicy.cardsLimit,
    ),
    contentCachingPolicyConfig = ContentCachingPolicyConfig(
        isEnabled = contentCachePolicy.isEnabled,
        intervalSeconds = contentCachePolicy.interval,
        cachingDuration = CachingDuration(start = contentCachePolicy.cacheDuration.startTime, end = contentCachePolicy.cacheDuration.endTime),
    ),
    displayNotificationsShortcut = displayNotificationsShortcut,
    chipsRefreshIntervalInMinutes = chipsRefreshIntervalInMinutes,
    unlockMechanism = UnlockMechanismModel(
        label = unlockMechanism.label,
        unlockType = if (unlockMechanism.unlockType == UnlockTypeEntity.CLICK) UnlockType.Click else UnlockType.SwipeUp,
    ),
    // The shortcuts shown on the lock screen, in their order; types the app does not know are left out.
    shortcuts = shortcutButtonList.filter { it.showOnLockscreen }.sortedBy { it.position }.mapNotNull {
        // Example: shown buttons PHONE at position 2 and CAMERA at position 0, plus a hidden one
        // at position 1, give [Camera, Phone]. sortedBy is stable, so buttons sharing a position
        // keep their list order. A type string other than exactly CAMERA or PHONE yields nothing.
        when (it.shortcutType) {
            "CAMERA" -> UnlockType.Camera
            "PHONE" -> UnlockType.Phone
            else -> null
        }
    },
)
