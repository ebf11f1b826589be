package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import android.graphics.drawable.Drawable
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Replaces the whole icon list in state; an empty list clears all status bar icons.
 */
internal class StatusBarIconsReducer(
    private val icons: List<Drawable>,
) : (SimpleContext<LockScreenViewState>) -> LockScreenViewState {
    override fun invoke(context: SimpleContext<LockScreenViewState>): LockScreenViewState =
        context.state.copy(statusBarIcons = icons)
}
