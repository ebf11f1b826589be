package com.lanvora.headlines.v2.features.common.utils

import android.content.Context
import kotlinx.coroutines.CoroutineScope

class ImageUtilImpl(
    private val context: Context,
    private val coroutineScope: CoroutineScope,
) : ImageUtil
