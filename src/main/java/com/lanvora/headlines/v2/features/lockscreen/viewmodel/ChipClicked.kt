package com.lanvora.headlines.v2.features.lockscreen.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.model.models.chips.ChipModel

/** A chip tapped, at [index] in the chips row. */
data class ChipClicked(val chipModel: ChipModel, val index: Int) : LockScreenAction
