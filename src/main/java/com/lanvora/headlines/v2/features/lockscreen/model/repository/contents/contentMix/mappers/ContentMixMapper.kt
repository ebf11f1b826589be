/*
 * Converts the backend's proto content mix into cached Room entities, and the cached entities back
 * into the lock screen's models. A fetched ScreenSet becomes one unseen ScreenSetWithScreens whose
 * screens each have three slots, and each slot keeps its directives as a Gson JSON string. On the
 * way back, toScreenModel parses that string for every slot not marked INVALID. Proto enums map
 * value by value, with INVALID or Invalid as the catch-all, while model and entity enums convert
 * by constant name.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.mappers

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanvora.headlines.proto.BackendSource
import com.lanvora.headlines.proto.ConnectionType
import com.lanvora.headlines.proto.ContentDirective
import com.lanvora.headlines.proto.LayoutItemType
import com.lanvora.headlines.proto.ScreenSet
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.AdConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.BackendSourceEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.LayoutItemTypeEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenItemEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenLayoutEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenSetEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenSetWithScreens
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.BackendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ConnectionTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentDirectiveModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel

/**
 * One shared Gson instance handles both writing directives in toScreenItemEntity and reading them
 * in toScreenModel, so both sides use the same JSON shape.
 */
private val gson = Gson()
/**
 * A TypeToken is needed because the element type of a List is erased at runtime; without it,
 * fromJson could not build ContentDirectiveModel elements.
 */
private val contentDirectivesType = object : TypeToken<List<ContentDirectiveModel>>() {}.type

fun BackendSource.toBackendSourceEntity() = BackendSourceEntity(name = name, isSponsored = isSponsored)

fun BackendSourceModel.toBackendSourceEntity() = BackendSourceEntity(name = name, isSponsored = isSponsored)

/**
 * A null entity maps to a null model rather than to a default source.
 */
fun BackendSourceEntity?.toBackendSourceModel() = this?.let { BackendSourceModel(name = it.name, isSponsored = it.isSponsored) }

/**
 * Proto values outside the four ad layouts, such as the unspecified value, all become INVALID, and
 * toScreenItemEntity then treats those directives as belonging to no slot.
 */
fun LayoutItemType.toLayoutItemTypeEntity() =
    when (this) {
        LayoutItemType.LAYOUT_ITEM_TYPE_MPU -> LayoutItemTypeEntity.MPU
        LayoutItemType.LAYOUT_ITEM_TYPE_BANNER -> LayoutItemTypeEntity.BANNER
        LayoutItemType.LAYOUT_ITEM_TYPE_CUSTOM_BANNER -> LayoutItemTypeEntity.CUSTOM_BANNER
        LayoutItemType.LAYOUT_ITEM_TYPE_DOUBLE_CARD -> LayoutItemTypeEntity.DOUBLE_CARD
        else -> LayoutItemTypeEntity.INVALID
    }

// The model and entity enums have the same constants.
fun LayoutItemTypeModel.toLayoutItemTypeEntity() = LayoutItemTypeEntity.valueOf(name)

/**
 * valueOf throws IllegalArgumentException for a name the model enum lacks, so adding an entity
 * constant needs a matching model constant.
 */
fun LayoutItemTypeEntity.toLayoutItemTypeModel() = LayoutItemTypeModel.valueOf(name)

/**
 * The match is exact and case-sensitive. An unknown or differently cased name becomes UNSPECIFIED
 * instead of failing.
 */
fun String.toUserActionModel() = UserActionModel.entries.firstOrNull { it.name == this } ?: UserActionModel.UNSPECIFIED

/**
 * A screen set of the backend's content mix as cached, fetched at [fetchTimeInSeconds] (elapsed
 * realtime). Each screen's directives go to the slot of their layout item type: MPU and banner to
 * the default layout's slots, the carousel types to its single item; a slot without directives is
 * INVALID.
 */
fun ScreenSet.toScreenSetWithScreens(fetchTimeInSeconds: Long) = ScreenSetWithScreens(
    screenSet = ScreenSetEntity(
        userAction = userAction,
        expiryInSeconds = expiryInSeconds,
        fetchTimeInSeconds = fetchTimeInSeconds,
        isSeen = false,
        // The content mix response carries no ad config.
        adConfig = AdConfigEntity(contentSourceConfig = ""),
    ),
    screens = screensList.map { screen ->
        val directivesByType = screen.directivesList.groupBy { it.layoutItemType.toLayoutItemTypeEntity() }
        // groupBy keeps keys in the order they first appear, so if a screen has both carousel
        // types, the type of the earlier directive fills the single carousel slot and the other
        // type's directives are not stored. Example: [BANNER d1, DOUBLE_CARD d2, BANNER d3] gives
        // an INVALID MPU slot, BANNER [d1, d3] and DOUBLE_CARD [d2].
        val carouselType = directivesByType.keys.firstOrNull {
            it == LayoutItemTypeEntity.CUSTOM_BANNER || it == LayoutItemTypeEntity.DOUBLE_CARD
        }
        ScreenEntity(
            screenSetId = 0,
            isSeen = false,
            isContentFetched = false,
            layout = ScreenLayoutEntity(
                defaultMpu = directivesByType.toScreenItemEntity(LayoutItemTypeEntity.MPU),
                defaultBanner = directivesByType.toScreenItemEntity(LayoutItemTypeEntity.BANNER),
                carouselSingleItem = directivesByType.toScreenItemEntity(carouselType ?: LayoutItemTypeEntity.INVALID),
            ),
        )
    },
)

/**
 * Looks up one slot's directives. An absent type yields an INVALID item whose JSON is "[]", which
 * toScreenModel filters out before parsing.
 */
private fun Map<LayoutItemTypeEntity, List<ContentDirective>>.toScreenItemEntity(type: LayoutItemTypeEntity): ScreenItemEntity {
    val directives = get(type).orEmpty()
    return ScreenItemEntity(
        layoutItemType = if (directives.isEmpty()) LayoutItemTypeEntity.INVALID else type,
        contentDirectives = gson.toJson(directives.map { it.toContentDirectiveModel() }),
    )
}

/**
 * Any connection type other than Wifi or Cellular maps to Invalid. The backend source is copied
 * field by field.
 */
private fun ContentDirective.toContentDirectiveModel() = ContentDirectiveModel(
    directiveId = directiveId,
    connectionType = when (connectionType) {
        ConnectionType.CONNECTION_TYPE_WIFI -> ConnectionTypeModel.Wifi
        ConnectionType.CONNECTION_TYPE_CELLULAR -> ConnectionTypeModel.Cellular
        else -> ConnectionTypeModel.Invalid
    },
    backendSource = BackendSourceModel(name = backendSource.name, isSponsored = backendSource.isSponsored),
)

/** The screen with the items of its filled slots, in slot order. */
fun ScreenEntity.toScreenModel(userAction: UserActionModel) = ScreenModel(
    id = screenId,
    userAction = userAction,
    screenItems = listOf(layout.defaultMpu, layout.defaultBanner, layout.carouselSingleItem)
        .filter { it.layoutItemType != LayoutItemTypeEntity.INVALID }
        .map {
            // Items keep the fixed slot order MPU, banner, carousel. For the example above, the
            // screen's items are [BANNER, DOUBLE_CARD].
            ScreenItemModel(
                layoutItemType = it.layoutItemType.toLayoutItemTypeModel(),
                contentDirectives = gson.fromJson(it.contentDirectives, contentDirectivesType),
            )
        },
)
