/*
 * Declares the suspending topic lookup; the list of TopicModel values comes back wrapped in a
 * DomainResult.
 */
package com.lanvora.headlines.v2.core.utils

import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.features.customizeContent.model.models.TopicModel

/** The topics the user can follow, with the user's current selection. */
interface GetTopicsUtil {
    suspend fun getTopics(): DomainResult<List<TopicModel>>
}
