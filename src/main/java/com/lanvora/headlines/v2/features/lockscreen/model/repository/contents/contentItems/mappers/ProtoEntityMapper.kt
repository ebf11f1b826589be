/*
 * Converts a protobuf ContentItem into the ContentItemEntity cache entity used by the lockscreen
 * content repository. The nested category and ad-choice messages are copied into their own entity
 * types, and the backend source and layout type go through mappers from the contentMix package.
 * Each mapped item starts unseen and gets a fetch time from the caller's TimeUtil.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.mappers

import com.lanvora.headlines.proto.ContentItem
import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.AdChoiceConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.CategoryEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ContentItemEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.PostClickContentTypeEntity
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.mappers.toBackendSourceEntity
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.mappers.toLayoutItemTypeEntity
import java.util.concurrent.TimeUnit

/**
 * The fetch time is elapsed realtime in milliseconds cut down to whole seconds, so 90,500 ms is
 * stored as 90. It therefore follows TimeUtil's elapsed-realtime clock rather than wall-clock
 * time.
 */
internal fun ContentItem.toContentItemEntity(
    timeUtil: TimeUtil,
) = ContentItemEntity(
    id = id,
    title = title,
    description = description,
    imageUrl = imageUrl,
    clickUrl = clickUrl,
    publishTimeStamp = publishTimestamp,
    category = category.let {
        CategoryEntity(
            name = it.name,
            imageUrl = it.imageUrl,
            colourHexCode = it.colourHexCode
        )
    },
    expiryInSeconds = expiryInSeconds,
    backendSource = backendSource.toBackendSourceEntity(),
    showOnLockscreen = showOnLockscreen,
    publisherName = publisherName,
    layoutItemType = layoutItemType.toLayoutItemTypeEntity(),
    adChoiceConfig = adChoiceConfig.let {
        AdChoiceConfigEntity(
            url = it.adChoiceUrl,
            showOnLockscreen = it.showOnLockscreen
        )
    },
    fetchTimeInSeconds = TimeUnit.MILLISECONDS.toSeconds(timeUtil.getElapsedRealtime()),
    isSeen = false,
    impressionMetadata = impressionMetadata,
    isAppLink = isAppLink,
    postClickContentType = when (postClickContentType) {
        // Any value other than TEXT or VIDEO, including unrecognised proto values, becomes
        // UNSPECIFIED.
        ContentItem.PostClickContentType.POST_CLICK_CONTENT_TYPE_TEXT -> PostClickContentTypeEntity.TEXT
        ContentItem.PostClickContentType.POST_CLICK_CONTENT_TYPE_VIDEO -> PostClickContentTypeEntity.VIDEO
        else -> PostClickContentTypeEntity.UNSPECIFIED
    },
    widgetClickUrl = taboolaWidgetClickTemplateUrl,
    impressionTrackerUrls = impressionTrackerUrlsList,
    googleAttributionUrl = googleAttributionUrl
)
