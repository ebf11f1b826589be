package com.lanvora.headlines.v2.features.lockscreen.model.utils

/**
 * The lock screen's bottom actions (unlock and shortcuts), injected into its view models; none of
 * its members is written yet.
 */
interface BottomScreenActionsUtil
