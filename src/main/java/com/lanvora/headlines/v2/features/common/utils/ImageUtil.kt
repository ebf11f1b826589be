package com.lanvora.headlines.v2.features.common.utils

/** Image work for the lock screen's views; its members come with the views that use them. */
interface ImageUtil
