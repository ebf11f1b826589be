/*
 * Reads the device wallpaper as a bitmap off the main thread. It returns null when the wallpaper
 * is unavailable or reading it fails.
 */
package com.lanvora.headlines.v2.features.common.utils

import android.app.WallpaperManager
import android.content.Context
import android.graphics.Bitmap
import androidx.core.graphics.drawable.toBitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageUtilImpl(
    private val context: Context,
    private val coroutineScope: CoroutineScope,
) : ImageUtil {
    // Reading the wallpaper needs a storage permission on some API levels; without it there is none.
    override suspend fun getWallpaper(): Bitmap? = withContext(Dispatchers.IO) {
        // runCatching turns any exception into null, and a missing drawable also yields null.
        runCatching { WallpaperManager.getInstance(context).drawable?.toBitmap() }.getOrNull()
    }
}
