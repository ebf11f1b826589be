/*
 * Builds the carousel-style lock screen inside one ConstraintLayout. It places a SIM title, a SIM
 * icon and a header at the top, an optional top-right action, an optional AI chat bar, a nested
 * layout holding the feed, overlay tooltips and a review dialog, an unlock prompt, and two
 * dialogs. Content comes from LockScreenViewState, and the boolean flags in LockScreenStates
 * decide which overlays appear. Every user gesture becomes a LockScreenAction sent through
 * doAction. Each child is placed by binding its ref to a constraint object built from other refs,
 * so the pieces are positioned relative to one another.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.DialogBackgroundColor
import com.lanvora.headlines.v2.features.common.resources.DialogContentColor
import com.lanvora.headlines.v2.features.inappreview.model.InAppReviewLoveDialogUiModel
import com.lanvora.headlines.v2.features.inappreview.ui.InAppReviewLoveDialog
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.HORIZONTAL_PADDING
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.VERTICAL_PADDING
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.variants.ItemCustomizeTopics
import com.lanvora.headlines.v2.features.lockscreen.model.models.variants.ItemKebabMenu
import com.lanvora.headlines.v2.features.lockscreen.model.utils.ScreenInteractionStore
import com.lanvora.headlines.v2.features.lockscreen.view.NotificationInstructionDialog
import com.lanvora.headlines.v2.features.lockscreen.view.composables.AIChatBar
import com.lanvora.headlines.v2.features.lockscreen.view.composables.CustomizeTopicsButton
import com.lanvora.headlines.v2.features.lockscreen.view.composables.InAppUpdateDialog
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CustomizeContentIconClick
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.NotificationsClick
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AIChatBarClicked
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.InAppReviewDialogNegativeAction
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.InAppReviewDialogPositiveAction
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

/**
 * Keeps no state of its own: the caller supplies the view state, the mutable UI flags, the pager
 * state and the show flags. Reading State values here, such as unlockFeedbackAlpha and the
 * LockScreenStates flags, ties recomposition of the layout content to changes in those values.
 */
