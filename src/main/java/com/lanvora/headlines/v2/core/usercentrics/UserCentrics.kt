/*
 * Implementations must supply only getConsentString; unless overridden, consentStringFlow emits
 * that string once and then completes.
 */
package com.lanvora.headlines.v2.core.usercentrics

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

interface UserCentrics {
    /**
     * The user's IAB TCF consent string; empty before the user has made a choice.
     */
    suspend fun getConsentString(): String

    /** The consent string now, then again after each choice the user makes. */
    fun consentStringFlow(): Flow<String> = flow { emit(getConsentString()) }
}
