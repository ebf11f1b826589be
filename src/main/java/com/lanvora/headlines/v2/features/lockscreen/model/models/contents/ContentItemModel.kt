package com.lanvora.headlines.v2.features.lockscreen.model.models.contents

/**
 * A content item as the lock screen shows it, with the screen item, directive, user action and
 * connection type it was served for. [expiresAt] is in seconds on the elapsed-realtime clock;
 * [cacheHit] tells an item from the cache from one fetched ad hoc. [impressionTrackerUrls] are
 * called when it is shown; [googleAttributionUrl] registers an ad's views and clicks for attribution.
 */
data class ContentItemModel(
    val id: String?,
    val title: String?,
    val description: String?,
    val publisher: String?,
    val imageUrl: String?,
    val timestamp: Long,
    val category: CategoryModel,
    val layoutItemType: LayoutItemTypeModel,
    val isSponsored: Boolean,
    val adChoiceConfig: AdChoiceConfigModel,
    val expiresAt: Long,
    val clickUrl: String?,
    val directiveId: String,
    val isEnabled: Boolean,
    val source: BackendSourceModel?,
    val type: PostClickContentTypeModel,
    val userAction: UserActionModel,
    val sourceName: String?,
    val screenItemModel: ScreenItemModel,
    val connectionType: ConnectionTypeModel,
    val pushId: String = "",
    val layoutItemTypeVariantModel: LayoutItemTypeVariantModel = LayoutItemTypeVariantModel.LayoutA,
    val cacheHit: Boolean = false,
    val impressionTrackerUrls: List<String> = emptyList(),
    val googleAttributionUrl: String? = null,
)