@Composable
internal fun LockScreenCarouselViewLayout(
    modifier: Modifier,
    viewState: LockScreenViewState,
    doAction: (LockScreenAction) -> Unit,
    lockScreenStates: LockScreenStates,
    pagerState: PagerState,
    layoutVariant: LayoutVariantModel,
    screenInteractionStore: ScreenInteractionStore,
    inAppReviewLoveDialogUiModel: InAppReviewLoveDialogUiModel?,
    unlockFeedbackAlpha: State<Float>,
    isOfflineState: Boolean,
    isAdaptiveBannerAvailable: Boolean,
    showAIChatBar: Boolean,
    showChips: Boolean,
    showInAppReviewLoveDialog: Boolean,
) {
    ConstraintLayout(modifier = modifier) {
        // Dimensions are read once here and passed to the constraint builders and the feed. The
        // padding modifiers below read AppTheme.dimensions directly instead.
        val dimensions = AppTheme.dimensions
        // Ten refs are created up front, whatever is shown. A ref whose composable is skipped in
        // this pass, such as aiChatRef when the chat bar is hidden, is never bound.
        val (titleRef, simIconRef, headerRef,
            aiChatRef, contentRef, unlockPromptRef, menuRef,
            customizeTopicsTooltipRef, inAppUpdateTooltipRef, inAppReviewRef) = createRefs()

        // A null SIM operator name is shown as an empty title, not omitted. The constraint is
        // built from the whole viewState rather than from another ref.
        LockScreenTitle(
            title = viewState.simOperatorName.orEmpty(),
            modifier = Modifier.constrainAs(titleRef, SimOperatorNameConstraints(viewState))
        )
        // The icon is positioned against the title ref. The header and the top-right action both
        // anchor on this icon, so it is the pivot of the top row.
        LockScreenSimIcon(
            modifier = Modifier
                .padding(
                    start = AppTheme.dimensions.horizontalPadding,
                    top = AppTheme.dimensions.verticalPadding
                )
                .constrainAs(simIconRef, SimOperatorConstraint(titleRef))
        )
        // The warning-icon lambda reads isNavigateToSettings when it is clicked. It takes the
        // value from the viewState of the composition that created it.
        LockScreenCarouselHeader(
            modifier = Modifier
                .padding(top = AppTheme.dimensions.verticalPadding)
                .constrainAs(headerRef, ClockConstraint(simIconRef)),
            viewState = viewState,
            onWarningIconClicked = { doAction(NotificationsClick(viewState.isNavigateToSettings)) },
        )

        // Only the two known variants render anything, and both bind to menuRef. The
        // customize-topics tooltip later anchors on menuRef.
        when (viewState.topRightActionItemVariant) {
            is ItemCustomizeTopics -> CustomizeTopicsButton(
                modifier = Modifier.constrainAs(menuRef, CustomizeTopicsButtonConstraint(simIconRef, dimensions)),
                onCustomizeButtonClicked = { doAction(CustomizeContentIconClick) })

            is ItemKebabMenu -> {
                // Open or closed state comes from lockScreenStates.isKebabOpen, not from the view
                // state. Menu item clicks go straight to doAction.
                KebabMenu(
                    doAction = doAction,
                    isKebabMenuVisible = lockScreenStates.isKebabOpen,
                    modifier = Modifier
                        .padding(
                            top = AppTheme.dimensions.verticalPadding,
                            end = AppTheme.dimensions.horizontalPadding
                        )
                        .constrainAs(menuRef, KebabMenuConstraint(simIconRef)),
                    showRedDot = viewState.showKebabRedDot,
                    shouldShowNewFeatureMenuItem = viewState.showNewFeatureMenuItem,
                )
            }

            else -> {}
        }
        // The chat bar appears only when the caller's flag is true and the view state carries a
        // chat bar model. Either one being false or null hides it. Its constraint is built from
        // the feed's ref.
        if (showAIChatBar) viewState.aiChatBar?.let {
            AIChatBar(
                modifier = Modifier
                    .padding(
                        start = HORIZONTAL_PADDING,
                        end = HORIZONTAL_PADDING,
                        bottom = VERTICAL_PADDING
                    )
                    .constrainAs(aiChatRef, MainContentStartConstraint(contentRef)),
                chatText = it.text,
                chatTitle = it.title,
                suggestions = it.suggestions,
                showAIChatAnimation = viewState.showAIChatBotAnimation,
                onAIChatBarClicked = { doAction(AIChatBarClicked) }
            )
        }

        // The feed area is laid out in its own nested constraint layout
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .constrainAs(contentRef, BottomContentConstraint(unlockPromptRef))
        ) {
            // The feed receives everything that affects the pager: offline and banner
            // availability, chips, the review-dialog flag and the shared pagerState. The parent
            // places this nested layout against the unlock prompt ref.
            LockScreenCarouselFeed(
                isOfflineState = isOfflineState,
                isAdaptiveBannerAvailable = isAdaptiveBannerAvailable,
                lockScreenStates = lockScreenStates,
                showInAppReviewLoveDialog = showInAppReviewLoveDialog,
                showChips = showChips,
                viewState = viewState,
                pagerState = pagerState,
                layoutVariant = layoutVariant,
                doAction = doAction,
                screenInteractionStore = screenInteractionStore,
                dimensions = dimensions,
            )
        }

        // Both tooltips and the love dialog are skipped while offline or while the find-out-more
        // tooltip is visible. For example, offline = false with the tooltip hidden shows them, but
        // offline = true hides all three. Their zIndex of 10 draws them above the feed.
        if (!isOfflineState && !(lockScreenStates.isFindOutMoreTooltipVisible.value)) {
            CustomizeTopicsTooltip(
                viewState = viewState,
                doAction = doAction,
                modifier = Modifier
                    .zIndex(10f)
                    .constrainAs(customizeTopicsTooltipRef, TopRightActionConstraints(menuRef, dimensions)),
            )

            // This tooltip is anchored to the feed's ref, not to the top bar. Whether it actually
            // renders is left to the composable and the view state.
            InAppUpdateTooltip(
                viewState = viewState,
                doAction = doAction,
                modifier = Modifier
                    .zIndex(10f)
                    .constrainAs(inAppUpdateTooltipRef, MainContentConstraints(contentRef)),
            )

            // The dialog needs both the flag and a non-null model. Positive and negative clicks
            // map to separate actions.
            if (showInAppReviewLoveDialog) inAppReviewLoveDialogUiModel?.let {
                InAppReviewLoveDialog(
                    description = it.message,
                    primaryAction = it.positiveText,
                    secondaryAction = it.negativeText,
                    onPrimaryActionClicked = { doAction(InAppReviewDialogPositiveAction) },
                    onSecondaryActionClicked = { doAction(InAppReviewDialogNegativeAction) },
                    modifier = Modifier
                        .zIndex(10f)
                        .constrainAs(inAppReviewRef, MainContentConstraint(contentRef, dimensions))
                )
            }
        }

        // The prompt's alpha comes from unlockFeedbackAlpha.value. Reading it here makes alpha
        // changes recompose this layout scope.
        UnlockPromptIndicator(
            modifier = Modifier
                .padding(
                    start = AppTheme.dimensions.horizontalPadding,
                    end = AppTheme.dimensions.horizontalPadding,
                    bottom = AppTheme.dimensions.bottomPadding
                )
                .constrainAs(unlockPromptRef, UnlockPromptConstraint),
            viewState = viewState,
            alpha = unlockFeedbackAlpha.value,
            doAction = doAction,
        )

        // No modifier or ref is passed, so placement is left to the dialog itself. Visibility
        // follows the state flag.
        if (lockScreenStates.isNotificationInstructionDialogVisible.value) NotificationInstructionDialog(
            instructionDialogModel = viewState.instructionDialogModel,
            backgroundColor = DialogBackgroundColor,
            contentColor = DialogContentColor,
            doAction = doAction,
        )

        // The update dialog reuses the dialog colors as its background and status-bar overlays.
        // Because it is emitted last, it is composed after every other child.
        if (lockScreenStates.isInAppUpdateDialogVisible.value) InAppUpdateDialog(
            inAppUpdateModel = viewState.inAppUpdateModel,
            backgroundOverlayColor = DialogBackgroundColor,
            statusBarOverlayColor = DialogContentColor,
            doAction = doAction,
        )
    }
}
