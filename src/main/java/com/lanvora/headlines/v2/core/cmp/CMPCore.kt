package com.lanvora.headlines.v2.core.cmp

/**
 * The consent management core, injected into the lock-screen view models; none of its members is
 * written yet.
 */
interface CMPCore
