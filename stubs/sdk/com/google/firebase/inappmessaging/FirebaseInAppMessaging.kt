/*
 * Stand-in for Firebase In-App Messaging (not the Firebase SDK; the registry does not serve it). There
 * is no Firebase project to fetch campaigns from and no display: a run or a test hands a message to
 * display(), click() or dismiss(), and the app's listeners hear of it as they would from the SDK.
 */
package com.google.firebase.inappmessaging

import com.google.firebase.inappmessaging.model.Action
import com.google.firebase.inappmessaging.model.InAppMessage
import java.util.concurrent.CopyOnWriteArrayList

fun interface FirebaseInAppMessagingClickListener {
    fun messageClicked(inAppMessage: InAppMessage, action: Action)
}

fun interface FirebaseInAppMessagingDismissListener {
    fun messageDismissed(inAppMessage: InAppMessage)
}

fun interface FirebaseInAppMessagingImpressionListener {
    fun impressionDetected(inAppMessage: InAppMessage)
}

class FirebaseInAppMessaging private constructor() {
    private val clickListeners = CopyOnWriteArrayList<FirebaseInAppMessagingClickListener>()
    private val dismissListeners = CopyOnWriteArrayList<FirebaseInAppMessagingDismissListener>()
    private val impressionListeners = CopyOnWriteArrayList<FirebaseInAppMessagingImpressionListener>()

    /**
     * Listeners are never removed, since the SDK's remove methods are absent here.
     */
    fun addClickListener(listener: FirebaseInAppMessagingClickListener) { clickListeners += listener }

    fun addDismissListener(listener: FirebaseInAppMessagingDismissListener) { dismissListeners += listener }

    fun addImpressionListener(listener: FirebaseInAppMessagingImpressionListener) { impressionListeners += listener }

    /** The message is shown: an impression. */
    fun display(message: InAppMessage) = impressionListeners.forEach { it.impressionDetected(message) }

    /** The user taps the message or one of its buttons. */
    fun click(message: InAppMessage, action: Action) = clickListeners.forEach { it.messageClicked(message, action) }

    /**
     * display, click and dismiss are not SDK methods, and each one runs every listener at once on
     * the caller's thread.
     */
    fun dismiss(message: InAppMessage) = dismissListeners.forEach { it.messageDismissed(message) }

    companion object {
        private val instance = FirebaseInAppMessaging()

        @JvmStatic
        fun getInstance(): FirebaseInAppMessaging = instance
    }
}
