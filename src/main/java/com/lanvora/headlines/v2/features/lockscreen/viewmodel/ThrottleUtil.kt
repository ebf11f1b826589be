package com.lanvora.headlines.v2.features.lockscreen.viewmodel

/**
 * Injected into the lock-screen view models, one for each; none of its members is written yet.
 */
class ThrottleUtil
