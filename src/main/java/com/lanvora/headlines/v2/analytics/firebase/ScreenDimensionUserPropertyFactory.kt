/*
 * Formats the diagonal with Locale.US so the separator is a point: a 6.38-inch screen gives "6.4",
 * not "6,4" as some locales would print it.
 */
package com.lanvora.headlines.v2.analytics.firebase

import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import java.util.Locale

/**
 * The screen's diagonal in inches, to one decimal.
 */
class ScreenDimensionUserPropertyFactory(
    private val deviceInfoUtil: DeviceInfoUtil
) {
    fun create(): String = String.format(Locale.US, "%.1f", deviceInfoUtil.getScreenDiagonalInInches())
}
