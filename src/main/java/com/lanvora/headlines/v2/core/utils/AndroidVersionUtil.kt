/*
 * Wraps the SDK_INT check: true on API 26 (Oreo) and above.
 */
package com.lanvora.headlines.v2.core.utils

import android.os.Build

class AndroidVersionUtil {
    fun isOreoOrLater(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
}
