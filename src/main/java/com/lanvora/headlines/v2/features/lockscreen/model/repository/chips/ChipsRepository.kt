/*
 * Serves chips cache-first: cached chips are returned whenever there are any, and otherwise they
 * are fetched through NetworkRepository. A successful fetch replaces the cache, schedules the next
 * refresh and returns the models. A failure is logged and returned as a network error, and the
 * cache is left unchanged.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.chips

import com.lanvora.headlines.proto.Chip
import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.domain.DomainResultFailureReason
import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.data.NetworkRepository
import com.lanvora.headlines.v2.data.cache.datasource.CacheChipsDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.room.entities.chips.ChipEntity
import com.lanvora.headlines.v2.data.network.datasource.chips.RemoteChipsDataSource
import com.lanvora.headlines.v2.features.lockscreen.cache.ChipsCacheScheduler
import com.lanvora.headlines.v2.features.lockscreen.model.models.chips.ChipModel
import com.lanvora.headlines.v2.features.lockscreen.trackers.ChipsEventTracker
import timber.log.Timber

/**
 * The lock screen chips: served from their cache once fetched; each fetch from the backend
 * replaces the cache and schedules the next one.
 */
class ChipsRepository(
    private val remoteChipsDataSource: RemoteChipsDataSource,
    private val cacheChipsDataSource: CacheChipsDataSource,
    private val chipsCacheScheduler: ChipsCacheScheduler,
    cacheSessionDataSource: CacheSessionDataSource,
    chipsEventTracker: ChipsEventTracker,
) : NetworkRepository<Unit>(cacheSessionDataSource) {

    suspend fun fetchChips(): DomainResult<List<ChipModel>> {
        val cachedChips = cacheChipsDataSource.get()
        // An empty cache leads to a network fetch, so a backend that sends no chips causes a fetch
        // on every call.
        if (cachedChips.isNotEmpty()) {
            return DomainResult.Success(cachedChips.map { it.toChipModel() })
        }
        return refreshChips()
    }

    private suspend fun refreshChips(): DomainResult<List<ChipModel>> =
        when (val networkResult = fetchFromNetwork(remoteChipsDataSource, Unit)) {
            is NetworkResult.Failure -> {
                Timber.d(networkResult.error.throwable, "Chips fetch failed")
                DomainResult.Failure(DomainResultFailureReason.NetworkError(networkResult.error.throwable))
            }

            is NetworkResult.Success -> {
                // Proto chips are mapped to cache entities before anything is stored.
                val chips = networkResult.data.chipsList.map { it.toChipEntity() }
                cacheChipsDataSource.cache(chips)
                // Each successful refresh schedules the next one with this same method, so the
                // chain continues while fetches succeed. A failed scheduled refresh schedules
                // nothing further.
                chipsCacheScheduler.scheduleRefresh { refreshChips() }
                // The models are built from the entities just cached, so the result matches what
                // later cache reads return.
                DomainResult.Success(chips.map { it.toChipModel() })
            }
        }

    private fun Chip.toChipEntity() = ChipEntity(
        id = id,
        imageUrl = imageUrl,
        title = title,
        url = url,
        showOnLockscreen = showOnLockscreen,
        gradientColorList = gradientColorsList,
    )

    // A chip shown on the lock screen opens its link there, in a WebView.
    private fun ChipEntity.toChipModel() = ChipModel(
        id = id,
        title = title,
        icon = imageUrl,
        url = url,
        openInWebView = showOnLockscreen,
    )
}
