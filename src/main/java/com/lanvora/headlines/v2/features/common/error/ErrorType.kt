/*
 * Lists the states a screen can show, each flagged by whether it replaces the content.
 */
package com.lanvora.headlines.v2.features.common.error

/** What a screen shows in place of its content; NOTHING means the content itself. */
enum class ErrorType(val isOfflineOrErrorState: Boolean) {
    NOTHING(false),
    GENERIC_ERROR(true),
    NO_INTERNET_CONNECTION(true),
}
