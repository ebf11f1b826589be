/*
 * Filters the lock screen's ads before handing them to AttributionWrapper. Both public calls share
 * one path, which skips ads that have no URL or arrive while reporting is off, and runs the
 * registration in the injected scope.
 */
package com.lanvora.headlines.v2.ads.attribution

import android.net.Uri
import android.view.InputEvent
import com.lanvora.headlines.v2.ads.di.modules.AttributionWrapper
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Registers the lock screen's ads for attribution reporting, while the remote config allows it:
 * an ad with an attribution URL as a view when shown, as a click (with the click's input event)
 * when tapped.
 */
class AttributionHandler(
    private val attributionWrapper: AttributionWrapper,
    private val coroutineScope: CoroutineScope,
    private val remoteConfig: HeadlinesRemoteConfig,
) {
    fun registerImpression(ad: ContentItemModel) = register(ad, null)

    fun registerClick(ad: ContentItemModel, inputEvent: InputEvent?) = register(ad, inputEvent)

    /**
     * Returns to the caller at once and drops the registration's Boolean result; if the scope is
     * already cancelled, the launched body never runs.
     */
    private fun register(ad: ContentItemModel, inputEvent: InputEvent?) {
        val url = ad.googleAttributionUrl
        // A null, empty or whitespace-only URL such as "  " stops here, before the remote config
        // is read.
        if (url.isNullOrBlank() || !remoteConfig.isAttributionReportingEnabled()) return
        coroutineScope.launch { attributionWrapper.registerSource(Uri.parse(url), inputEvent) }
    }
}
