/*
 * Wraps a ContentItemModel as either sponsored or article, so callers can branch on the kind with
 * an exhaustive when.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.contents

/** A content item handed out for a screen item: an ad from a sponsored source, or an article. */
sealed class ContentType {
    data class Sponsored(val contentItemModel: ContentItemModel) : ContentType()

    data class Article(val contentItemModel: ContentItemModel) : ContentType()
}
