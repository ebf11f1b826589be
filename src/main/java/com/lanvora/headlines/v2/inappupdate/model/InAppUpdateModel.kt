package com.lanvora.headlines.v2.inappupdate.model

/** The in-app update prompt of the lock screen; shown when [isUpdateAvailable], with no way round it when [isUpdateRequired]. */
data class InAppUpdateModel(
    val isUpdateAvailable: Boolean = false,
    val isUpdateRequired: Boolean = false,
)
