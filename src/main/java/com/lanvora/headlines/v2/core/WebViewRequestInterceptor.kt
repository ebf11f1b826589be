package com.lanvora.headlines.v2.core

/**
 * Rewrites the requests of in-app web pages (TMobileRequestInterceptor, bound by the Dagger
 * files). The screens receive it as the Dagger files wire them; none of them calls a member of it yet.
 */
interface WebViewRequestInterceptor
