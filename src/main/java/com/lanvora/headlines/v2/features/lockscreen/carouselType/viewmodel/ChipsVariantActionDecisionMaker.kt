/*
 * Pairs a chip list with its animation flag. The decision maker sets showAnimation to true exactly
 * when the list is non-empty: three chips give true, and an empty list gives false.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.model.models.chips.ChipModel

/** How the chips row is shown: its [chips], and whether they come in with an animation. */
data class ChipsVariantAction(
    val chips: List<ChipModel>,
    val showAnimation: Boolean,
)

internal object ChipsVariantActionDecisionMaker {
    /** A row with chips animates in; an empty one is simply not shown. */
    fun makeDecision(chips: List<ChipModel>) = ChipsVariantAction(chips = chips, showAnimation = chips.isNotEmpty())
}
