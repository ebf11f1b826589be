/*
 * Declaration order fixes each constant's ordinal, so reordering changes any ordinal-based value.
 */
package com.lanvora.headlines.v2.core.models.configuration

/** What a landing page entry does: open a screen of the app, or turn headlines back on. */
enum class ItemAction {
    ACTION_SETTINGS,
    ACTION_TOPICS,
    ACTION_LOCKSCREEN,
    ACTION_ENABLE_HEADLINES,
}
