/*
 * Fetches sponsored content at display time. A directive whose backend source name is exactly
 * "google_native" goes to one of the two Google native repositories, and every other sponsored
 * directive goes to the valuation engine. Only valuation engine ads pass through
 * AdContentItemValidator. Every path returns null when no ad is available.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.fetchstrategy

import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentDirectiveModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.AdContentItemValidator
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.admob.AdmobNativeRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.gam.GAMNativeRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.valuationEngine.ValuationEngineRepository

/**
 * Ads, asked for when the lock screen shows them. A Google native directive is served by Ad
 * Manager or AdMob, as the remote config chooses; any other sponsored one by the valuation engine,
 * if its ad is complete enough to show.
 */
class FrontendFetchStrategy(
    private val valuationEngineRepository: ValuationEngineRepository,
    private val admobNativeRepository: AdmobNativeRepository,
    private val gamNativeRepository: GAMNativeRepository,
    private val adContentItemValidator: AdContentItemValidator,
    private val remoteConfig: HeadlinesRemoteConfig,
) : ContentFetchStrategy {
    override suspend fun fetch(screenItem: ScreenItemModel, directive: ContentDirectiveModel, userAction: UserActionModel): ContentType? =
        if (directive.backendSource.name == GOOGLE_NATIVE_SOURCE) {
            // The flag is read on every fetch, so a remote config change applies to the next ad
            // without rebuilding this class.
            val repository = if (remoteConfig.isGamNativeAdsEnabled()) gamNativeRepository else admobNativeRepository
            repository.getAd(screenItem, directive, userAction)
        } else {
            // An ad the validator rejects is dropped and returns null, just like a missing ad, so
            // the caller cannot tell the two cases apart.
            valuationEngineRepository.getAd(screenItem, directive, userAction)
                ?.takeIf { adContentItemValidator.isValid(it.contentItemModel) }
        }

    /**
     * The name must match exactly and is case-sensitive. Any other spelling goes to the valuation
     * engine.
     */
    companion object {
        /** The backend source of the slots that Google native ads fill. */
        const val GOOGLE_NATIVE_SOURCE = "google_native"
    }
}
