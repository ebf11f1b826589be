package com.lanvora.headlines.v2.core.utils

/**
 * Injected into CarouselLockScreenViewModel; none of its members is written yet.
 */
interface IdGeneratorUtil
