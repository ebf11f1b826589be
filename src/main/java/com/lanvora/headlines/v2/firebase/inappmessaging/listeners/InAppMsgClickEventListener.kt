/*
 * Reacts to Firebase in-app message clicks by launching IO-dispatcher work per click. For mailto,
 * sms or tel URLs, that work unlocks the device through the held activity and opens a send-to app
 * for mailto or sms. It then resets the SMS or call day counter. Button actions also mark the
 * campaign clicked and track a CTA event. The unlock path needs setRefActivity to have run before
 * the click.
 */
package com.lanvora.headlines.v2.firebase.inappmessaging.listeners

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.firebase.inappmessaging.FirebaseInAppMessagingClickListener
import com.google.firebase.inappmessaging.model.Action
import com.google.firebase.inappmessaging.model.InAppMessage
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.features.lockscreen.navigation.DeviceUnlocker
import com.lanvora.headlines.v2.firebase.inappmessaging.InAppCampaignManager
import com.lanvora.headlines.v2.firebase.inappmessaging.InAppMsgEventTracker
import com.lanvora.headlines.v2.firebase.inappmessaging.campaignId
import java.lang.ref.WeakReference
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

@Singleton
class InAppMsgClickEventListener(
    private val inAppMsgEventTracker: InAppMsgEventTracker,
    private val inAppCampaignManager: InAppCampaignManager,
    private val ioDispatcher: CoroutineDispatcher,
    private val deviceUnlocker: DeviceUnlocker,
    private val appContext: Context,
    private val sessionDataSource: CacheSessionDataSource,
) : FirebaseInAppMessagingClickListener {
    /**
     * Prefixes are matched with startsWith for unlocking but with contains for the counter resets.
     */
    companion object {
        const val MAILTO = "mailto"
        const val SMS = "sms"
        const val TEL = "tel"
    }

    /**
     * Held weakly so this listener does not keep an activity alive; null until setRefActivity is
     * first called.
     */
    private var refActivity: WeakReference<Activity>? = null

    fun setRefActivity(activity: Activity) {
        refActivity = WeakReference(activity)
    }

    /**
     * Clears the referent but keeps the wrapper, so get() returns null and clicks skip unlocking
     * until setRefActivity runs again.
     */
    fun clearRefActivity() {
        refActivity?.clear()
    }

    override fun messageClicked(
        appMessage: InAppMessage,
        action: Action,
    ) {
        Timber.d("In App Message Clicked  ${appMessage.campaignId()} - url= ${action.actionUrl}\"\n")

        // A new scope per click, so the callback returns at once and the work runs on
        // ioDispatcher.
        CoroutineScope(ioDispatcher).launch {
            handleActionIfNeeded(action)

            // Actions without a button are not marked or tracked.
            action.button?.let { button ->
                inAppCampaignManager.setMessageClicked(appMessage.campaignId())
                inAppMsgEventTracker.trackCtaClickedEventForInAppMessaging(
                    appMessage.campaignId(),
                    button.text.text,
                )
            }
        }
    }

    private suspend fun handleActionIfNeeded(action: Action) {
        val url = action.actionUrl
        if (url != null &&
            (url.startsWith(MAILTO) || url.startsWith(SMS) || url.startsWith(TEL))
        ) {
            // With no activity set, or one already collected, nothing is unlocked or launched, yet
            // the counters below still reset.
            refActivity?.get()?.let {
                deviceUnlocker.unlock(it, true) {
                    launchMailOrSmsApp(url)
                }
            }
        }

        when {
            // when takes the first match, so a URL containing both sms and tel resets only the SMS
            // counter.
            action.actionUrl?.contains(SMS) == true -> sessionDataSource.setDaysSinceNucSms(0)

            action.actionUrl?.contains(TEL) == true -> sessionDataSource.setDaysSinceNucCall(0)
        }
    }

    private fun launchMailOrSmsApp(url: String) {
        // tel URLs unlock the device but no app is started for them here.
        if (url.startsWith(MAILTO) || url.startsWith(SMS)) {
            try {
                // FLAG_ACTIVITY_NEW_TASK is required because the application context, not an
                // activity, starts this.
                appContext.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } catch (t: Throwable) {
                // A failure, such as no app handling the URI, is logged and swallowed.
                Timber.d(t, "Error in launching EMAIL or SMS App")
            }
        }
    }
}
