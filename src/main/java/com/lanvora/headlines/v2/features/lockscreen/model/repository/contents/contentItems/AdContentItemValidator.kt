/*
 * All four conditions must hold: a null, empty or whitespace-only title, image or link rejects the
 * item. isEnabled carries the item's showOnLockscreen flag from the proto.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel

/** An ad can be shown when it has a title, an image and a link, and is meant for the lock screen. */
class AdContentItemValidator {
    fun isValid(contentItem: ContentItemModel): Boolean =
        contentItem.isEnabled &&
            !contentItem.title.isNullOrBlank() &&
            !contentItem.imageUrl.isNullOrBlank() &&
            !contentItem.clickUrl.isNullOrBlank()
}
