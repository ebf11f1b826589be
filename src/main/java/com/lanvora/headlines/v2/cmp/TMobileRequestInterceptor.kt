package com.lanvora.headlines.v2.cmp

import com.lanvora.headlines.v2.core.WebViewRequestInterceptor
import com.lanvora.headlines.v2.core.cmp.CMPCore
import kotlinx.coroutines.CoroutineScope

/**
 * The carrier's web view request interceptor, bound as [WebViewRequestInterceptor]. No web view
 * hands it a request yet, so it holds the consent core and its scope for that.
 */
class TMobileRequestInterceptor(
    private val cmpCore: CMPCore,
    private val coroutineScope: CoroutineScope,
) : WebViewRequestInterceptor
