/*
 * A single suspending call, so callers must run it in a coroutine.
 */
package com.lanvora.headlines.v2.core.utils

/** Loads lock screen content ahead of its showing; what [preload] returns is the implementation's own. */
interface ContentPreloader {
    suspend fun preload(): Any?
}
