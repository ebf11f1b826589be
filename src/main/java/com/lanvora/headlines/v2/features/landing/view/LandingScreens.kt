/*
 * Hosts both landing variants on one shared content composable. Each screen collects its
 * ViewModel's state, routes side effects through the navigator, and passes isMetroPlay for button
 * styling. The content picks splash, error or page in that priority, and every click or retry goes
 * back to the ViewModel as a LandingAction.
 */
package com.lanvora.headlines.v2.features.landing.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import com.lanvora.headlines.v2.core.models.configuration.ItemAction
import com.lanvora.headlines.v2.features.common.composables.FullWidthRoundedActionButton
import com.lanvora.headlines.v2.features.common.error.ErrorStateView
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.HeadlinesTheme
import com.lanvora.headlines.v2.features.landing.viewmodel.AppLandingNavigation
import com.lanvora.headlines.v2.features.landing.viewmodel.AppLandingSideEffects
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingAction
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingItemClick
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingViewState
import com.lanvora.headlines.v2.features.landing.viewmodel.RetryClick
import com.lanvora.headlines.v2.features.landing.viewmodel.customLanding.CustomLandingViewModel
import com.lanvora.headlines.v2.features.landing.viewmodel.genericLanding.GenericLandingViewModel
import kotlinx.coroutines.flow.Flow

/** The landing page of the generic variant. */
@Composable
fun GenericLandingScreen(
    appNavigator: AppLandingNavigation,
    viewModel: GenericLandingViewModel = hiltViewModel()
) {
    // collectAsState recomposes the screen on each new state.
    val state by viewModel.container.stateFlow.collectAsState()
    // Called on every recomposition, but its collector restarts only when the side-effect flow
    // instance changes.
    LandingNavigation(viewModel.container.sideEffectFlow, appNavigator)
    // isMetroPlay false gives the generic button style; the custom screen differs only in this
    // flag and its ViewModel.
    HeadlinesTheme { LandingContent(state = state, isMetroPlay = false, doAction = viewModel::onAction) }
}

/** The landing page of the Metro Play variant. */
@Composable
fun CustomLandingScreen(
    appNavigator: AppLandingNavigation,
    viewModel: CustomLandingViewModel = hiltViewModel()
) {
    val state by viewModel.container.stateFlow.collectAsState()
    LandingNavigation(viewModel.container.sideEffectFlow, appNavigator)
    HeadlinesTheme { LandingContent(state = state, isMetroPlay = true, doAction = viewModel::onAction) }
}

@Composable
private fun LandingNavigation(sideEffects: Flow<AppLandingSideEffects>, appNavigator: AppLandingNavigation) {
    // Keyed on the flow, so the collector survives recompositions and is cancelled when this
    // composable leaves composition.
    LaunchedEffect(sideEffects) {
        sideEffects.collect { sideEffect ->
            when (sideEffect) {
                is AppLandingSideEffects.Navigate -> when (sideEffect.itemAction) {
                    ItemAction.ACTION_SETTINGS -> appNavigator.navigateToSettings()
                    ItemAction.ACTION_TOPICS -> appNavigator.navigateToCustomizeContent()
                    ItemAction.ACTION_LOCKSCREEN -> appNavigator.navigateToLockScreen()
                    // The generic ViewModel handles this action itself and never posts it, so here
                    // it does nothing.
                    ItemAction.ACTION_ENABLE_HEADLINES -> Unit
                }
            }
        }
    }
}

/** The splash while loading, the error view with retry, or the page with its entries as buttons. */
@Composable
internal fun LandingContent(state: LandingViewState, isMetroPlay: Boolean, doAction: (LandingAction) -> Unit) {
    Box(modifier = Modifier.fillMaxSize().background(AppTheme.colors.background)) {
        val appLanding = state.appLanding
        // Order matters: the splash wins over an error, and an error wins over a loaded page. With
        // none of these and no page, nothing is drawn.
        when {
            state.shouldShowSplash -> CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = AppTheme.colors.brand,
            )

            // Retry only sends the action; reloading is the ViewModel's job.
            state.isErrorState -> ErrorStateView(errorType = state.errorType, onRetry = { doAction(RetryClick) })

            appLanding != null -> Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(AppTheme.dimensions.padding),
                verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.large),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // An empty image URL draws no image and leaves no 180 dp gap.
                if (appLanding.welcomeImageUrl.isNotEmpty()) {
                    AsyncImage(
                        model = appLanding.welcomeImageUrl,
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth().height(180.dp),
                        contentScale = ContentScale.Fit,
                    )
                }
                Text(
                    text = appLanding.headerDescription,
                    style = AppTheme.typography.title,
                    color = AppTheme.colors.title,
                    textAlign = TextAlign.Center,
                )
                // Each list item is drawn as its own bulleted line across the full width, so long
                // items wrap.
                appLanding.listItems.forEach { item ->
                    Text(
                        text = "• $item",
                        modifier = Modifier.fillMaxWidth(),
                        style = AppTheme.typography.body,
                        color = AppTheme.colors.title,
                    )
                }
                // One button per entry, in the repository's order; the label travels with the
                // click so it can be tracked.
                appLanding.items.forEach { item ->
                    FullWidthRoundedActionButton(
                        isEnabled = true,
                        isMetroPlay = isMetroPlay,
                        buttonText = item.label,
                        icon = null,
                        clickAction = { doAction(LandingItemClick(item.itemAction, item.label)) },
                        backgroundColor = AppTheme.colors.background,
                        borderColor = AppTheme.colors.brand,
                        textColor = AppTheme.colors.brand,
                    )
                }
                // Like the image, the footer is skipped entirely when it is empty.
                if (appLanding.footerDescription.isNotEmpty()) {
                    Text(
                        text = appLanding.footerDescription,
                        style = AppTheme.typography.body,
                        color = AppTheme.colors.description,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }
}
