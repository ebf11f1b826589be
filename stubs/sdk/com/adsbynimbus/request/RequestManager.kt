/*
 * Stand-in for the Nimbus SDK's request manager (not the SDK): it holds the app description that
 * every ad request carries.
 */
package com.adsbynimbus.request

import com.adsbynimbus.openrtb.request.App

interface RequestManager {
    companion object {
        internal var app: App? = null
    }
}

var RequestManager.Companion.app: App?
    get() = RequestManager.app
    set(value) { RequestManager.app = value }
