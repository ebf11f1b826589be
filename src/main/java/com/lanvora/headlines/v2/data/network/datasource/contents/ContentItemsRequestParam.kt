/*
 * Bundles the directives, request token and item layout that RemoteContentItemsDataSource copies
 * into a GetContentItemsRequest.
 */
package com.lanvora.headlines.v2.data.network.datasource.contents

import com.lanvora.headlines.proto.ContentDirective
import com.lanvora.headlines.proto.ContentItemLayout

data class ContentItemsRequestParam(
    val directives: List<ContentDirective>,
    val contentRequestToken: String,
    val contentItemLayout: ContentItemLayout,
)
