package com.lanvora.headlines.v2.features.lockscreen.model.models.contents

/** The category of a content item. */
data class CategoryModel(
    val name: String?,
    val imageUrl: String?,
    val colourHexCode: String?,
)
