/*
 * Serves the SIM operator name from TelephonyAttributesRepository unchanged; DeviceInfoFactory
 * writes it into each DeviceInfo.
 */
package com.lanvora.headlines.v2.data.utils

import com.lanvora.headlines.v2.core.utils.TelephonyInfoUtil
import com.lanvora.headlines.v2.data.TelephonyAttributesRepository

class TelephonyInfoUtilImpl(
    private val telephonyAttributesRepository: TelephonyAttributesRepository
) : TelephonyInfoUtil {
    override fun getSimOperatorName(): String = telephonyAttributesRepository.getSimOperatorName()
}
