/*
 * Builds the proto request directive for a screen item by name conversion: a model constant named
 * X becomes LAYOUT_ITEM_TYPE_X, and valueOf throws IllegalArgumentException when the proto enum
 * has no such constant. A screen item without directives sets only the layout item type; source,
 * id and connection type keep the proto defaults.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.mappers

import com.lanvora.headlines.proto.BackendSource
import com.lanvora.headlines.proto.ConnectionType
import com.lanvora.headlines.proto.ContentDirective
import com.lanvora.headlines.proto.LayoutItemType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ConnectionTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenItemModel

/**
 * The content request for a screen item: its layout item type with its first directive's source,
 * id and connection type (callers that care filter the directives first).
 */
fun ScreenItemModel.toProtoContentDirective(): ContentDirective = ContentDirective.newBuilder()
    // The model's constants are the proto's without their prefix.
    .setLayoutItemType(LayoutItemType.valueOf("LAYOUT_ITEM_TYPE_${layoutItemType.name}"))
    .also { builder ->
        contentDirectives.firstOrNull()?.let { directive ->
            builder.setBackendSource(
                BackendSource.newBuilder().setName(directive.backendSource.name).setIsSponsored(directive.backendSource.isSponsored),
            )
                .setDirectiveId(directive.directiveId)
                .setConnectionType(
                    when (directive.connectionType) {
                        // The when is an expression over every model constant, so a new connection
                        // type must be mapped here before this compiles.
                        ConnectionTypeModel.Wifi -> ConnectionType.CONNECTION_TYPE_WIFI
                        ConnectionTypeModel.Cellular -> ConnectionType.CONNECTION_TYPE_CELLULAR
                        ConnectionTypeModel.Invalid -> ConnectionType.CONNECTION_TYPE_INVALID
                    },
                )
        }
    }
    .build()
