/*
 * Drives the disable page through an Orbit container. On creation it loads the page model from the
 * repository into state. Feedback text lives in a separate StateFlow that is mirrored into the
 * saved state, and each text change recomputes isActive from it. Selecting a feedback option also
 * sets isActive. Disabling turns the app off with a user-action trigger, tracks the event and
 * posts a side effect. Cancelling only posts a side effect.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel.disable

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.ChangeAppEnablementUtil
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.features.common.utils.OrbitContainerFactory
import com.lanvora.headlines.v2.features.settings.model.models.DisableSettingsModel
import com.lanvora.headlines.v2.features.settings.model.models.FeedbackOption
import com.lanvora.headlines.v2.features.settings.model.repository.DisableSettingsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import javax.inject.Inject

@HiltViewModel
class DisableSettingsViewModel @Inject constructor(
    private val disableSettingsRepository: DisableSettingsRepository,
    private val changeAppEnablementUtil: ChangeAppEnablementUtil,
    private val eventTracker: DisablePageEventTracker,
    private val savedStateHandle: SavedStateHandle,
    private val stringResolver: StringResolver,
    private val ioDispatcher: CoroutineDispatcher,
    appInfoUtil: AppInfoUtil
) : ViewModel(), ContainerHost<DisablePageViewState, DisablePageSideEffects> {

    /**
     * The feedback text is kept outside the Orbit state. isActive is derived from it by
     * updateIsActive.
     */
    private val _feedbackText = MutableStateFlow("")
    /**
     * Read-only view of the feedback text. The init block collects it, and updateIsActive reads
     * its current value.
     */
    private val feedbackText: StateFlow<String> = _feedbackText.asStateFlow()

    init {
        // Runs on the IO dispatcher for as long as viewModelScope lives. A StateFlow delivers its
        // current value first, so the initial empty string is also written under the key
        // feedbackText.
        viewModelScope.launch(ioDispatcher) {
            // Keeps the typed feedback in the saved state
            feedbackText.collect { text -> savedStateHandle["feedbackText"] = text }
        }
    }

    /**
     * onCreate loads the page model through getViewData.
     */
    override val container: Container<DisablePageViewState, DisablePageSideEffects> =
        OrbitContainerFactory.create(
            this,
            initialState = DisablePageViewState(
                isEdgeToEdgeSupported = appInfoUtil.isEdgeToEdgeSupported()
            ),
            onCreate = {
                getViewData()
            }
        )

    private suspend fun Syntax<DisablePageViewState, DisablePageSideEffects>.getViewData():
        DomainResult<DisableSettingsModel> {
        // Only a Success result changes state. Any other result leaves disableSettingsModel null
        // and isActive false, and is returned as is.
        val result = disableSettingsRepository.getDomainResult()
        if (result is DomainResult.Success) {
            reduce {
                state.copy(disableSettingsModel = result.data)
            }
            // Called after the model is stored. It starts its own intent, so isActive is set in a
            // separate reduce.
            updateIsActive()
        }
        return result
    }

    private fun updateIsActive() {
        intent {
            reduce {
                // Whitespace-only text counts as empty: "  " gives false and "a" gives true.
                state.copy(isActive = feedbackText.value.isNotBlank())
            }
        }
    }

    fun onCancel() = intent {
        postSideEffect(OnCancelAction)
    }

    fun onDisable() = intent {
        changeAppEnablementUtil.setAppEnabled(
            isEnabled = false,
            trigger = ChangeAppEnablementUtil.Trigger.USER_ACTION
        )
        // Tracking happens after the enablement change and reads the model from state, which is
        // null if loading did not succeed.
        eventTracker.trackDisable(state.disableSettingsModel)
        postSideEffect(OnDisableAction)
    }

    fun onFeedbackOptionSelected(feedbackOption: FeedbackOption) = intent {
        reduce {
            // This sets isActive to true whatever the text is. A later text change recomputes it
            // from the text alone, so clearing the text sets it back to false.
            state.copy(isActive = true)
        }
    }

    fun onFeedbackValueChange(index: Int, value: String) = intent {
        // The text is stored before updateIsActive so that the recomputation sees the new value.
        _feedbackText.value = value
        updateIsActive()
    }
}
