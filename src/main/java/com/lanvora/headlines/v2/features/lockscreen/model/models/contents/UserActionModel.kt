/*
 * The phase of a screen, carried by screens, content items and ad loads alike.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.contents

/** When a screen is shown: before the user clicks a content item or after; UNSPECIFIED for anything else the backend sends. */
enum class UserActionModel {
    PRE_CLICK,
    POST_CLICK,
    UNSPECIFIED,
}
