package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A cached lock-screen content item (row of content_items). It stays available while it is unseen
 * and fetchTimeInSeconds + expiryInSeconds lies ahead of the current time.
 */
@Entity(tableName = "content_items")
data class ContentItemEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: String?,
    @ColumnInfo(name = "title")
    val title: String?,
    @ColumnInfo(name = "description")
    val description: String?,
    @ColumnInfo(name = "image_url")
    val imageUrl: String?,
    @ColumnInfo(name = "click_url")
    val clickUrl: String?,
    @ColumnInfo(name = "publish_time_stamp")
    val publishTimeStamp: Long,
    @Embedded(prefix = "category_")
    val category: CategoryEntity,
    @ColumnInfo(name = "expiry_in_seconds")
    val expiryInSeconds: Int,
    @ColumnInfo(name = "publisher_name")
    val publisherName: String?,
    @ColumnInfo(name = "layout_item_type")
    val layoutItemType: LayoutItemTypeEntity,
    @ColumnInfo(name = "show_on_lockscreen")
    val showOnLockscreen: Boolean,
    @Embedded(prefix = "ad_choice_")
    val adChoiceConfig: AdChoiceConfigEntity,
    @ColumnInfo(name = "fetch_time_in_seconds")
    val fetchTimeInSeconds: Long,
    @ColumnInfo(name = "is_seen")
    val isSeen: Boolean,
    @ColumnInfo(name = "impression_metadata")
    val impressionMetadata: String?,
    @ColumnInfo(name = "is_app_link")
    val isAppLink: Boolean,
    @ColumnInfo(name = "backend_source")
    val backendSource: BackendSourceEntity?,
    @ColumnInfo(name = "post_click_content_type")
    val postClickContentType: PostClickContentTypeEntity,
    @ColumnInfo(name = "widget_click_url")
    val widgetClickUrl: String?,
    @ColumnInfo(name = "impression_tracker_urls")
    val impressionTrackerUrls: List<String>?,
    @ColumnInfo(name = "google_attribution_url")
    val googleAttributionUrl: String?,
)
