package com.lanvora.headlines.v2.data.cache.datasource

import android.content.Context

/**
 * The in-app update state kept on the device; none of its members is written yet.
 */
class CacheInAppUpdateDataSource(
    private val context: Context,
)
