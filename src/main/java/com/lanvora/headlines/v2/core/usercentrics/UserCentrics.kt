package com.lanvora.headlines.v2.core.usercentrics

interface UserCentrics {
    /**
     * The user's IAB TCF consent string; empty before the user has made a choice.
     */
    suspend fun getConsentString(): String
}
