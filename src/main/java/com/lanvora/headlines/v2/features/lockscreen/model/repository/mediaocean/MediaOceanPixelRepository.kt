/*
 * Fires one pixel request for each ad impression. It reads the URL template from remote config,
 * fills each {macro} with a URL-encoded value, and passes the result to UrlEventTracker on the
 * injected scope. A blank template skips the call entirely, and no coroutine is launched.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.mediaocean

import android.net.Uri
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.sharedlibs.urlevent.tracker.UrlEventTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The ad verification pixel: the remote config's URL template with its macros ({creative_id},
 * {source}, {bundle}, {app_version}, {device_model}, {os_version}, {cachebuster}) filled in, fired
 * once for each ad shown. No template, no pixel.
 */
class MediaOceanPixelRepository(
    private val appInfoUtil: AppInfoUtil,
    private val deviceInfoUtil: DeviceInfoUtil,
    private val remoteConfig: HeadlinesRemoteConfig,
    private val urlEventTracker: UrlEventTracker,
    private val scope: CoroutineScope,
) {
    /**
     * Returns right away, and the filling and tracking happen in the launched coroutine. A null
     * creativeId or source fills its macro with an empty value.
     */
    fun trackImpression(creativeId: String?, source: String?) {
        val template = remoteConfig.getMediaOceanPixelUrl()
        if (template.isBlank()) return
        scope.launch {
            val macros = mapOf(
                "{creative_id}" to creativeId.orEmpty(),
                "{source}" to source.orEmpty(),
                "{bundle}" to appInfoUtil.packageName,
                "{app_version}" to appInfoUtil.versionName,
                "{device_model}" to deviceInfoUtil.model,
                "{os_version}" to deviceInfoUtil.osVersion.toString(),
                "{cachebuster}" to System.nanoTime().toString(),
            )
            // Every occurrence of each macro is replaced, in the listed order. Example:
            // "c={creative_id}" with creativeId "a b" becomes "c=a%20b". The nanoTime cachebuster
            // makes each URL unique.
            val url = macros.entries.fold(template) { url, (macro, value) -> url.replace(macro, Uri.encode(value)) }
            urlEventTracker.trackEvent(EVENT_PIXEL, url)
        }
    }

    private companion object {
        const val EVENT_PIXEL = "media_ocean_pixel"
    }
}
