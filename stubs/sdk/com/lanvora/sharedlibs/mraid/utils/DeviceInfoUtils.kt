/* Stand-in of the MRAID library (see ../MraidSdkManager.kt): the device facts an ad would be told. */
package com.lanvora.sharedlibs.mraid.utils

import android.content.Context

class DeviceInfoUtils(private val context: Context)
