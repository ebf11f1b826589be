package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems

/**
 * Injected into the lock-screen view models; none of its members is written yet.
 */
class ContentItemUtil
