/*
 * Each reason exposes a Throwable; for NetworkError that Throwable is its cause, the same object.
 */
package com.lanvora.headlines.v2.core.domain

sealed class DomainResultFailureReason {
    abstract val throwable: Throwable

    data class NetworkError(val cause: Throwable) : DomainResultFailureReason() {
        override val throwable: Throwable get() = cause
    }
}
