/*
 * Adding a constant makes exhaustive when expressions over this enum fail to compile.
 */
package com.lanvora.headlines.v2.core.analytics

/** How the user left a web page: the on-screen back button or the device's back action. */
enum class WebViewActionType {
    BACK_BUTTON_CLICK,
    DEVICE_ACTION_BACK,
}
