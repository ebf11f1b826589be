package com.lanvora.headlines.v2.data.network.datasource.contents

/** The screens asked for each user action, for the lock screen's layout variant (its name); contentLimit 0: no limit. */
data class ContentMixRequestParam(
    val preClickCount: Int,
    val postClickCount: Int,
    val layoutVariant: String,
    val contentLimit: Int,
)
