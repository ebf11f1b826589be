/*
 * A value of this enum is only as current as MainActivity's latest report.
 */
package com.lanvora.headlines.v2.core.utils

/**
 * Whether MainActivity is alive behind the lock screen, as MainActivity reports it.
 */
enum class ActivityState {
    RUNNING_BEHIND,
    NOT_RUNNING,
    UNKNOWN
}
