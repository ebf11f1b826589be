/*
 * Builds the screen where the user ticks topics and saves the selection. CustomizeContentScreen
 * connects a CustomizeContentViewModel to the stateless CustomizeContent. It collects the state,
 * turns the NavigateBack side effect into appNavigator.navigateBack, and forwards the back key,
 * topic clicks, save and retry to the view model. CustomizeContent shows a spinner while loading,
 * an error view when an error is set, or else the topic list with its texts and save button. It
 * also shows a snackbar when the state carries a message.
 */
package com.lanvora.headlines.v2.features.customizeContent.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import com.lanvora.headlines.v2.R
import com.lanvora.headlines.v2.features.common.composables.ContinueButton
import com.lanvora.headlines.v2.features.common.error.ErrorStateView
import com.lanvora.headlines.v2.features.common.error.ErrorType
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.HeadlinesTheme
import com.lanvora.headlines.v2.features.customizeContent.model.models.TopicModel
import com.lanvora.headlines.v2.features.customizeContent.viewmodel.AppCustomizeContentNavigation
import com.lanvora.headlines.v2.features.customizeContent.viewmodel.CustomizeContentSideEffects
import com.lanvora.headlines.v2.features.customizeContent.viewmodel.CustomizeContentViewModel
import com.lanvora.headlines.v2.features.customizeContent.viewmodel.CustomizeContentViewState

/** The customize-topics route: the topics to tick and the button that saves the selection. */
@Composable
fun CustomizeContentScreen(
    appNavigator: AppCustomizeContentNavigation,
    viewModel: CustomizeContentViewModel = hiltViewModel()
) {
    // collectAsState recomposes the screen for each new state from the view model's container.
    val state by viewModel.container.stateFlow.collectAsState()
    // Keyed on the view model, so the collection starts once and restarts only if a different view
    // model is passed in. It stops when the screen leaves composition.
    LaunchedEffect(viewModel) {
        viewModel.container.sideEffectFlow.collect { sideEffect ->
            when (sideEffect) {
                CustomizeContentSideEffects.NavigateBack -> appNavigator.navigateBack()
            }
        }
    }
    // Back goes to the view model instead of leaving at once; the screen leaves only when the view
    // model sends NavigateBack.
    BackHandler { viewModel.onBack() }
    HeadlinesTheme {
        CustomizeContent(
            state = state,
            onTopicClick = viewModel::onTopicClick,
            onSave = viewModel::onSave,
            onRetry = viewModel::onRetry,
        )
    }
}

@Composable
internal fun CustomizeContent(
    state: CustomizeContentViewState,
    onTopicClick: (String) -> Unit,
    onSave: () -> Unit,
    onRetry: () -> Unit
) {
    val scaffoldState = rememberScaffoldState()
    // A null resource means there is no message. The effect is keyed on snackBarMsgState, so the
    // snackbar is shown again only when that state changes.
    state.snackBarMsgState.resource?.let { resource ->
        val message = stringResource(resource)
        LaunchedEffect(state.snackBarMsgState) { scaffoldState.snackbarHostState.showSnackbar(message) }
    }
    Scaffold(scaffoldState = scaffoldState) { padding ->
        Box(modifier = Modifier.fillMaxSize().padding(padding)) {
            // The order sets precedence: loading hides any error, and an error hides the list.
            when {
                state.isLoading -> CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = AppTheme.colors.brand,
                )

                state.errorType != ErrorType.NOTHING -> ErrorStateView(errorType = state.errorType, onRetry = onRetry)

                else -> Column(modifier = Modifier.fillMaxSize().padding(AppTheme.dimensions.padding)) {
                    // Until a config arrives, the screen's own strings stand in for the title and
                    // the description.
                    Text(
                        text = state.config?.title ?: stringResource(R.string.customize_topics_title),
                        style = AppTheme.typography.title,
                        color = AppTheme.colors.title,
                    )
                    Text(
                        text = state.config?.description ?: stringResource(R.string.customize_topics_description),
                        style = AppTheme.typography.body,
                        color = AppTheme.colors.description,
                    )
                    // weight(1f) gives the list the space left between the texts and the button.
                    // The button therefore stays at the bottom, and only the list scrolls.
                    Column(modifier = Modifier.weight(1f).verticalScroll(rememberScrollState())) {
                        state.topics.forEach { topic -> TopicRow(topic = topic, onClick = { onTopicClick(topic.id) }) }
                    }
                    // An empty label from the config falls back to the built-in text, and so does
                    // a missing config. enabled comes straight from the view model's
                    // isSaveEnabled.
                    ContinueButton(
                        onClick = onSave,
                        btnText = state.config?.actionButtonLabel?.takeIf { it.isNotEmpty() }
                            ?: stringResource(R.string.customize_topics_save),
                        enabled = state.isSaveEnabled,
                    )
                }
            }
        }
    }
}

@Composable
private fun TopicRow(topic: TopicModel, onClick: () -> Unit) {
    // The whole row is toggleable, so a tap anywhere calls onClick. The row does not flip the
    // value itself; it waits for the new state.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .toggleable(value = topic.isSelected, role = Role.Checkbox, onValueChange = { onClick() })
            .padding(vertical = AppTheme.dimens.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is decorative and has no description; the row's text names the topic.
        AsyncImage(model = topic.icon, contentDescription = null, modifier = Modifier.size(32.dp))
        Spacer(modifier = Modifier.width(AppTheme.dimens.large))
        Text(
            text = topic.name,
            modifier = Modifier.weight(1f),
            style = AppTheme.typography.body,
            color = AppTheme.colors.title,
        )
        // With onCheckedChange null, the box does no click handling of its own, so a tap goes only
        // to the row's toggle and counts once.
        Checkbox(
            checked = topic.isSelected,
            onCheckedChange = null,
            colors = CheckboxDefaults.colors(checkedColor = AppTheme.colors.brand),
        )
    }
}
