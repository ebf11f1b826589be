/*
 * Logs events to Firebase from a private coroutine scope, so trackEvent returns at once. The
 * disabled check and the bundle building run on the injected dispatcher. Each value goes into the
 * Bundle as a type picked from its runtime class: an Int 5 and a Long 5 both become the long 5.
 */
package com.lanvora.analytics.firebase

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.analytics.core.DisableEventDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Sends events to Firebase Analytics on [dispatcher], each with the global properties; disabled
 * events are dropped. An event's own params win over global properties of the same name.
 */
class FirebaseAnalyticsStrategy(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val globalEventPropertiesFactory: GlobalEventPropertiesFactory,
    dispatcher: CoroutineDispatcher,
    private val disableEventDataSource: DisableEventDataSource
) : AnalyticsStrategy() {
    /**
     * SupervisorJob keeps one failed event from cancelling the scope, so later events still
     * launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)

    override fun trackEvent(eventName: String, params: Map<String, Any?>) {
        scope.launch {
            // The check runs inside the coroutine, so it uses the source's answer at send time,
            // not at call time.
            if (disableEventDataSource.isEventDisabled(eventName)) return@launch
            val bundle = Bundle()
            (globalEventPropertiesFactory.create() + params).forEach { (key, value) ->
                when (value) {
                    // Null values are skipped. Because params have already replaced globals of the
                    // same key, a null param removes that global property from this event's
                    // bundle.
                    null -> Unit
                    is Long -> bundle.putLong(key, value)
                    is Int -> bundle.putLong(key, value.toLong())
                    is Double -> bundle.putDouble(key, value)
                    is Boolean -> bundle.putString(key, value.toString())
                    else -> bundle.putString(key, value.toString())
                }
            }
            firebaseAnalytics.logEvent(eventName, bundle)
        }
    }
}
