/*
 * Stand-in for the app's Usercentrics consent SDK wrapper (not the SDK; the registry does not serve
 * it, and there is no consent service behind it). It holds the consent string of the choice that a
 * run or a test makes, kept on the device, and an empty string before any choice.
 */
package com.lanvora.headlines.v2.usercentrics

import android.content.Context
import com.lanvora.headlines.v2.core.usercentrics.UserCentrics
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class UserCentricsImpl(context: Context) : UserCentrics {
    private val preferences = context.getSharedPreferences("usercentrics", Context.MODE_PRIVATE)
    private val consentString = MutableStateFlow(preferences.getString(CONSENT_STRING, "").orEmpty())

    /** The user's choice, as the consent banner hands it over: its IAB TCF consent string. */
    fun saveConsent(consentString: String) {
        preferences.edit().putString(CONSENT_STRING, consentString).apply()
        this.consentString.value = consentString
    }

    override suspend fun getConsentString(): String = consentString.value

    override fun consentStringFlow(): StateFlow<String> = consentString

    private companion object {
        const val CONSENT_STRING = "consent_string"
    }
}
