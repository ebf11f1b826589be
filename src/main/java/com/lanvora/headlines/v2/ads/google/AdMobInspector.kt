package com.lanvora.headlines.v2.ads.google

import android.content.Context

/**
 * Opens Google Mobile Ads' ad inspector; the settings screen's ad inspector row, which would call
 * it, has no body yet.
 */
class AdMobInspector(private val context: Context)
