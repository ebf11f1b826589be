/*
 * Stand-in for the app's AdMob ad inspector launcher, which opens Google Mobile Ads' ad inspector
 * (the registry serves no play-services-ads). Only its construction is needed: the settings
 * screen's ad inspector row has no body.
 */
package com.lanvora.headlines.v2.ads.google

import android.content.Context

class AdMobInspector(private val context: Context)
