/*
 * enable checks the saved setting in a coroutine and sends START_FOREGROUND to LockScreenService
 * only when the setting is on. disable sends STOP_FOREGROUND at once, without checking anything.
 */
package com.lanvora.headlines.v2.utils

import android.content.Context
import android.content.Intent
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.core.utils.LockScreenServiceUtil
import com.lanvora.headlines.v2.core.utils.PermissionUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.services.LockScreenService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Starts the lock screen's foreground service while the lock screen is enabled, and asks it to
 * stop. The constructor is the one UtilsModule's provider calls; the permission and remote config
 * dependencies are not read yet.
 */
class LockScreenServiceUtilImpl(
    private val context: Context,
    private val cacheSettingsPreferencesDataSource: CacheSettingsPreferencesDataSource,
    private val coroutineScope: CoroutineScope,
    private val androidVersionUtil: AndroidVersionUtil,
    permissionUtil: PermissionUtil,
    remoteConfig: HeadlinesRemoteConfig,
) : LockScreenServiceUtil {
    override fun enable() {
        // enable returns before the setting is read, so a disable called right after it may reach
        // the service first.
        coroutineScope.launch {
            if (!cacheSettingsPreferencesDataSource.isLockScreenEnabled()) return@launch
            val start = Intent(context, LockScreenService::class.java).setAction(LockScreenService.START_FOREGROUND)
            // From Oreo on, a foreground start is required, and the service must then call
            // startForeground soon or the system stops it.
            if (androidVersionUtil.isOreoOrLater()) context.startForegroundService(start) else context.startService(start)
        }
    }

    override fun disable() {
        // startService also creates the service if it is not running, just to deliver the stop.
        context.startService(Intent(context, LockScreenService::class.java).setAction(LockScreenService.STOP_FOREGROUND))
    }
}
