/*
 * Remote calls report Success with data, or Failure with a NetworkError that wraps whatever was
 * thrown; Failure fits any T through Nothing.
 */
package com.lanvora.headlines.v2.core.network

sealed class NetworkResult<out T> {
    data class Success<out T>(val data: T) : NetworkResult<T>()

    data class Failure(val error: NetworkError) : NetworkResult<Nothing>()
}

/** Why a remote call failed: the gRPC [io.grpc.StatusException] or whatever else was thrown. */
data class NetworkError(val throwable: Throwable)
