/*
 * Looks up an app registered for the assisted-launch broadcast and sends it a request to open this
 * app's MainActivity. findPartner supplies the component that requestLaunch needs, and the two
 * calls share no state.
 */
package com.lanvora.headlines.v2.data.network.adapt

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.lanvora.headlines.v2.activities.MainActivity
import com.lanvora.headlines.v2.core.utils.AppInfoUtil

/**
 * The request to a partner launcher (an app on the device that may start activities for others)
 * to start the lock screen. The partner is whichever app receives [ACTION_ASSISTED_LAUNCH]; no such
 * app is part of this build, so none is found unless one is installed.
 */
class AdaptRequestHandler(
    private val context: Context,
    private val appInfoUtil: AppInfoUtil
) {
    /**
     * Takes the first receiver the package manager lists, or null when none is registered; flags 0
     * add no matching options.
     */
    fun findPartner(): ComponentName? =
        context.packageManager.queryBroadcastReceivers(Intent(ACTION_ASSISTED_LAUNCH), 0)
            .firstOrNull()?.activityInfo?.let { ComponentName(it.packageName, it.name) }

    fun requestLaunch(partner: ComponentName) {
        // setComponent makes the broadcast explicit, so only the given partner receives it, along
        // with MainActivity's component and this app's version name.
        context.sendBroadcast(
            Intent(ACTION_ASSISTED_LAUNCH)
                .setComponent(partner)
                .putExtra(EXTRA_COMPONENT, ComponentName(context, MainActivity::class.java))
                .putExtra(EXTRA_VERSION_NAME, appInfoUtil.versionName),
        )
    }

    companion object {
        const val ACTION_ASSISTED_LAUNCH = "com.lanvora.adapt.action.ASSISTED_LAUNCH"
        const val EXTRA_COMPONENT = "component"
        const val EXTRA_VERSION_NAME = "version_name"
    }
}
