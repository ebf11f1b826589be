/*
 * Generic over request P and result R; the in/out variance lets a source serve wherever a narrower
 * P or a wider R is expected.
 */
package com.lanvora.headlines.v2.data.network

import com.lanvora.headlines.proto.AuthenticateResponse

/**
 * One backend RPC. [NetworkRepository] supplies the session token and calls [authenticate] when
 * there is none or the backend rejects it.
 */
interface RemoteDataSource<in P, out R> {
    suspend fun authenticate(): AuthenticateResponse

    suspend fun execute(param: P, authToken: String): R
}
