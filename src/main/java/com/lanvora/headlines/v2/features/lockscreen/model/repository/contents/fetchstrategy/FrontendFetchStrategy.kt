package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.fetchstrategy

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentDirectiveModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.AdContentItemValidator
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.valuationEngine.ValuationEngineRepository

/**
 * Ads, asked for when the lock screen shows them: the valuation engine's ad for the directive, if
 * it is complete enough to show. The constructor is the one the Dagger component calls, without
 * the AdMob and GAM native ad repositories and the remote config that choose between them (the
 * Google Mobile Ads SDK is not in the build).
 */
class FrontendFetchStrategy(
    private val valuationEngineRepository: ValuationEngineRepository,
    private val adContentItemValidator: AdContentItemValidator,
) : ContentFetchStrategy {
    override suspend fun fetch(screenItem: ScreenItemModel, directive: ContentDirectiveModel, userAction: UserActionModel): ContentType? =
        valuationEngineRepository.getAd(screenItem, directive, userAction)
            ?.takeIf { adContentItemValidator.isValid(it.contentItemModel) }
}
