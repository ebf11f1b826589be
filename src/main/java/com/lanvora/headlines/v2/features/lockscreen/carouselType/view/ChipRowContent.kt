/*
 * Fills a lazy list with one ChipItemContent per chip in the view state, passing each item the
 * whole state and its own index.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.foundation.lazy.LazyListScope
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal class ChipRowContent(
    private val viewState: LockScreenViewState,
    private val doAction: (LockScreenAction) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope): Unit = with(scope) {
        // Each item looks its chip up again by index, and ChipItemContent draws nothing if that
        // index has gone.
        items(count = viewState.lockscreenChips.size) { index ->
            ChipItemContent(
                viewState = viewState,
                doAction = doAction,
                index = index
            )
        }
    }
}
