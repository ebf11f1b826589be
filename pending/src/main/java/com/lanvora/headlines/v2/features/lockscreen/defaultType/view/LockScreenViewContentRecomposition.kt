/*
 * Implements the restart callback of LockScreenViewContent's recompose scope. It holds every
 * argument of the first call, and when the Compose runtime invokes it with a composer, it calls
 * LockScreenViewContent again with those same values.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.updateChangedFlags
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.model.utils.ScreenInteractionStore
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

/* Re-runs LockScreenViewContent when its recompose scope is restarted */

internal class LockScreenViewContentRecomposition(
    private val viewState: LockScreenViewState,
    private val doAction: (LockScreenAction) -> Unit,
    private val showKebabMenu: MutableState<Boolean>,
    private val showInstructionDialog: Boolean,
    private val isOnboardingDialogVisible: State<Boolean>,
    private val screenInteractionStore: ScreenInteractionStore,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The force argument is not used. The stored changed flags get their lowest bit set
        // through "changed or 1" and then pass through updateChangedFlags.
        LockScreenViewContent(
            viewState,
            doAction,
            showKebabMenu,
            showInstructionDialog,
            isOnboardingDialogVisible,
            screenInteractionStore,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
