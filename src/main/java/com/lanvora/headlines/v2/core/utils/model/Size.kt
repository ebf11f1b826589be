package com.lanvora.headlines.v2.core.utils.model

/** A width and height in pixels. */
data class Size(
    val width: Int,
    val height: Int,
)
