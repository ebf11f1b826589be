/*
 * Wraps a newly built UserInfo in an AppContext; it suspends because UserInfoFactory.create() does
 * while it waits on the advertising and installation ids.
 */
package com.lanvora.headlines.v2.data.network.factories

import com.lanvora.headlines.proto.AppContext

/**
 * Builds a fresh AppContext on every call, so each request reports the current state.
 */
class AppContextFactory(private val userInfoFactory: UserInfoFactory) {

    suspend fun create(): AppContext = AppContext.newBuilder()
        .setUserInfo(userInfoFactory.create())
        .build()
}
