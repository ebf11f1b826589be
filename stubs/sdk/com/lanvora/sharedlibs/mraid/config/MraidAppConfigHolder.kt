/* Stand-in of the MRAID library (see ../MraidSdkManager.kt): the app's MRAID settings; the app sets none. */
package com.lanvora.sharedlibs.mraid.config

class MraidAppConfigHolder
