/* Stand-in of the MRAID library (see ../MraidSdkManager.kt): makes the SDK's one ad controller. */
package com.lanvora.sharedlibs.mraid.factory

import com.lanvora.sharedlibs.mraid.ExposureController
import com.lanvora.sharedlibs.mraid.MraidAdController
import com.lanvora.sharedlibs.mraid.bridge.MraidEnvInjector
import com.lanvora.sharedlibs.mraid.utils.DeviceInfoUtils
import com.lanvora.sharedlibs.mraid.utils.MetricsUtils

class MraidAdControllerFactory(
    private val metricsUtils: MetricsUtils,
    private val deviceInfoUtils: DeviceInfoUtils,
    private val envInjector: MraidEnvInjector,
) {
    fun create() = MraidAdController(ExposureController())
}
