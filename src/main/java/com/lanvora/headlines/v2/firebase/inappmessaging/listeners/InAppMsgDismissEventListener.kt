/*
 * Handles a dismissed in-app message: the campaign manager marks its campaign dismissed, then the
 * dismissal is reported, on the IO dispatcher rather than on the Firebase callback.
 */
package com.lanvora.headlines.v2.firebase.inappmessaging.listeners

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDismissListener
import com.google.firebase.inappmessaging.model.InAppMessage
import com.lanvora.headlines.v2.firebase.inappmessaging.InAppCampaignManager
import com.lanvora.headlines.v2.firebase.inappmessaging.InAppMsgEventTracker
import com.lanvora.headlines.v2.firebase.inappmessaging.campaignId
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class InAppMsgDismissEventListener(
    private val inAppMsgEventTracker: InAppMsgEventTracker,
    private val inAppCampaignManager: InAppCampaignManager,
    private val ioDispatcher: CoroutineDispatcher,
) : FirebaseInAppMessagingDismissListener {

    override fun messageDismissed(inAppMessage: InAppMessage) {
        // Each dismissal gets its own scope with no parent job, so nothing here cancels the work
        // once launched; tracking runs only after setMessageDismissed returns.
        CoroutineScope(ioDispatcher).launch {
            inAppCampaignManager.setMessageDismissed(inAppMessage.campaignId())
            inAppMsgEventTracker.trackDismissed(inAppMessage.campaignId())
        }
    }
}
