/*
 * Stand-in for the in-house MRAID rich-media ad library (not the library; it cannot be had here).
 * No MRAID ad is rendered: the SDK holds one ad controller, whose exposure (the share of the ad on
 * screen) the app sets as it pauses and resumes.
 */
package com.lanvora.sharedlibs.mraid

import android.content.Context
import com.lanvora.sharedlibs.mraid.config.MraidAppConfigHolder
import com.lanvora.sharedlibs.mraid.factory.MraidAdControllerFactory
import dagger.hilt.EntryPoints

object MraidSdkManager {
    var sdk: MraidSdk? = null

    /** Takes the SDK from the application's Hilt component. */
    fun init(context: Context) {
        sdk = EntryPoints.get(context.applicationContext, HiltWrapper_MraidEntryPoint::class.java).getMraidSdk()
    }
}

/** How the library gets its SDK from the application's singleton component. */
interface HiltWrapper_MraidEntryPoint {
    fun getMraidSdk(): MraidSdk
}

class MraidSdk(
    configHolder: MraidAppConfigHolder,
    adControllerFactory: MraidAdControllerFactory,
) {
    val adController: MraidAdController? = adControllerFactory.create()
}

class MraidAdController(val exposureController: ExposureController?)

/** The share of the ad on screen, 0 to 100; with no ad rendered, a change has no one to tell. */
class ExposureController {
    var paused: Boolean = false
    var exposure: Int = 0
    var pendingExposure: Int? = null

    fun updateExposure(old: Int, new: Int) = Unit
}
