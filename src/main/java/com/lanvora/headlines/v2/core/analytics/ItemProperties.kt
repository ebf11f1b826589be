/*
 * Defines the string keys used for analytics event properties as compile-time constants, so code
 * that logs item events shares one spelling per key.
 */
package com.lanvora.headlines.v2.core.analytics

object ItemProperties {
    const val ID = "id"
    const val SCREEN = "screen"
    const val HEADER = "header"
    const val PATH = "path"
    const val LIST = "list"
    const val INDEX = "index"
    const val TARGET = "target"
    const val BUTTON = "button"
    const val TITLE = "title"
    const val SOURCE = "source"
    const val PUBLISHER = "publisher"
    const val TYPE = "type"
    const val ERROR = "error"
    const val DESTINATION = "destination"
    const val IS_FALLBACK = "is_fallback"
    const val AD_PLACEMENT = "ad_placement"
    const val METADATA = "metadata"
    const val APP_ERROR = "app_error"
    const val CACHE = "cache"
    const val STATUS = "status"
    const val USER_INPUT = "user_input"
    const val MESSAGE = "message"
    const val CONTENT_TYPE = "content_type"
    const val HOST = "host"

    /**
     * Keys for where content sits in a layout or ad slot. As const vals they are inlined where
     * used, so a changed value reaches other modules only after they recompile.
     */
    const val LAYOUT_ID = "layout_id"
    const val LAYOUT_TYPE = "layout_type"
    const val CATEGORY_ID = "category_id"
    const val CONTENT_POSITION = "content_position"
    const val PLACEMENT_ID = "placement_id"
}
