/*
 * Orbit reducer that returns a copy of the current view state with statusBarIcons replaced by the
 * given list and every other field unchanged.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import android.graphics.drawable.Drawable
import org.orbitmvi.orbit.syntax.IntentContext

internal class StatusBarIconsReducer(
    private val icons: List<Drawable>,
) : (IntentContext<LockScreenViewState>) -> LockScreenViewState {
    override fun invoke(context: IntentContext<LockScreenViewState>): LockScreenViewState =
        context.state.copy(statusBarIcons = icons)
}
