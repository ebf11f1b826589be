/*
 * Whether the app holds the given permission now; any result but PERMISSION_GRANTED gives false.
 */
package com.lanvora.headlines.v2.utils

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

fun isPermissionGranted(context: Context, permission: String): Boolean =
    ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
