/*
 * Reports in-app message clicks, impressions and dismissals through one analytics strategy, each
 * via track, which adds the campaign id and the connection type read at that moment.
 */
package com.lanvora.headlines.v2.firebase.inappmessaging

import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.core.utils.UriUtil

/** The in-app messages' events, each with its campaign and the connection type. */
class InAppMsgEventTracker(
    private val firebaseAnalytics: AnalyticsStrategy,
    private val uriUtil: UriUtil,
    private val deviceInfoUtil: DeviceInfoUtil,
    private val connectionTypeUtil: ConnectionTypeUtil,
) {
    fun trackCtaClickedEventForInAppMessaging(campaignId: String, ctaText: String?) =
        track("inapp_message_cta_clicked", campaignId, "cta_text" to ctaText)

    fun trackImpression(campaignId: String) = track("inapp_message_impression", campaignId)

    fun trackDismissed(campaignId: String) = track("inapp_message_dismissed", campaignId)

    /**
     * Extra pairs follow campaign_id and connection_type in the map, so one with either key would
     * replace it; a null value, such as a missing CTA text, is sent as null.
     */
    private fun track(event: String, campaignId: String, vararg params: Pair<String, Any?>) {
        firebaseAnalytics.trackEvent(
            event,
            mapOf("campaign_id" to campaignId, "connection_type" to connectionTypeUtil.connectionType, *params),
        )
    }
}
