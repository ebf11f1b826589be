package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LockScreenConfigurationModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockMechanismModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.variants.ItemNothing
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

import timber.log.Timber

internal class CarouselLockScreenViewModel {
    private suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.getChips() {
        // A failure only logs and leaves the chip state unchanged.
        when (val chipsResult = chipsRepository.fetchChips()) {
            is DomainResult.Success -> reduce {
                val variantResult = ChipsVariantActionDecisionMaker.makeDecision(chipsResult.data)
                this@CarouselLockScreenViewModel.reduceChips(variantResult)
            }

            is DomainResult.Failure -> Timber.l("Couldn't fetch chips ${chipsResult.error}")
        }
    }

    private suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.handleAIChatBarClicked() {
        // The click is tracked even when no chat bar model exists and nothing opens.
        aiChatTracker.trackChatBarClick()
        state.aiChatBarModel?.let {
            val webViewData = WebViewData(
                url = it.url,
                webViewColorScheme = state.colorScheme,
                isAIChatWebView = true,
                isFullScreenWebView = true,
                statusBarHeight = statusBarHeightProvider.getStatusBarHeight(),
            )
            openWebView(webViewData, isQuickLink = false)
        }
    }

    private suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.getPrivacyString(usPrivacyString: String) {
        reduce { state.copy(usPrivacyString = usPrivacyString) }
    }

    private suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.getConfiguration(
        it: LockScreenConfigurationModel,
        shouldShowCustomizeTopicsToolTip: Boolean,
    ) {
        reduce { reduceConfiguration(it, shouldShowCustomizeTopicsToolTip) }
    }

    private suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.getConfigurationFallback(
        fallbackUnlockMechanism: UnlockMechanismModel,
    ) {
        // When no configuration is available, an error state is shown and the top-right action
        // item is removed.
        reduce {
            state.copy(
                errorState = errorFor(),
                unlockMechanismModel = resolveUnlockMechanism(fallbackUnlockMechanism),
                topRightActionItemVariant = ItemNothing,
            )
        }
    }

    private suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.getInitialScreens() {
        // Clears any earlier error before loading starts.
        reduce { reduceInitialScreens(Error.NOTHING) }
        Timber.n("content")
        Timber.a("Carousel : getInitialScreens, loading is set to true")
        val displayPolicyConfig = state.displayPolicyConfig
        // Prefetch size is the sum of both item counts, e.g. 3 primary + 2 secondary prefetches 5.
        prefetchContent(displayPolicyConfig.primaryItemsCount + displayPolicyConfig.secondaryItemsCount)
        prepareInitialLoad()
        val screens = contentMixProcessor.getInitialScreens()
            .also {
                Timber.n("content")
                Timber.a("Carousel : getInitialScreens. Screens returned - ${it.size}")
            }
        addScreens(screens).also {
            it.forEachIndexed { index, carouselScreen ->
                reportContentItem(
                    carouselScreen.content,
                    index,
                )
            }
        }.toCarouselItems().also {
            // An empty carousel item list counts as a failed initial load, and that flag is what
            // gets tracked.
            val isInitialLoadFailed = it.isEmpty()
            analytics.trackEvent("lockscreen_initial_load", isInitialLoadFailed)
            if (isInitialLoadFailed) {
                // On an unstable connection no error state is applied, so the state set at the
                // start of this method stays.
                if (!state.networkStatus.isConnectionUnstable()) {
                    // The empty list is still handed to the carousel before the error state is
                    // applied.
                    addContent(it)
                    reduce { reduceInitialScreens(errorFor()) }
                }
            } else {
                // Passes both the number of screens returned and the number of carousel items
                // built from them.
                updateScreenCounts(screens.size, it.size)
                Timber.n("content")
                Timber.a("Carousel : getInitialScreens. Adding content to carousel ${it.size}")
                addContent(it)
            }
        }
    }
}
