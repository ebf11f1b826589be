/*
 * Converts a content item from the backend into the model the lock screen displays, adding what
 * the response lacks: the screen item it was fetched for, the push id, the user action and the
 * connection type. The layout type passes through the entity enum on its way to the model enum.
 * expiresAt is in whole seconds: an elapsed time of 125_400 ms truncates to 125, and an expiry of
 * 600 gives 725. This is the same clock and unit ContentMixRepository uses for fetch times.
 * isEnabled takes the item's showOnLockscreen flag, which AdContentItemValidator checks.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.mappers

import com.lanvora.headlines.proto.ContentItem
import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdChoiceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.BackendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.CategoryModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ConnectionTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.PostClickContentTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.mappers.toLayoutItemTypeEntity
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.mappers.toLayoutItemTypeModel
import java.util.concurrent.TimeUnit

/**
 * A content item fetched for [screenItem], as the lock screen shows it. Its directive is the screen
 * item's directive for [connectionTypeModel] (none: an empty id); it expires [ContentItem.getExpiryInSeconds]
 * after now on the elapsed-realtime clock, as a cached item would.
 */
internal fun ContentItem.toDomainContentItem(
    screenItem: ScreenItemModel,
    timeUtil: TimeUtil,
    pushId: String,
    userAction: UserActionModel,
    connectionTypeModel: ConnectionTypeModel,
) = ContentItemModel(
    id = id,
    title = title,
    description = description,
    publisher = publisherName,
    imageUrl = imageUrl,
    timestamp = publishTimestamp,
    category = CategoryModel(name = category.name, imageUrl = category.imageUrl, colourHexCode = category.colourHexCode),
    layoutItemType = layoutItemType.toLayoutItemTypeEntity().toLayoutItemTypeModel(),
    isSponsored = backendSource.isSponsored,
    adChoiceConfig = AdChoiceConfigModel(url = adChoiceConfig.adChoiceUrl, showOnLockscreen = adChoiceConfig.showOnLockscreen),
    expiresAt = TimeUnit.MILLISECONDS.toSeconds(timeUtil.getElapsedRealtime()) + expiryInSeconds,
    clickUrl = clickUrl,
    directiveId = screenItem.contentDirectives.firstOrNull { it.connectionType == connectionTypeModel }?.directiveId.orEmpty(),
    isEnabled = showOnLockscreen,
    source = BackendSourceModel(name = backendSource.name, isSponsored = backendSource.isSponsored),
    type = when (postClickContentType) {
        // Only the text and video types are kept. Any other value becomes UNSPECIFIED, including
        // unspecified values and numbers the generated enum does not know, which proto3 reads as
        // UNRECOGNIZED.
        ContentItem.PostClickContentType.POST_CLICK_CONTENT_TYPE_TEXT -> PostClickContentTypeModel.TEXT
        ContentItem.PostClickContentType.POST_CLICK_CONTENT_TYPE_VIDEO -> PostClickContentTypeModel.VIDEO
        else -> PostClickContentTypeModel.UNSPECIFIED
    },
    userAction = userAction,
    sourceName = backendSource.name,
    screenItemModel = screenItem,
    connectionType = connectionTypeModel,
    pushId = pushId,
    impressionTrackerUrls = impressionTrackerUrlsList,
    googleAttributionUrl = googleAttributionUrl,
)
