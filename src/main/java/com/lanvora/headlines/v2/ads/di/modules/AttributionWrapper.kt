/*
 * Adapts MeasurementManager's callback-based registerSource to a suspending call whose Boolean
 * answer covers every outcome: an unsupported API level, a missing service, success and error.
 */
package com.lanvora.headlines.v2.ads.di.modules

import android.adservices.measurement.MeasurementManager
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.OutcomeReceiver
import android.view.InputEvent
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

/** The platform's attribution reporting (Android 13 and later): an ad's views and clicks registered as attribution sources. */
class AttributionWrapper(private val context: Context) {
    /** True when [sourceUri] was registered: as a click with [inputEvent], as a view without. */
    suspend fun registerSource(sourceUri: Uri, inputEvent: InputEvent?): Boolean {
        // MeasurementManager exists from API 33, so older devices get false without touching it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return false
        // A lookup that throws, or a null service, also gives false.
        val measurementManager = runCatching { context.getSystemService(MeasurementManager::class.java) }.getOrNull() ?: return false
        // Suspends until the receiver answers; its callbacks run on the main executor.
        return suspendCancellableCoroutine { continuation ->
            val receiver = object : OutcomeReceiver<Any, Exception> {
                override fun onResult(result: Any) = continuation.resume(true)

                override fun onError(error: Exception) {
                    Timber.w(error, "Attribution source not registered")
                    continuation.resume(false)
                }
            }
            try {
                measurementManager.registerSource(sourceUri, inputEvent, context.mainExecutor, receiver)
            } catch (e: RuntimeException) {
                receiver.onError(e)
            }
        }
    }
}
