/*
 * Stand-in for the Nimbus programmatic ad SDK (not the SDK; the registry does not serve it). It
 * keeps what the app configures; there is no ad exchange behind it.
 */
package com.adsbynimbus

import android.content.Context

object Nimbus {
    var publisherKey: String = ""
        private set
    var apiKey: String = ""
        private set
    var sessionId: String = ""
    var testMode: Boolean = false

    fun initialize(context: Context, publisherKey: String, apiKey: String, components: Set<Any>) {
        this.publisherKey = publisherKey
        this.apiKey = apiKey
    }
}
