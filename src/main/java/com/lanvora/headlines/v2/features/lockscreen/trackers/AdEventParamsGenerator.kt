/*
 * Builds the parameter map shared by ad events from the ad's fields, the current lock screen
 * configuration and the app's version name.
 */
package com.lanvora.headlines.v2.features.lockscreen.trackers

import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository

/** The parameters every ad event carries: the ad, its slot and the lock screen it was shown on. */
class AdEventParamsGenerator(
    private val appInfoUtil: AppInfoUtil,
    private val lockscreenConfigurationRepository: LockscreenConfigurationRepository,
) {
    /**
     * Suspends to read the lock screen configuration, and layout_variant is null when there is
     * none. Enum fields such as the layout item type, user action and connection type are sent by
     * their constant names.
     */
    suspend fun generate(ad: ContentItemModel): Map<String, Any?> = mapOf(
        "ad_id" to ad.id,
        "ad_source" to ad.sourceName,
        "layout_item_type" to ad.layoutItemType.name,
        "directive_id" to ad.directiveId,
        "user_action" to ad.userAction.name,
        "connection_type" to ad.connectionType.name,
        "layout_variant" to lockscreenConfigurationRepository.getLockScreenConfiguration()?.layoutVariant?.name,
        "app_version" to appInfoUtil.versionName,
    )
}
