package com.lanvora.headlines.v2.data.cache

import android.content.Context
import android.graphics.drawable.Drawable

/**
 * Drawables for the status-bar notification code.
 */
class DrawableResolver(private val context: Context) {
    /** A copy of [drawable] of its own, so that tinting it leaves the original as it is. */
    fun copyOf(drawable: Drawable): Drawable =
        drawable.constantState?.newDrawable(context.resources)?.mutate() ?: drawable.mutate()
}
