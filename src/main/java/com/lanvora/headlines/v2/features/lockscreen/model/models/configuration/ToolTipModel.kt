package com.lanvora.headlines.v2.features.lockscreen.model.models.configuration

/** A tooltip of the lock screen: its [text]. */
data class ToolTipModel(
    val text: String,
)
