/*
 * Defines what the topics screen and its view model exchange: the navigation the screen needs, the
 * state it draws and the one-shot effects it reacts to.
 */
package com.lanvora.headlines.v2.features.customizeContent.viewmodel

import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgState
import com.lanvora.headlines.v2.features.common.error.ErrorType
import com.lanvora.headlines.v2.features.customizeContent.model.models.CustomizeScreenConfigModel
import com.lanvora.headlines.v2.features.customizeContent.model.models.TopicModel

/** Where the topics screen sends the user; the app's navigator implements it. */
interface AppCustomizeContentNavigation {
    fun navigateBack()
}

/**
 * config is null until the backend or the cache gave one (the screen then uses its own texts).
 * Save is enabled once the selection differs from the stored one and keeps the minimum of topics.
 */
data class CustomizeContentViewState(
    val config: CustomizeScreenConfigModel? = null,
    val topics: List<TopicModel> = emptyList(),
    val isLoading: Boolean = true,
    val errorType: ErrorType = ErrorType.NOTHING,
    val isSaveEnabled: Boolean = false,
    val snackBarMsgState: SnackBarMsgState = SnackBarMsgState(),
    val isEdgeToEdgeSupported: Boolean = false,
)

/**
 * NavigateBack is the only case, so the screen's when over these effects needs no else branch.
 */
sealed interface CustomizeContentSideEffects {
    data object NavigateBack : CustomizeContentSideEffects
}
