/*
 * Supplies the list of content topics, each with its selected flag. getTopics fetches through the
 * inherited fetchFromNetwork, stores the topics as TopicEntity rows and returns them as
 * TopicModels. On failure it returns the cached rows instead. toTopicModel is the mapping from row
 * to model used by both branches.
 */
package com.lanvora.headlines.v2.features.customizeContent.model.repository

import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.domain.DomainResultFailureReason
import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.core.utils.GetTopicsUtil
import com.lanvora.headlines.v2.data.NetworkRepository
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheTopicsDataSource
import com.lanvora.headlines.v2.data.cache.room.entities.settings.TopicEntity
import com.lanvora.headlines.v2.data.network.datasource.topics.RemoteGetTopicsDataSource
import com.lanvora.headlines.v2.features.customizeContent.model.models.TopicModel

/** The topics from the backend, cached; the cached ones while the backend cannot be reached. */
class GetTopicsRepository(
    cacheSessionDataSource: CacheSessionDataSource,
    private val remoteGetTopicsDataSource: RemoteGetTopicsDataSource,
    private val cacheTopicsDataSource: CacheTopicsDataSource
) : NetworkRepository<Unit>(cacheSessionDataSource), GetTopicsUtil {

    /**
     * An empty cache counts as no cache: when nothing is stored, the failure is returned rather
     * than an empty success.
     */
    override suspend fun getTopics(): DomainResult<List<TopicModel>> =
        when (val result = fetchFromNetwork(remoteGetTopicsDataSource, Unit)) {
            is NetworkResult.Success -> {
                // Each topic keeps the backend's isSelected flag, which the screen then shows as
                // ticked.
                val topics = result.data.topicsList.map { TopicEntity(it.id, it.name, it.icon, it.isSelected) }
                cacheTopicsDataSource.cache(topics)
                DomainResult.Success(topics.map { it.toTopicModel() })
            }

            is NetworkResult.Failure -> cacheTopicsDataSource.get().takeIf { it.isNotEmpty() }
                ?.let { cached -> DomainResult.Success(cached.map { it.toTopicModel() }) }
                ?: DomainResult.Failure(DomainResultFailureReason.NetworkError(result.error.throwable))
        }
}

internal fun TopicEntity.toTopicModel() = TopicModel(id = id, name = name, icon = icon, isSelected = isSelected)
