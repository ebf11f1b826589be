/*
 * Maps each screen broadcast's action to a DeviceScreenState and only queues it on
 * ScreenIntentFunnel. onReceive therefore returns at once, and the slow work happens later on the
 * funnel's coroutine. The keyguard check is read only for the debug log.
 */
package com.lanvora.headlines.v2.receivers

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.lanvora.headlines.v2.core.models.configuration.DeviceScreenState
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

/**
 * The screen broadcasts, which only a receiver registered at run time gets ([intentFilter]); each
 * one goes to the [ScreenIntentFunnel].
 */
@AndroidEntryPoint
class LockScreenStartReceiver : Hilt_LockScreenStartReceiver() {

    @Inject lateinit var intentFunnel: ScreenIntentFunnel
    @Inject lateinit var lockScreenStartHandler: LockScreenStartHandler
    @Inject lateinit var deviceInfoUtil: DeviceInfoUtil
    @Inject lateinit var remoteConfig: HeadlinesRemoteConfig

    override fun onReceive(context: Context, intent: Intent) {
        // Must come first: the Hilt base class injects the lateinit fields read below during this
        // call.
        super.onReceive(context, intent)
        // Actions outside SCREEN_STATES give null and are dropped.
        val screenState = SCREEN_STATES[intent.action] ?: return
        Timber.d("Screen state %s, keyguard secure: %s", screenState, deviceInfoUtil.isKeyguardSecure())
        intentFunnel.onScreenState(screenState)
    }

    companion object {
        /**
         * One table serves both intentFilter and the lookup, so adding an entry both registers the
         * action and handles it.
         */
        private val SCREEN_STATES = mapOf(
            Intent.ACTION_SCREEN_ON to DeviceScreenState.SCREEN_ON,
            Intent.ACTION_SCREEN_OFF to DeviceScreenState.SCREEN_OFF,
            Intent.ACTION_USER_PRESENT to DeviceScreenState.USER_PRESENT,
        )

        /** The broadcasts to register the receiver for. */
        val intentFilter: IntentFilter get() = IntentFilter().apply { SCREEN_STATES.keys.forEach(::addAction) }
    }
}
