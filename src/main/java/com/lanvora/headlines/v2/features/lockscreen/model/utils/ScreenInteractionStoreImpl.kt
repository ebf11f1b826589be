/*
 * Implements clear as a no-op that returns Unit and holds no state.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.utils

/** Nothing records interactions yet, so there is nothing to forget. */
class ScreenInteractionStoreImpl : ScreenInteractionStore {
    override fun clear() = Unit
}
