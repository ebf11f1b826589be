/*
 * Renders the settings screen in Compose from a SettingsViewModel's state flow, passing user
 * actions back through the model's onAction. SettingsScreenView collects the state, draws
 * SettingsView, and may also show dialogs, an in-app WebView for an external URL, and back
 * handling on top. SettingsView wraps the content in the themed Scaffold, whose state also serves
 * snackbars. The row composables map parts of SettingsViewState onto shared row components.
 */
package com.lanvora.headlines.v2.features.settings.view

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.lanvora.headlines.v2.core.extensions.empty
import com.lanvora.headlines.v2.core.utils.model.ColorSchemeModel
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.common.composables.Scrollable
import com.lanvora.headlines.v2.features.common.composables.ScrollableWithFade
import com.lanvora.headlines.v2.features.common.resources.HeadlinesTheme
import com.lanvora.headlines.v2.features.common.utils.rememberNavigationBarController
import com.lanvora.headlines.v2.features.common.utils.rememberStatusBarController
import com.lanvora.headlines.v2.features.common.webview.WebView
import com.lanvora.headlines.v2.features.common.webview.WebViewCallbacks
import com.lanvora.headlines.v2.features.settings.model.models.SettingsItem
import com.lanvora.headlines.v2.features.settings.model.models.ToggleViewItem
import com.lanvora.headlines.v2.features.settings.view.components.InfoItem
import com.lanvora.headlines.v2.features.settings.view.components.SettingsItemRow
import com.lanvora.headlines.v2.features.settings.viewmodel.AppSettingsNavigation
import com.lanvora.headlines.v2.features.settings.viewmodel.DialogNavigation
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewModel
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewState

@Composable
internal fun SettingsView(finishOnBack: Boolean, viewState: SettingsViewState, doAction: (SettingsAction) -> Unit) {
    // Snackbars are shown through this state's host, so it must be the one passed to the Scaffold
    // below.
    val scaffoldState = rememberScaffoldState() // this contains the `SnackbarHostState`
    // This cast throws ClassCastException if the composable is hosted outside an Activity context.
    val activity = LocalContext.current as Activity

    // Zero stands for "nothing expanded"; the state is remembered, so it survives recomposition.
    val expandedState = remember {
        mutableIntStateOf(0)
    }

    // Remembering the lambda keeps one instance across recompositions, so SettingsContent is not
    // handed a new callback each time.
    val onOutsideClick = remember {
        {
            expandedState.intValue = 0
        }
    }

    val snackBarResource = viewState.snackBarMsgState.resource
    if (snackBarResource != null) {
        // The string is resolved here because stringResource is a composable call and cannot run
        // inside the effect's coroutine.
        val stringMsg = stringResource(id = snackBarResource)
        // Keyed on the message state, so the snackbar shows once per new state value rather than
        // on every recomposition.
        LaunchedEffect(viewState.snackBarMsgState) {
            scaffoldState.snackbarHostState.showSnackbar(stringMsg)
        }
    }

    HeadlinesTheme {
        Scaffold(
            scaffoldState = scaffoldState
        ) { paddingValues ->
            Scrollable(
                finishOnBack = finishOnBack,
                modifier = Modifier
            ) {
                SettingsContent(
                    padding = paddingValues,
                    viewState,
                    expandedState = expandedState,
                    onOutsideClick = onOutsideClick,
                    finishOnBack = finishOnBack,
                    activity = activity,
                    doAction = doAction
                )
            }
        }
    }
}

@Composable
internal fun Scrollable(
    finishOnBack: Boolean,
    modifier: Modifier,
    content: @Composable () -> Unit
) {
    // The call in the else branch passes no finishOnBack, which this function requires. It
    // therefore resolves to the imported Scrollable, not to this one.
    if (finishOnBack) {
        ScrollableWithFade(
            modifier = modifier,
            content = content
        )
    } else {
        Scrollable(
            modifier = modifier,
            content = content
        )
    }
}

@Composable
internal fun CrashItemRow() {
}

