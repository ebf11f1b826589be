package com.lanvora.headlines.v2.features.lockscreen.model.models.contents

/** The ad choice link of a sponsored content item and whether it shows on the lock screen. */
data class AdChoiceConfigModel(
    val url: String?,
    val showOnLockscreen: Boolean,
)
