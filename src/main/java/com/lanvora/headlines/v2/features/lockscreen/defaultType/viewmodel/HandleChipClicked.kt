/*
 * Responds to a chip tap by recording two tracking events and then posting one side effect. The
 * side effect opens the chip's URL in one of three ways: in a lock-screen WebView through an
 * activity, in a lock-screen WebView in place (chosen by shouldOpenWithActivity), or in the
 * external browser.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.core.extensions.toText
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.lockscreen.model.models.chips.ChipModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.Syntax
import timber.log.Timber

internal suspend fun DefaultLockScreenViewModel.handleChipClicked(
    intent: Syntax<LockScreenViewState, LockScreenSideEffects>,
    chipModel: ChipModel,
    index: Int,
) = intent.run {

    chipsEventTracker.trackChipClick(
        chip = chipModel,
        position = index
    )

    // This second event takes the current state's url and headlineId as text and a fixed position
    // of 0, while the click event above gets the chip's index.
    chipsEventTracker.trackChipEvent(
        url = state.url.toText(),
        headlineId = state.headlineId.toText(),
        position = 0,
        chipModel = chipModel,
    )

    // Only a true openInWebView opens a WebView; false goes to the browser branch.
    when (chipModel.openInWebView) {
        true -> {
            val data = WebViewData(
                url = chipModel.url,
                title = chipModel.title,
                webViewColorScheme = state.colorScheme,
            )

            Timber.tag("DefaultLSViewModel")
            Timber.d("Opening WebView on lockscreen for chip click - $data")

            if (shouldOpenWithActivity) {
                postSideEffect(OpenLinkOnLockScreenWithActivity(data))
            } else {
                postSideEffect(OpenLinkOnLockScreen(data))
            }
        }
        else -> {
            postSideEffect(OpenLinkOnBrowser(
                url = chipModel.url
            ))
        }
    }
}
