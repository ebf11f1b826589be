/*
 * Reports each in-app message impression with its campaign id, launched on the injected coroutine
 * scope so the Firebase callback returns at once; the scope's dispatcher decides the thread.
 */
package com.lanvora.headlines.v2.firebase.inappmessaging.listeners

import com.google.firebase.inappmessaging.FirebaseInAppMessagingImpressionListener
import com.google.firebase.inappmessaging.model.InAppMessage
import com.lanvora.headlines.v2.firebase.inappmessaging.InAppMsgEventTracker
import com.lanvora.headlines.v2.firebase.inappmessaging.campaignId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class InAppMsgImpressionEventListener(
    private val inAppMsgEventTracker: InAppMsgEventTracker,
    private val coroutineScope: CoroutineScope,
) : FirebaseInAppMessagingImpressionListener {

    override fun impressionDetected(inAppMessage: InAppMessage) {
        coroutineScope.launch { inAppMsgEventTracker.trackImpression(inAppMessage.campaignId()) }
    }
}
