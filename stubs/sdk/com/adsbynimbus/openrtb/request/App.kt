/*
 * Stand-in for the Nimbus SDK's OpenRTB App object (not the SDK): the app fields of a bid request.
 */
package com.adsbynimbus.openrtb.request

class App {
    var name: String? = null
    var bundle: String? = null
    var storeurl: String? = null
    var domain: String? = null
    var ver: String? = null
}
