/*
 * Maps each emitted list of drawables through the model's status bar notifications util and writes
 * the result into the view state with a StatusBarIconsReducer.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import android.graphics.drawable.Drawable
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class StatusBarNotificationsCollector(
    private val model: DefaultLockScreenViewModel,
    private val syntax: Syntax<LockScreenViewState, LockScreenSideEffects>,
) : FlowCollector<List<Drawable>> {
    override suspend fun emit(value: List<Drawable>) {
        val icons = model.dynamicStatusBarNotificationsUtil.mapIcons(value)
        // The mapped list replaces the previous statusBarIcons as a whole rather than being merged
        // with it.
        syntax.reduce(StatusBarIconsReducer(icons))
    }
}
