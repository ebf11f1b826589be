/*
 * Handles clicks and dismissals of in-app campaigns: a click sends a lifeline and then tracks
 * whether it went out, while a dismissal is only tracked.
 */
package com.lanvora.headlines.v2.firebase.inappmessaging

import android.app.KeyguardManager
import android.content.Context
import com.lanvora.headlines.v2.model.repository.LifelineLogRepository
import com.lanvora.headlines.v2.wifi.toggle.WifiToggle

/**
 * Answers the in-app lifeline campaigns: a clicked campaign sends a lifeline, over the mobile
 * network through [WifiToggle] while the device is unlocked (Wi-Fi is not switched under a locked
 * screen), else over whatever network there is.
 */
class InAppCampaignManager(
    private val context: Context,
    private val keyguardManager: KeyguardManager,
    private val wifiToggle: WifiToggle,
    private val lifelineLogRepository: LifelineLogRepository,
    private val lifelineEventTracker: LifelineEventTracker,
) {
    suspend fun setMessageClicked(campaignId: String) {
        // When the device is locked, the log repository sends with isOverMobileData set to false;
        // when it is unlocked, WifiToggle sends. Either result is tracked with the campaign id.
        val isSent = if (keyguardManager.isKeyguardLocked) {
            lifelineLogRepository.sendLifeline(isOverMobileData = false)
        } else {
            wifiToggle.sendLifeline()
        }
        lifelineEventTracker.trackLifelineSent(campaignId, isSent)
    }

    fun setMessageDismissed(campaignId: String) = lifelineEventTracker.trackCampaignDismissed(campaignId)
}