@Composable
internal fun PrivacyItemRow(
    viewState: SettingsViewState,
    openPrivacyPolicy: (SettingsItem) -> Unit = {}
) {
    // If privacyItem is null, no row is drawn.
    viewState.settingsModel.privacyItem?.let { privacyData ->
        SettingsItemRow(
            item = privacyData,
            onClick = {
                openPrivacyPolicy(privacyData)
            }
        )
    }
}

@Composable
internal fun InfoItemRow(modifier: Modifier, viewState: SettingsViewState, openCrashDetails: () -> Unit, closeSettings: () -> Unit) {
    InfoItem(
        modifier = modifier,
        version = viewState.settingsModel.version,
        debug = viewState.settingsModel.debugInfo,
        openCrashDetails = openCrashDetails,
        closeSettings = closeSettings
    )
}

@Composable
internal fun HeadlinesToggleRow(viewItem: ToggleViewItem, onClick: () -> Unit = {}) {
    // The fixed test tag lets UI tests find toggle rows; every toggle row shares the same tag.
    SettingsItemRow(
        item = viewItem.settingsItem,
        onClick = onClick,
        isChecked = viewItem.isChecked,
        testTag = "ToggleRowTestTag"
    )
}

@Composable
internal fun GoogleAdInspectorItemRow(launchInspector: () -> Unit) {
}

@Composable
internal fun SettingsScreenView(
    finishOnBack: Boolean,
    appSettingsNavigation: AppSettingsNavigation,
    model: SettingsViewModel = hiltViewModel()
) {
    // The view state is re-read and recomposed on each emission of the container's state flow.
    val viewState by model.container.stateFlow.collectAsState()
    val uriHandler = LocalUriHandler.current

    val activity = LocalContext.current as Activity

    SettingsView(
        finishOnBack = finishOnBack,
        viewState = viewState,
        doAction = model::onAction
    )

    // Reading these states below means any write to them, including writes made through
    // handleNavigation, recomposes this screen and switches between the settings content and the
    // WebView.
    val loadExternalUrl = remember { mutableStateOf(false) }
    val externalUrl = remember { mutableStateOf(String.empty()) }

    val settingsModel = viewState.settingsModel

    val statusBarController = rememberStatusBarController()
    val navigationBarController = rememberNavigationBarController()
    // Runs after every successful recomposition, so the bar colours are reapplied whenever the
    // screen recomposes.
    SideEffect {
        statusBarController.setStatusBarColor(navigationBarController)
    }

    // Dialogs are composed only while the state names one; with Nothing, no dialog is in the tree.
    if (viewState.dialogNavigation != DialogNavigation.Nothing) {
        HeadlinesTheme {
            SettingsDialogs(
                viewState = viewState,
                settingsModel = settingsModel,
                model = model
            )
        }
    }

    // A constant key starts this coroutine once, when the composable enters composition. It is not
    // restarted on recomposition, and the uriHandler and state holders it captures are the ones
    // from that first composition.
    LaunchedEffect(null) {
        model.handleNavigation(appSettingsNavigation, uriHandler, loadExternalUrl, externalUrl)
    }

    if (loadExternalUrl.value) {
        WebView(
            webViewData = WebViewData(
                url = externalUrl.value,
                userAgentSuffix = viewState.userAgentSuffix,
                webViewColorScheme = ColorSchemeModel.LIGHT
            ),
            isEdgeToEdgeSupported = viewState.isEdgeToEdgeSupported,
            onBack = { type, isRequiredToExit -> model.onWebViewEvent(type, isRequiredToExit) },
            webViewCallbacks = WebViewCallbacks(
                onClose = {
                    model.onWebViewClose()
                }
            )
        )
        // While the WebView is shown, back presses go to the view model rather than finishing the
        // activity.
        BackHandler {
            model.onWebViewBack()
        }
    } else if (finishOnBack) {
        // Registered only when finishOnBack is true and no WebView is open. Otherwise this
        // composable adds no back handler.
        BackHandler {
            activity.finish()
        }
    }
}
