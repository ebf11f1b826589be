package com.lanvora.headlines.v2.inappupdate.model

/**
 * The in-app update prompt of the lock screen, shown when [isUpdateAvailable]: the dialog's
 * [title], [description] and its two buttons, the chip's [chipTitle] and the tooltip.
 */
data class InAppUpdateModel(
    val isUpdateAvailable: Boolean = false,
    val title: String = "",
    val description: String = "",
    val updateNowText: String = "",
    val remindLaterText: String = "",
    val chipTitle: String = "",
    val toolTipModel: InAppUpdateToolTipModel = InAppUpdateToolTipModel("", ""),
)

/** The tooltip that points at the in-app update chip: its [title], and how far along the chip it points ([offset]). */
data class InAppUpdateToolTipModel(
    val title: String,
    val offset: String,
)
