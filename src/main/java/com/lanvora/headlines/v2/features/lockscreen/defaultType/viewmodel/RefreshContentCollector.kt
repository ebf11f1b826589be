/*
 * Collects pairs of flags and starts a pre-click content load in a new view model intent each time
 * both flags are true. Any other pair is ignored, so turning either flag off leaves the content
 * already shown.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes (onboarding completed, lock screen enabled) pairs: the screen's content is loaded again
 * each time both hold.
 */
internal class RefreshContentCollector(
    private val model: DefaultLockScreenViewModel,
) : FlowCollector<Pair<Boolean, Boolean>> {
    override suspend fun emit(value: Pair<Boolean, Boolean>) {
        val (isOnboarded, isLockScreenEnabled) = value
        // For example, (true, false) starts no load, and (true, true) starts one on every
        // emission, including repeated ones.
        if (isOnboarded && isLockScreenEnabled) {
            // The intent is started and not awaited, so emit returns at once and loads can
            // overlap.
            model.intent { model.getPreClickContent(this) }
        }
    }
}
