/*
 * Turns a Google native ad into the lock screen's ContentItemModel. Text fields come from the ad,
 * and slot, directive, source and user action come from the caller. Images, category, click URL
 * and ad choice are left empty or off. The current connection type is recorded, and expiry is
 * measured on the elapsed-realtime clock.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads

import com.google.android.gms.ads.nativead.NativeAd
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdChoiceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.CategoryModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentDirectiveModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.PostClickContentTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.toConnectionTypeModel
import java.util.concurrent.TimeUnit

/** A Google native ad as the lock screen shows it: a sponsored item of the directive's slot, good for an hour. */
class GoogleNativeUtils(
    private val connectionTypeUtil: ConnectionTypeUtil,
    private val timeUtil: TimeUtil,
) {
    fun toContentItem(
        ad: NativeAd,
        adUnitId: String,
        screenItem: ScreenItemModel,
        directive: ContentDirectiveModel,
        userAction: UserActionModel,
    ): ContentItemModel {
        // One clock read feeds both the id and the timestamp, so they always agree. Example: ad
        // unit "u1" read at 5000 ms gives the id "u1@5000".
        val now = timeUtil.getCurrentTimeMillis()
        // timestamp uses wall-clock millis while expiresAt uses elapsed-realtime seconds. Example:
        // an elapsed time of 7_200_000 ms gives 7200 + 3600 = 10800.
        return ContentItemModel(
            id = "$adUnitId@$now",
            title = ad.headline,
            description = ad.body,
            publisher = ad.advertiser,
            imageUrl = null,
            timestamp = now,
            category = CategoryModel(name = null, imageUrl = null, colourHexCode = null),
            layoutItemType = screenItem.layoutItemType,
            isSponsored = true,
            adChoiceConfig = AdChoiceConfigModel(url = null, showOnLockscreen = false),
            expiresAt = TimeUnit.MILLISECONDS.toSeconds(timeUtil.getElapsedRealtime()) + AD_LIFETIME_SECONDS,
            clickUrl = null,
            directiveId = directive.directiveId,
            isEnabled = true,
            source = directive.backendSource,
            type = PostClickContentTypeModel.UNSPECIFIED,
            userAction = userAction,
            sourceName = directive.backendSource.name,
            screenItemModel = screenItem,
            connectionType = connectionTypeUtil.connectionType.toConnectionTypeModel(),
        )
    }

    private companion object {
        /**
         * The ad counts as current for 3600 seconds after mapping, even if it sat in the native
         * cache before that.
         */
        const val AD_LIFETIME_SECONDS = 3600L
    }
}
