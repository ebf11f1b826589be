/*
 * Stand-in for the MRAID library's device info helper (not the library; it cannot be had here).
 * The ad controller factory is handed one built from the application context; nothing reads it.
 */
package com.lanvora.sharedlibs.mraid.utils

import android.content.Context

class DeviceInfoUtils(val context: Context)
