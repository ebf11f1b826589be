/*
 * Runs the topics screen on an Orbit container. On creation it loads the screen config and the
 * topics, then applies any selection still pending in the SavedStateHandle, so an unsaved choice
 * survives the process being recreated. Each toggle updates the state and writes the selected ids
 * back to that handle. Saving stores the ids, sends the event, drops the pending selection and
 * navigates back. Whether save is enabled is recomputed after every change, against storedTopics,
 * the selection last loaded or saved.
 */
package com.lanvora.headlines.v2.features.customizeContent.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.lanvora.headlines.v2.R
import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.GetTopicsUtil
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil
import com.lanvora.headlines.v2.core.utils.SetTopicsUtil
import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgStateProvider
import com.lanvora.headlines.v2.features.common.error.ErrorType
import com.lanvora.headlines.v2.features.common.utils.OrbitContainerFactory
import com.lanvora.headlines.v2.features.customizeContent.model.models.TopicModel
import com.lanvora.headlines.v2.features.customizeContent.model.repository.CustomizeScreenConfigRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax

/**
 * The topics screen: loads the topics and the screen's texts, lets the user change the selection
 * (kept in the saved state until saved) and stores it.
 */
@HiltViewModel
class CustomizeContentViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getTopicsUtil: GetTopicsUtil,
    private val setTopicsUtil: SetTopicsUtil,
    private val eventsTracker: CustomizeContentEventsTracker,
    private val connectionTypeUtil: ConnectionTypeUtil,
    private val snackBarMsgStateProvider: SnackBarMsgStateProvider,
    private val customizeScreenConfigRepository: CustomizeScreenConfigRepository,
    private val topicsChangeUtil: TopicsChangeUtil,
    private val lockScreenStateUtil: LockScreenStateUtil,
    appInfoUtil: AppInfoUtil
) : ViewModel(), ContainerHost<CustomizeContentViewState, CustomizeContentSideEffects> {

    /** The selection as stored, to tell whether the user changed it. */
    private var storedTopics: List<TopicModel> = emptyList()

    /**
     * The block runs when the container is first created, so the content loads once per ViewModel;
     * onRetry runs the same load again.
     */
    override val container: Container<CustomizeContentViewState, CustomizeContentSideEffects> =
        OrbitContainerFactory.create(
            this,
            CustomizeContentViewState(isEdgeToEdgeSupported = appInfoUtil.isEdgeToEdgeSupported())
        ) {
            loadContent()
        }

    private suspend fun Syntax<CustomizeContentViewState, CustomizeContentSideEffects>.loadContent() {
        reduce { state.copy(isLoading = true, errorType = ErrorType.NOTHING) }
        // The config is optional. A failed config result only leaves it null, the minimum then
        // counts as 0, and the topics still load.
        val config = (customizeScreenConfigRepository.getDomainResult() as? DomainResult.Success)?.data
        when (val result = getTopicsUtil.getTopics()) {
            is DomainResult.Success -> {
                storedTopics = result.data
                // A pending selection replaces the stored flags wholesale. For example, stored [a]
                // with pending [b, c] shows only b and c selected.
                val pendingSelection = savedStateHandle.get<ArrayList<String>>(SELECTED_TOPIC_IDS_KEY)
                val topics = pendingSelection?.let { topicsChangeUtil.select(storedTopics, it) } ?: storedTopics
                reduce {
                    state.copy(
                        config = config,
                        topics = topics,
                        isLoading = false,
                        isSaveEnabled = isSaveEnabled(topics, config?.minimumTopicsSelected ?: 0),
                        snackBarMsgState = snackBarMsgStateProvider.offlineMsgState(R.string.customize_topics_offline_message)
                    )
                }
            }

            is DomainResult.Failure -> reduce {
                state.copy(
                    config = config,
                    isLoading = false,
                    errorType = if (connectionTypeUtil.isConnected()) ErrorType.GENERIC_ERROR else ErrorType.NO_INTERNET_CONNECTION
                )
            }
        }
    }

    fun onTopicClick(topicId: String) = intent {
        val topics = topicsChangeUtil.toggle(state.topics, topicId)
        // Written on every toggle, so a recreated ViewModel restores the same choice in
        // loadContent.
        savedStateHandle[SELECTED_TOPIC_IDS_KEY] = ArrayList(topicsChangeUtil.selectedIds(topics))
        reduce {
            state.copy(topics = topics, isSaveEnabled = isSaveEnabled(topics, state.config?.minimumTopicsSelected ?: 0))
        }
    }

    /** Offline, the selection is kept on the device and sent once connected. */
    fun onSave() = intent {
        // Does nothing when the selection is unchanged or has fewer than the minimum topics.
        if (!state.isSaveEnabled) return@intent
        val selectedTopicIds = topicsChangeUtil.selectedIds(state.topics)
        setTopicsUtil.setTopics(selectedTopicIds)
        eventsTracker.trackTopicsSaved(selectedTopicIds)
        // Making the current list the stored baseline keeps isSaveEnabled false until the user
        // changes the selection again.
        storedTopics = state.topics
        // Removing the pending ids keeps a later reload from applying again a selection that is
        // now stored.
        savedStateHandle.remove<ArrayList<String>>(SELECTED_TOPIC_IDS_KEY)
        reduce { state.copy(isSaveEnabled = false) }
        postSideEffect(CustomizeContentSideEffects.NavigateBack)
    }

    fun onRetry() = intent { loadContent() }

    fun onBack() = intent { postSideEffect(CustomizeContentSideEffects.NavigateBack) }

    /**
     * Save needs both a changed set and at least the minimum count. With a minimum of 3 and stored
     * {a,b,c}, current {a,b,d} is enabled but {a,b} is not.
     */
    private fun isSaveEnabled(topics: List<TopicModel>, minimumTopicsSelected: Int): Boolean =
        topicsChangeUtil.hasChanges(storedTopics, topics) &&
            topicsChangeUtil.selectedIds(topics).size >= minimumTopicsSelected

    private companion object {
        const val SELECTED_TOPIC_IDS_KEY = "selected_topic_ids"
    }
}
