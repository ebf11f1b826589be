/*
 * Draws the privacy settings list and replaces it with a full-screen web view while a url is set.
 * The view model drives the screen through side effects: opening or closing the web view, opening
 * a uri outside the app, and leaving the screen. Its state carries the model, a snackbar message
 * and the dialog on show. Taps on the consent entry and links go to onItemClick and delete-my-data
 * to onDeleteMyDataClick, and the confirmation dialog answers through onDialogDismiss or
 * onDialogConfirm.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.lanvora.headlines.v2.core.usercentrics.UserCentrics
import com.lanvora.headlines.v2.core.utils.model.ColorSchemeModel
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.common.composables.Scrollable
import com.lanvora.headlines.v2.features.common.composables.TextActionButton
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.HeadlinesTheme
import com.lanvora.headlines.v2.features.common.webview.WebView
import com.lanvora.headlines.v2.features.common.webview.WebViewCallbacks
import com.lanvora.headlines.v2.features.settings.R
import com.lanvora.headlines.v2.features.settings.view.components.SettingsDialog
import com.lanvora.headlines.v2.features.settings.view.components.SettingsItemRow
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.AppPrivacySettingsNavigation
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsDialogNavigation
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsSideEffect
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsViewModel

/**
 * The privacy settings route: links and the consent entry open in a web view over the screen, and
 * delete-my-data asks first.
 */
@Composable
fun PrivacySettingsScreenView(
    appNavigator: AppPrivacySettingsNavigation,
    userCentrics: UserCentrics,
    model: PrivacySettingsViewModel = hiltViewModel()
) {
    val viewState by model.container.stateFlow.collectAsState()
    val uriHandler = LocalUriHandler.current
    // The url of the open web view, or null while the list is shown; only the side effects below
    // change it.
    val webViewUrl = remember { mutableStateOf<String?>(null) }
    val scaffoldState = rememberScaffoldState()

    LaunchedEffect(model) {
        model.container.sideEffectFlow.collect { sideEffect ->
            when (sideEffect) {
                PrivacySettingsSideEffect.NavigateBack -> appNavigator.navigateBack()
                is PrivacySettingsSideEffect.OpenInWebView -> webViewUrl.value = sideEffect.url
                PrivacySettingsSideEffect.CloseWebView -> webViewUrl.value = null
                is PrivacySettingsSideEffect.OpenUri -> try {
                    // If the handler rejects the uri with an IllegalArgumentException, the uri and
                    // message go back to the view model through onLinkOpenFailed; other exceptions
                    // are not caught here.
                    uriHandler.openUri(sideEffect.uri)
                } catch (e: IllegalArgumentException) {
                    model.onLinkOpenFailed(sideEffect.uri, e.message.orEmpty())
                }
            }
        }
    }
    // A snackbar appears only when the state holds a message resource, and the string is resolved
    // here because stringResource must be called during composition.
    viewState.snackBarMsgState.resource?.let { resource ->
        val message = stringResource(resource)
        // Keyed on the message state, so the snackbar shows once per new state value and not on
        // every recomposition.
        LaunchedEffect(viewState.snackBarMsgState) { scaffoldState.snackbarHostState.showSnackbar(message) }
    }

    val url = webViewUrl.value
    // While a url is set only the web view is composed. The early return skips the list, the
    // dialog and the BackHandler, so back presses reach the view model as onWebViewEvent.
    if (url != null) {
        WebView(
            webViewData = WebViewData(
                url = url,
                userAgentSuffix = viewState.userAgentSuffix,
                webViewColorScheme = ColorSchemeModel.LIGHT
            ),
            isEdgeToEdgeSupported = viewState.isEdgeToEdgeSupported,
            onBack = { type, isRequiredToExit -> model.onWebViewEvent(type, isRequiredToExit) },
            webViewCallbacks = WebViewCallbacks(onClose = { model.onWebViewClose() })
        )
        return
    }
    // Registered only while the list is shown; back then goes through onBack, like the Close
    // button.
    BackHandler { model.onBack() }
    val privacySettingsModel = viewState.privacySettingsModel
    HeadlinesTheme {
        Scaffold(scaffoldState = scaffoldState) { padding ->
            Scrollable(modifier = Modifier.padding(padding)) {
                Column(modifier = Modifier.fillMaxSize()) {
                    Text(
                        text = stringResource(R.string.privacy_settings_title),
                        modifier = Modifier.padding(AppTheme.dimensions.padding),
                        style = AppTheme.typography.title,
                        color = AppTheme.colors.title,
                    )
                    // Rows appear in this order: the consent entry, then the links, then
                    // delete-my-data. The first and last appear only when the repository provided
                    // them.
                    privacySettingsModel.privacySettingsItem?.let { item ->
                        SettingsItemRow(item = item, onClick = { model.onItemClick(item) })
                    }
                    privacySettingsModel.linkItems.forEach { item ->
                        SettingsItemRow(item = item, onClick = { model.onItemClick(item) })
                    }
                    // Delete-my-data does not go through onItemClick; it has its own handler.
                    privacySettingsModel.deleteMyDataItem?.let { item ->
                        SettingsItemRow(item = item, onClick = { model.onDeleteMyDataClick() })
                    }
                    TextActionButton(
                        label = stringResource(R.string.settings_close),
                        onClick = { model.onBack() },
                        modifier = Modifier.padding(AppTheme.dimensions.padding),
                    )
                }
            }
        }
        val dialogNavigation = viewState.dialogNavigation
        // The dialog is drawn over the list only while the state names the DeleteMyData dialog.
        // Dismissing it and the left button both call onDialogDismiss, and only the right button
        // confirms.
        if (dialogNavigation is PrivacySettingsDialogNavigation.DeleteMyData) {
            SettingsDialog(
                dialog = dialogNavigation.dialog,
                onDismiss = { model.onDialogDismiss() },
                onLeftButtonClick = { model.onDialogDismiss() },
                onRightButtonClick = { model.onDialogConfirm() },
            )
        }
    }
}
