package com.lanvora.headlines.v2.features.common.utils

import android.graphics.Bitmap

/** Image work for the lock screen's views; its members come with the views that use them. */
interface ImageUtil {
    /** The device's wallpaper, to show behind the lock screen; null when there is none the app may read. */
    suspend fun getWallpaper(): Bitmap?
}
