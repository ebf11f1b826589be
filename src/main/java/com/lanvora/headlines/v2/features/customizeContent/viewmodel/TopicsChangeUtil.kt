/*
 * Pure functions over topic lists that never change their input; each returns a new list, or a
 * value computed from the isSelected flags.
 */
package com.lanvora.headlines.v2.features.customizeContent.viewmodel

import com.lanvora.headlines.v2.features.customizeContent.model.models.TopicModel

/** Selection arithmetic of the topics screen. */
class TopicsChangeUtil {
    fun toggle(topics: List<TopicModel>, topicId: String): List<TopicModel> =
        topics.map { if (it.id == topicId) it.copy(isSelected = !it.isSelected) else it }

    /**
     * Ids that match no topic are ignored, and every topic not listed is cleared.
     */
    fun select(topics: List<TopicModel>, selectedTopicIds: Collection<String>): List<TopicModel> =
        topics.map { it.copy(isSelected = it.id in selectedTopicIds) }

    fun selectedIds(topics: List<TopicModel>): List<String> = topics.filter { it.isSelected }.map { it.id }

    /**
     * Compares sets, so neither order nor duplicates ever count as a change.
     */
    fun hasChanges(storedTopics: List<TopicModel>, topics: List<TopicModel>): Boolean =
        selectedIds(storedTopics).toSet() != selectedIds(topics).toSet()
}
