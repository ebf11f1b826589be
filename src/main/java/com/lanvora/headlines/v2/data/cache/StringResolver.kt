/*
 * Gives other code string and string-array lookups by resource id; format arguments go straight
 * through to Resources.getString, which substitutes them into the resource.
 */
package com.lanvora.headlines.v2.data.cache

import android.content.res.Resources
import androidx.annotation.ArrayRes
import androidx.annotation.StringRes

/**
 * Reads strings from the Resources it was built with, so a later locale change is not seen.
 */
class StringResolver(private val resources: Resources) {

    fun getString(@StringRes id: Int, vararg formatArgs: Any): String = resources.getString(id, *formatArgs)

    fun getStringArray(@ArrayRes id: Int): Array<String> = resources.getStringArray(id)
}
