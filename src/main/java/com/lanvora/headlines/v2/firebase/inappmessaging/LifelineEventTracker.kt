/*
 * Sends lifeline events to the backend analytics strategy; both events go through track, which
 * adds the campaign id and the SIM operator name, read anew for each event.
 */
package com.lanvora.headlines.v2.firebase.inappmessaging

import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.data.TelephonyAttributesRepository

/** The lifeline campaigns' events, to the backend with the SIM's carrier. */
class LifelineEventTracker(
    private val telephonyAttributesRepository: TelephonyAttributesRepository,
    private val backendAnalytics: AnalyticsStrategy,
    private val androidVersionUtil: AndroidVersionUtil,
) {
    fun trackLifelineSent(campaignId: String, isSent: Boolean) =
        track("lifeline_sent", campaignId, "is_sent" to isSent)

    fun trackCampaignDismissed(campaignId: String) = track("lifeline_campaign_dismissed", campaignId)

    /**
     * Extra pairs come after campaign_id and carrier, so one with either key would replace it.
     */
    private fun track(event: String, campaignId: String, vararg params: Pair<String, Any?>) {
        backendAnalytics.trackEvent(
            event,
            mapOf("campaign_id" to campaignId, "carrier" to telephonyAttributesRepository.getSimOperatorName(), *params),
        )
    }
}
