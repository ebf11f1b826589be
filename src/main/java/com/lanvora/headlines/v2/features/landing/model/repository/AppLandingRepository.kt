/*
 * Builds the landing page model. It fetches the page from the backend and caches each success,
 * falling back to the cached copy when the fetch fails; only when both fail does it return a
 * network failure. The buttons are not part of the fetched data. They are computed on every call
 * from the user's lock screen setting and the cached lock screen configuration, and an empty
 * header falls back to a local string.
 */
package com.lanvora.headlines.v2.features.landing.model.repository

import com.lanvora.headlines.v2.R
import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.domain.DomainResultFailureReason
import com.lanvora.headlines.v2.core.models.configuration.ItemAction
import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.data.NetworkRepository
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.data.cache.datasource.CacheLandingPageConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheLockscreenConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.data.cache.room.entities.landing.LandingPageEntity
import com.lanvora.headlines.v2.data.network.datasource.landing.RemoteLandingPageConfigurationDataSource
import com.lanvora.headlines.v2.features.landing.model.models.AppLandingModel
import com.lanvora.headlines.v2.features.landing.model.models.LandingItemModel

/**
 * The landing page from the backend, cached for when it cannot be reached. Its entries follow the
 * lock screen's state: explore, topics and settings while it is on; turn-on and settings while the
 * user has it off (no turn-on while the backend keeps it off).
 */
class AppLandingRepository(
    private val stringResolver: StringResolver,
    private val appInfoUtil: AppInfoUtil,
    cacheSessionDataSource: CacheSessionDataSource,
    private val settingsPreferences: CacheSettingsPreferencesDataSource,
    private val cacheLockscreenConfigurationDataSource: CacheLockscreenConfigurationDataSource,
    private val cacheLandingPageConfigurationDataSource: CacheLandingPageConfigurationDataSource,
    private val remoteLandingPageConfigurationDataSource: RemoteLandingPageConfigurationDataSource
) : NetworkRepository<Unit>(cacheSessionDataSource) {

    /**
     * Returns success whether the page came from the network or from the cache, and rebuilds the
     * items either way.
     */
    suspend fun getDomainResult(): DomainResult<AppLandingModel> {
        // On failure the cache is read; if it is empty, the function returns early with the
        // error's throwable wrapped as NetworkError.
        val landingPage = when (val result = fetchFromNetwork(remoteLandingPageConfigurationDataSource, Unit)) {
            is NetworkResult.Success -> with(result.data) {
                // Maps the network message to the cached entity, turning empty text-animation
                // fields into null so that they count as absent.
                LandingPageEntity(
                    headerDescription = headerDescription,
                    welcomeImageUrl = welcomeImageUrl,
                    listItems = listItemsList,
                    videoUrl = videoUrl,
                    backgroundAnimationUrl = backgroundAnimationUrl,
                    foregroundAnimationUrl = foregroundAnimationUrl,
                    footerDescription = footerDescription,
                    textAnimationUrl = textAnimationUrl.takeIf { it.isNotEmpty() },
                    textAnimationText = textAnimationText.takeIf { it.isNotEmpty() },
                )
            }.also { cacheLandingPageConfigurationDataSource.cache(it) }

            is NetworkResult.Failure -> cacheLandingPageConfigurationDataSource.get()
                ?: return DomainResult.Failure(DomainResultFailureReason.NetworkError(result.error.throwable))
        }
        // Reached with either a fresh page or a cached one, since an empty cache has already
        // returned above.
        return DomainResult.Success(landingPage.toAppLandingModel(getItems()))
    }

    /**
     * Settings is always the last entry; the others depend on the user's and the backend's lock
     * screen state.
     */
    private suspend fun getItems(): List<LandingItemModel> {
        val settings = LandingItemModel(ItemAction.ACTION_SETTINGS, stringResolver.getString(R.string.landing_settings))
        // While the user has it on, the entries are explore, customize and settings, in that
        // order.
        if (settingsPreferences.isLockScreenEnabled()) {
            return listOf(
                LandingItemModel(ItemAction.ACTION_LOCKSCREEN, stringResolver.getString(R.string.landing_explore)),
                LandingItemModel(ItemAction.ACTION_TOPICS, stringResolver.getString(R.string.landing_customize)),
                settings,
            )
        }
        // A hard-disabled configuration hides the turn-on entry. A missing configuration does not
        // count as hard-disabled, so the turn-on entry still shows.
        if (cacheLockscreenConfigurationDataSource.getConfiguration()?.hardDisabled == true) return listOf(settings)
        return listOf(
            LandingItemModel(ItemAction.ACTION_ENABLE_HEADLINES, stringResolver.getString(R.string.landing_enable_headlines)),
            settings,
        )
    }

    /**
     * An empty header from the backend or the cache is replaced by the local header string,
     * formatted with the app name.
     */
    private fun LandingPageEntity.toAppLandingModel(items: List<LandingItemModel>) = AppLandingModel(
        headerDescription = headerDescription.ifEmpty { stringResolver.getString(R.string.landing_header, appInfoUtil.appName) },
        welcomeImageUrl = welcomeImageUrl,
        listItems = listItems,
        videoUrl = videoUrl,
        backgroundAnimationUrl = backgroundAnimationUrl,
        foregroundAnimationUrl = foregroundAnimationUrl,
        footerDescription = footerDescription,
        textAnimationUrl = textAnimationUrl,
        textAnimationText = textAnimationText,
        items = items,
    )
}
