/* Stand-in of the MRAID library (see ../MraidSdkManager.kt): would put the MRAID environment into an ad's web view; none is rendered. */
package com.lanvora.sharedlibs.mraid.bridge

import android.content.Context
import com.lanvora.sharedlibs.mraid.config.MraidAppConfigHolder

class MraidEnvInjector(private val context: Context, private val configHolder: MraidAppConfigHolder)
