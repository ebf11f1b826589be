/*
 * Lists what ContentItemEntity.postClickContentType may hold; rows store the exact constant name.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents

/**
 * What a content item opens on click; stored as TEXT by name.
 */
enum class PostClickContentTypeEntity {
    TEXT,
    VIDEO,
    UNSPECIFIED,
}
