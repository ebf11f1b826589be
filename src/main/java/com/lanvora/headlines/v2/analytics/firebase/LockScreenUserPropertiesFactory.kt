/*
 * Supplies a single user property, the SIM operator's name, read from TelephonyInfoUtil each time
 * create is called, so a SIM change shows at the next call.
 */
package com.lanvora.headlines.v2.analytics.firebase

import com.lanvora.analytics.firebase.properties.factory.FirebaseUserPropertiesFactory
import com.lanvora.headlines.v2.core.utils.TelephonyInfoUtil

/**
 * The lock screen app's own user properties.
 */
class LockScreenUserPropertiesFactory(
    private val telephonyInfoUtil: TelephonyInfoUtil
) : FirebaseUserPropertiesFactory() {
    override suspend fun create(): Map<String, String> = mapOf(
        "sim_operator_name" to telephonyInfoUtil.getSimOperatorName(),
    )
}
