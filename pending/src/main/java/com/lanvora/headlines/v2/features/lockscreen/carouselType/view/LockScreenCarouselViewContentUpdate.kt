/*
 * Re-invokes LockScreenCarouselViewContent with the same captured states, pager, layout variant,
 * interaction store and action callback, taking only the composer from the caller. The flags that
 * come in with each call are ignored; the stored changed value is used each time instead.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.utils.ScreenInteractionStore
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

private class LockScreenCarouselViewContentUpdate(
    private val lockScreenStates: LockScreenStates,
    private val pagerState: PagerState,
    private val layoutVariant: LayoutVariantModel,
    private val screenInteractionStore: ScreenInteractionStore,
    private val doAction: (LockScreenAction) -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    /**
     * The flags argument is not read; only the captured changed value reaches the content call.
     */
    override fun invoke(composer: Composer, flags: Int) {
        LockScreenCarouselViewContent(
            lockScreenStates = lockScreenStates,
            pagerState = pagerState,
            layoutVariant = layoutVariant,
            screenInteractionStore = screenInteractionStore,
            doAction = doAction,
            composer = composer,
            changed = updateChangedFlags(changed or 0x1),
        )
    }
}
