package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents

import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel

/**
 * What the content processors work by. Prefetch: [preClickCount] pre-click and [postClickCount]
 * post-click screens before the user engages, [postClickContentCount] post-click screens after.
 * Display: [initialCount] screens at first, [moreCount] with each "more", at most [contentLimit]
 * (0: no limit).
 */
data class ContentProcessorConfig(
    val preClickCount: Int,
    val postClickCount: Int,
    val postClickContentCount: Int,
    val layoutVariant: LayoutVariantModel,
    val contentLimit: Int,
    val initialCount: Int,
    val moreCount: Int,
)
