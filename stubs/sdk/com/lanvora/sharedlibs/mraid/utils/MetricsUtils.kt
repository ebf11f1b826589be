/* Stand-in of the MRAID library (see ../MraidSdkManager.kt): the screen metrics an ad would be sized by. */
package com.lanvora.sharedlibs.mraid.utils

import android.content.Context

class MetricsUtils(private val context: Context)
