/*
 * Gets the topics screen's texts and minimum topic count. It prefers the backend and falls back to
 * the last cached copy. getDomainResult fetches through the inherited fetchFromNetwork, turns a
 * success into a PersonalizeScreenConfigurationEntity, caches it and returns it as a model; on
 * failure it reads the cache instead. The entity is the one shape both branches share, and toModel
 * maps it to the screen's model.
 */
package com.lanvora.headlines.v2.features.customizeContent.model.repository

import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.domain.DomainResultFailureReason
import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.data.NetworkRepository
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CachePersonalizeScreenConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.room.entities.personalize.PersonalizeScreenConfigurationEntity
import com.lanvora.headlines.v2.data.network.datasource.personalize.RemotePersonalizeScreenConfigurationDataSource
import com.lanvora.headlines.v2.features.customizeContent.model.models.CustomizeScreenConfigModel

/** The topics screen's configuration from the backend, cached for when it cannot be reached. */
class CustomizeScreenConfigRepository(
    private val cachePersonalizeScreenConfigurationDataSource: CachePersonalizeScreenConfigurationDataSource,
    private val remotePersonalizeScreenConfigurationDataSource: RemotePersonalizeScreenConfigurationDataSource,
    cacheSessionDataSource: CacheSessionDataSource
) : NetworkRepository<Unit>(cacheSessionDataSource) {

    /**
     * Failure is returned only when the network failed and nothing is cached. Its reason carries
     * the network error's throwable; the empty cache is not reported.
     */
    suspend fun getDomainResult(): DomainResult<CustomizeScreenConfigModel> =
        when (val result = fetchFromNetwork(remotePersonalizeScreenConfigurationDataSource, Unit)) {
            is NetworkResult.Success -> {
                // The entity is built first, so the value that is cached and the value that is
                // returned come from the same fields.
                val configuration = with(result.data) {
                    PersonalizeScreenConfigurationEntity(
                        title = title,
                        description = description,
                        minimumTopicsSelected = minimumTopicsSelected,
                        actionButtonLabel = actionButtonLabel,
                        actionButtonUrl = actionButtonUrl,
                    )
                }
                // The configuration is cached before it is returned, so a later network failure
                // still finds it.
                cachePersonalizeScreenConfigurationDataSource.cache(configuration)
                DomainResult.Success(configuration.toModel())
            }

            is NetworkResult.Failure -> cachePersonalizeScreenConfigurationDataSource.get()
                ?.let { DomainResult.Success(it.toModel()) }
                ?: DomainResult.Failure(DomainResultFailureReason.NetworkError(result.error.throwable))
        }

    private fun PersonalizeScreenConfigurationEntity.toModel() = CustomizeScreenConfigModel(
        title = title,
        description = description,
        minimumTopicsSelected = minimumTopicsSelected,
        actionButtonLabel = actionButtonLabel,
        actionButtonUrl = actionButtonUrl,
    )
}
