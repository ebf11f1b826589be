/*
 * Wires the app's click, dismiss and impression listeners into the Firebase In-App Messaging
 * singleton and, through the activity lifecycle, keeps the click listener pointed at the resumed
 * activity. Nothing happens until register is called with the Application; after that, each resume
 * hands the click listener its activity and each pause clears it.
 */
package com.lanvora.headlines.v2.firebase.inappmessaging

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.firebase.inappmessaging.model.InAppMessage
import com.lanvora.headlines.v2.firebase.inappmessaging.listeners.InAppMsgClickEventListener
import com.lanvora.headlines.v2.firebase.inappmessaging.listeners.InAppMsgDismissEventListener
import com.lanvora.headlines.v2.firebase.inappmessaging.listeners.InAppMsgImpressionEventListener

/**
 * Empty when the message has no campaign metadata or id, so every listener still gets a string id
 * to report.
 */
fun InAppMessage.campaignId(): String = campaignMetadata?.campaignId.orEmpty()

/**
 * Registers the app's in-app message listeners with Firebase In-App Messaging, and keeps the click
 * listener's activity the one in front, which it needs to unlock the device.
 */
class InAppMsgListener(
    private val clickEventListener: InAppMsgClickEventListener,
    private val dismissEventListener: InAppMsgDismissEventListener,
    private val impressionEventListener: InAppMsgImpressionEventListener,
) : Application.ActivityLifecycleCallbacks {

    fun register(application: Application) {
        FirebaseInAppMessaging.getInstance().apply {
            addClickListener(clickEventListener)
            addDismissListener(dismissEventListener)
            addImpressionListener(impressionEventListener)
        }
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityResumed(activity: Activity) = clickEventListener.setRefActivity(activity)

    // Android pauses the old activity before it resumes the new one, so this clear never wipes the
    // reference just set for the next activity.
    override fun onActivityPaused(activity: Activity) = clickEventListener.clearRefActivity()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
}
