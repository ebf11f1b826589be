package com.lanvora.headlines.v2.core.cmp

/**
 * The consent management core: it keeps the IAB strings that the ad SDKs and the web views they
 * register read in step with the user's consent and the privacy configuration.
 */
interface CMPCore {
    /** Applies the current consent, then each later choice; runs until its coroutine is cancelled. */
    suspend fun observeConsent()
}
