/*
 * Holds the directives and request token that RemoteAdsDataSource copies into a GetAdsRequest.
 */
package com.lanvora.headlines.v2.data.network.datasource.valuation

import com.lanvora.headlines.proto.ContentDirective

data class AdsRequestParam(
    val directives: List<ContentDirective>,
    val contentRequestToken: String,
)
