/* Stand-in for Google Mobile Ads' Ad Manager request (see ../AdLoader.kt): it carries nothing. */
package com.google.android.gms.ads.admanager

import com.google.android.gms.ads.AdRequest

class AdManagerAdRequest private constructor() : AdRequest() {
    class Builder {
        fun build() = AdManagerAdRequest()
    }
}
