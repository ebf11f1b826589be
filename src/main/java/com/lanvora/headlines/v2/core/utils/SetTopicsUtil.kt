/*
 * Declares the suspending call that saves the selected topic ids.
 */
package com.lanvora.headlines.v2.core.utils

/** Records the topics the user follows, on the device and with the backend. */
interface SetTopicsUtil {
    suspend fun setTopics(selectedTopicIds: List<String>)
}
