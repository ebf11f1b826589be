/*
 * Reads the configuration through the repository, which may go to the network when nothing is
 * cached, and maps its prefetch and display policies onto the processor's counts.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents

import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository

/** Builds the [ContentProcessorConfig] from the lock screen configuration. */
class ContentProcessorConfigFactory(
    private val lockscreenConfigurationRepository: LockscreenConfigurationRepository,
) {

    /**
     * Null when there is no lock screen configuration. [screenCount] is the position the caller has
     * reached (0 before any screen); the configuration's counts do not depend on it.
     */
    suspend fun createConfig(screenCount: Int): ContentProcessorConfig? {
        val configuration = lockscreenConfigurationRepository.getLockScreenConfiguration() ?: return null
        val prefetch = configuration.prefetchPolicyConfig
        val display = configuration.displayPolicyConfig
        // Both policies have a postClickCount: the pre-engage one becomes postClickCount and the
        // post-engage one becomes postClickContentCount. Example: a display policy of 3, 2 and
        // cardsLimit 10 gives initialCount 3, moreCount 2 and contentLimit 10.
        return ContentProcessorConfig(
            preClickCount = prefetch.preEngage.preClickCount,
            postClickCount = prefetch.preEngage.postClickCount,
            postClickContentCount = prefetch.postEngage.postClickCount,
            layoutVariant = configuration.layoutVariant,
            contentLimit = display.cardsLimit,
            initialCount = display.preClickCount,
            moreCount = display.postClickCount,
        )
    }
}
