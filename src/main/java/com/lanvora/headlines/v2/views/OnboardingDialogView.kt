/*
 * Shows the onboarding dialogs from DialogOnboardingViewModel's state, and runs the permission
 * requests its side-effect flow asks for. When the state holds a link, a full-screen page replaces
 * the animated dialog, which leaves the composition until the view model clears the link.
 */
package com.lanvora.headlines.v2.views

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import com.lanvora.headlines.v2.core.usercentrics.UserCentrics
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.common.webview.WebView
import com.lanvora.headlines.v2.features.onboarding.dialog.model.models.OnboardingDialogDestination
import com.lanvora.headlines.v2.features.onboarding.dialog.view.onboardingDialogContent
import com.lanvora.headlines.v2.features.onboarding.dialog.viewmodel.DialogOnboardingViewModel
import com.lanvora.headlines.v2.features.onboarding.dialog.viewmodel.OnboardingDialogSideEffects

/**
 * The onboarding dialogs over the lock screen. onboardingDialogVisibility tells the lock screen
 * whether a dialog is up; a page opened from a dialog's link shows over it until the user leaves it.
 * state (the activity's) and userCentrics are taken as the activity passes them.
 */
@Composable
fun OnboardingDialogView(
    state: State<Any>,
    onboardingDialogVisibility: MutableState<Boolean>,
    userCentrics: UserCentrics,
    viewModel: DialogOnboardingViewModel = hiltViewModel()
) {
    val dialogState by viewModel.container.stateFlow.collectAsState()
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {}

    // Keyed on the view model, so the collector starts once and restarts only for a different view
    // model instance; state changes and recompositions don't restart it.
    LaunchedEffect(viewModel) {
        viewModel.container.sideEffectFlow.collect { sideEffect ->
            when (sideEffect) {
                is OnboardingDialogSideEffects.RequestPermissions ->
                    permissionLauncher.launch(sideEffect.permissions.toTypedArray())
            }
        }
    }
    // Runs after every successful composition, so the flag follows the latest destination without
    // writing shared state during composition; it stays true while a link page covers a dialog.
    SideEffect {
        onboardingDialogVisibility.value = dialogState.destination != OnboardingDialogDestination.NOTHING
    }

    // Copied to a local so the null check smart-casts, which a property read through the delegated
    // state can't do.
    val linkUrl = dialogState.linkUrl
    if (linkUrl != null) {
        // Only a back event with isRequiredToExit closes the link through onLinkClosed; any other
        // back event leaves the page up.
        WebView(
            webViewData = WebViewData(url = linkUrl),
            isEdgeToEdgeSupported = dialogState.isEdgeToEdgeSupported,
            onBack = { _, isRequiredToExit -> if (isRequiredToExit) viewModel.onLinkClosed() },
        )
        return
    }
    AnimatedContent(targetState = dialogState.destination, label = "onboarding", content = onboardingDialogContent)
}
