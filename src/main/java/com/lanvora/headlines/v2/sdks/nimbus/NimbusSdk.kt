/*
 * Sets up the Nimbus ad SDK. initialize() first starts Nimbus with the publisher and API keys from
 * the string resolver. It then fills the static RequestManager.app description, sets the Nimbus
 * session id and turns test mode off. All of these are static settings, so calling initialize
 * again overwrites them.
 */
package com.lanvora.headlines.v2.sdks.nimbus

import android.content.Context
import com.adsbynimbus.Nimbus
import com.adsbynimbus.openrtb.request.App
import com.adsbynimbus.request.RequestManager
import com.adsbynimbus.request.app
import com.lanvora.headlines.v2.R
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.data.cache.StringResolver

class NimbusSdk(
    private val context: Context,
    private val stringResolver: StringResolver,
    private val appInfoUtil: AppInfoUtil,
    private val deviceInfoUtil: DeviceInfoUtil
) {

    fun initialize() {
        Nimbus.initialize(
            context,
            stringResolver.getString(R.string.nimbus_publisher_key),
            stringResolver.getString(R.string.nimbus_api_key),
            setOf(),
        )

        // Each app field is read fresh at this call, so the values reflect the resources and app
        // info at initialization time.
        RequestManager.app = App().apply {
            name = stringResolver.getString(R.string.nimbus_app_name)
            bundle = stringResolver.getString(R.string.nimbus_bundle)
            // For example, if installerPackage were "x", storeurl would be STORE_URL_PREFIX
            // followed by "x".
            storeurl = STORE_URL_PREFIX + appInfoUtil.installerPackage
            domain = context.resources.getString(R.string.nimbus_domain)
            ver = appInfoUtil.versionName
        }

        // The device id from DeviceInfoUtil also serves as the ad session id.
        Nimbus.sessionId = deviceInfoUtil.getDeviceId()

        Nimbus.testMode = false
    }

    companion object {
        private const val STORE_URL_PREFIX = "https://play.google.com/store/apps/details?id="
    }
}
