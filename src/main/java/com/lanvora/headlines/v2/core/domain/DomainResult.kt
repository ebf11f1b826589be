/*
 * Success carries data; Failure carries a reason and, being DomainResult<Nothing>, fits any T.
 */
package com.lanvora.headlines.v2.core.domain

sealed class DomainResult<out T> {
    data class Success<out T>(val data: T) : DomainResult<T>()

    data class Failure(val error: DomainResultFailureReason) : DomainResult<Nothing>()
}
