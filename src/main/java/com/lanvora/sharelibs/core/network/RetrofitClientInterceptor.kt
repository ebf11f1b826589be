package com.lanvora.sharelibs.core.network

/** The shared libraries' Retrofit interceptor is the app's own: it names the app in the User-Agent. */
typealias RetrofitClientInterceptor = com.lanvora.headlines.v2.data.network.RetrofitClientInterceptor
