package com.lanvora.headlines.v2.core.utils

/**
 * Injected into the lock-screen view models; none of its members is written yet.
 */
class UriUtil
