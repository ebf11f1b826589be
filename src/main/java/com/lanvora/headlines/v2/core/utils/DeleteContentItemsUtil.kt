package com.lanvora.headlines.v2.core.utils

/** Marks the holder of the cached lock screen content, which can clear it. */
interface DeleteContentItemsUtil
