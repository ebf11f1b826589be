/*
 * Builds a no-argument click callback that sends a ChipClicked action, carrying the chip model and
 * its position in the chip list, to the action callback.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import com.lanvora.headlines.v2.features.lockscreen.model.models.chips.ChipModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.ChipClicked
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal class ChipClickHandler(
    private val doAction: (LockScreenAction) -> Unit,
    private val chipModel: ChipModel,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        doAction(ChipClicked(chipModel, index))
    }
}
