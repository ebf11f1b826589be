package com.lanvora.headlines.v2.data.cache

import android.content.Context

/**
 * Injected into the status-bar notification code; none of its members is written yet.
 */
class DrawableResolver(private val context: Context)
