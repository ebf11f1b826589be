package com.lanvora.headlines.v2.features.lockscreen.model.repository

import com.lanvora.headlines.v2.core.utils.AppIntentHandlerUtil
import com.lanvora.headlines.v2.features.lockscreen.model.utils.BottomScreenActionsUtil

class BottomScreenActionsUtilImpl(
    private val appIntentHandlerUtil: AppIntentHandlerUtil,
) : BottomScreenActionsUtil
