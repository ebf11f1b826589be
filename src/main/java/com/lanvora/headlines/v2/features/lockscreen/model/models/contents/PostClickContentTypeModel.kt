/*
 * Kinds of content a click opens; UNSPECIFIED covers every other kind.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.contents

/** What a content item opens on click. */
enum class PostClickContentTypeModel {
    TEXT,
    VIDEO,
    UNSPECIFIED,
}
