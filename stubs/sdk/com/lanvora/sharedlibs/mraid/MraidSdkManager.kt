/*
 * Stand-in for the in-house MRAID rich-media ad library (not the library; it cannot be had here).
 * No MRAID ad is ever rendered, so no SDK instance exists.
 */
package com.lanvora.sharedlibs.mraid

object MraidSdkManager {
    var sdk: MraidSdk? = null
}

class MraidSdk(val adController: MraidAdController?)

class MraidAdController(val exposureController: ExposureController?)

/** The share of the ad on screen, 0 to 100; with no ad rendered, a change has no one to tell. */
class ExposureController {
    var paused: Boolean = false
    var exposure: Int = 0
    var pendingExposure: Int? = null

    fun updateExposure(old: Int, new: Int) = Unit
}
