package com.lanvora.headlines.v2.features.lockscreen.model.models.configuration

/** The dialog that tells the user how to give notification access; shown when [isVisible]. */
data class InstructionDialogModel(
    val isVisible: Boolean = false,
)
