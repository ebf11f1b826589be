/*
 * Handles an ad that timed out while loading: the item records the timeout, the view state marks
 * it as loading again, and then a reload is requested.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.AdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun DefaultLockScreenViewModel.handleAdLoadingTimeout(
    intent: Syntax<LockScreenViewState, LockScreenSideEffects>,
    adContentItem: AdContentItemModel,
) {
    adContentItem.onLoadingTimeout()
    markAdLoading(
        intent = intent,
        adContentItem = adContentItem
    )

    // Runs after markAdLoading, so the state already shows the ad as loading when the reload
    // starts.
    reloadAd(adContentItem = adContentItem)
}
