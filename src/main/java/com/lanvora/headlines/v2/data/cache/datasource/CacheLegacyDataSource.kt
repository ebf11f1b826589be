package com.lanvora.headlines.v2.data.cache.datasource

import android.content.Context

/**
 * The preferences of earlier app versions. Nothing reads them yet.
 */
class CacheLegacyDataSource(private val context: Context)
