/*
 * Lays out the carousel lock screen inside a ConstraintLayoutScope: the title, SIM icon, header,
 * an optional top-right action, the AI chat bar, a nested centre layout, a welcome message, the
 * footer, a review dialog, the unlock area and two dialogs. Every view reads from the
 * LockScreenViewState and the flags fixed at construction, and sends user input through doAction.
 * Placement is a chain of refs: the unlock area sits by unlockConstraint, the centre box sits
 * against it, and the chat bar, footer and review dialog sit against the centre box. At the top,
 * title leads to the SIM icon, which leads to the header and the top-right action, and the
 * top-right action leads to the welcome message. Each pass resets the scope first and, if the
 * helpers' hash changed, reports it through onHelpersChanged once the composition is applied.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.dialogContainerColor
import com.lanvora.headlines.v2.features.common.resources.dialogContentTextColor
import com.lanvora.headlines.v2.features.inappreview.model.InAppReviewLoveDialogUiModel
import com.lanvora.headlines.v2.features.inappreview.ui.InAppReviewLoveDialog
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.aiChatBarBottomPadding
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.aiChatBarSidePadding
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.variants.ItemCustomizeTopics
import com.lanvora.headlines.v2.features.lockscreen.model.models.variants.ItemKebabMenu
import com.lanvora.headlines.v2.features.lockscreen.model.utils.ScreenInteractionStore
import com.lanvora.headlines.v2.features.lockscreen.view.NotificationInstructionDialog
import com.lanvora.headlines.v2.features.lockscreen.view.composables.AIChatBar
import com.lanvora.headlines.v2.features.lockscreen.view.composables.CustomizeButton
import com.lanvora.headlines.v2.features.lockscreen.view.composables.InAppUpdateDialog
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

/**
 * Content body for the outer ConstraintLayout, packaged as a class so the layout's inputs travel
 * together and the whole thing is called like a composable lambda.
 */
internal class LockScreenCarouselViewConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val viewState: LockScreenViewState,
    private val lockScreenStates: LockScreenStates,
    private val doAction: (LockScreenAction) -> Unit,
    private val showAIChatBar: Boolean,
    private val isOfflineState: Boolean,
    private val showInAppReviewLoveDialog: Boolean,
    private val inAppReviewLoveDialogUiModel: InAppReviewLoveDialogUiModel?,
    private val isAdaptiveBannerAvailable: Boolean,
    private val showChips: Boolean,
    private val pagerState: PagerState,
    private val layoutVariant: LayoutVariantModel?,
    private val screenInteractionStore: ScreenInteractionStore,
    private val unlockFeedbackAlpha: State<Float>,
) {
    /**
     * Lets a caller invoke the instance itself, as in content(), the way it would call a
     * composable lambda; it only forwards to composed(), so both run the same single pass.
     */
    @Composable
    operator fun invoke() = composed()

    /**
     * One composition pass of the layout body, which must run inside the ConstraintLayout that
     * owns scope, since every constrainAs below registers against that scope; all fields are vals,
     * so each pass lays out the inputs given at construction.
     */
    @Composable
    fun composed() {
        // Written on every pass so whatever reads contentTracker sees that this content ran again.
        contentTracker.value = Unit
        // Read before reset(), which clears the helpers, so the end of the pass can tell whether
        // the set of helpers changed.
        val helpersHashCode = scope.helpersHashCode
        // Starts the scope's recorded constraints and helpers afresh, so the layout this pass
        // describes comes only from the constrainAs calls that follow.
        scope.reset()

        // Read once per pass and shared by the paddings and by the constraint builders that take
        // dimensions, so every view uses the same spacing values.
        val dimensions = AppTheme.dimensions

        with(scope) {
            // Ten refs are always created, even when the views that use them are not shown in this
            // pass.
            val (title, simIcon, header, aiChatBar, constraintImage, bottomBar, topRightAction, welcomeMessage, footer, review) = createRefs()

            // A missing operator name renders as an empty title, not a skipped view.
            val titleContent = viewState.simOperatorName ?: ""
            // Head of the top chain: simIcon is constrained to title, and header and the top-right
            // action are constrained to simIcon.
            LockScreenComponents(
                title = titleContent,
                modifier = Modifier.constrainAs(title, titleConstraint(viewState)),
            )

            // Padding comes before constrainAs here too, so the start and top insets lie inside
            // the icon's constrained box that the header and the top-right action hang from.
            LockScreenSimIcon(
                modifier =
                    Modifier
                        .padding(start = dimensions.horizontalPadding, top = dimensions.verticalPadding)
                        .constrainAs(simIcon, topConstraint(title)),
            )
            // The header's handler is rebuilt from the current viewState and doAction on every
            // pass, so header input goes to the same doAction as the rest of the screen.
            CarouselHeader(
                modifier = Modifier.padding(top = dimensions.verticalPadding).constrainAs(header, secondConstraint(simIcon)),
                state = viewState,
                action = headerAction(viewState, doAction),
            )
            // Only these two variants draw a top-right action; for any other, the topRightAction
            // ref stays unused, yet the welcome message is still constrained against it.
            viewState.topRightActionItemVariant.run {
                // Inside run the receiver is the variant itself, so each branch sees it
                // smart-cast; in the kebab branch, items is read from that ItemKebabMenu receiver.
                when (this) {
                    is ItemCustomizeTopics -> {
                        CustomizeButton(
                            modifier = Modifier.constrainAs(topRightAction, customizeConstraint(simIcon, dimensions)),
                            onCustomizeClick = { doAction(LockScreenAction.CustomizeTopics) },
                        )
                    }

                    is ItemKebabMenu -> {
                        // The open flag comes from lockScreenStates, not viewState, and the end
                        // and top padding mirror the SIM icon's start and top padding on the other
                        // side.
                        KebabButtonWithDropdown(
                            isKebabOpen = lockScreenStates.isKebabOpen,
                            modifier = Modifier.padding(end = dimensions.horizontalPadding, top = dimensions.verticalPadding).constrainAs(topRightAction, kebabConstraint(simIcon)),
                            kebabTitleList = items,
                            showKebabRedDot = viewState.showKebabRedDot,
                            showNewFeatureMenuItem = viewState.showNewFeatureMenuItem,
                            doAction = doAction,
                        )
                    }

                    else -> {}
                }
            }

            // The bar needs both the flag and a non-null aiChatBar model; either one missing hides
            // it.
            if (showAIChatBar) {
                // Constrained against constraintImage, whose constrainAs call comes further down;
                // ConstraintLayout solves its refs when it measures, so a ref can be used before
                // its view is declared.
                viewState.aiChatBar?.let { item ->
                    AIChatBar(
                        modifier =
                            Modifier
                                .padding(
                                    start = aiChatBarSidePadding,
                                    end = aiChatBarSidePadding,
                                    bottom = aiChatBarBottomPadding,
                                )
                                .constrainAs(aiChatBar, aiChatConstraint(constraintImage)),
                        title = item.title,
                        subtitle = item.subtitle,
                        items = item.items,
                        showRobotsAnimation = viewState.showAIChatBotAnimation,
                        onClick = { doAction(LockScreenAction.AIChatBar) },
                    )
                }
            }

            // A nested layout keeps the centre content's own constraints apart from this scope,
            // and the box is positioned against bottomBar.
            ConstraintLayout(
                modifier = Modifier.fillMaxWidth().wrapContentHeight().constrainAs(constraintImage, bottomConstraint(bottomBar)),
            ) {
                // Gets the same dimensions read at the top of the pass and the same doAction, so
                // spacing and input handling match the outer views.
                ContentCenterBox(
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

            // The welcome message, the footer and the review dialog appear only when online and
            // not loading.
            if (!isOfflineState && !lockScreenStates.isLoading.value) {
                // zIndex(10f) draws the welcome message above siblings left at the default zIndex
                // of 0, such as the centre box; its position comes from the topRightAction ref.
                WelcomeMessage(
                    modifier = Modifier.zIndex(10f).constrainAs(welcomeMessage, footerConstraint(topRightAction, dimensions)),
                    state = viewState,
                    action = doAction,
                )

                // Placed against the centre box rather than the unlock area, and raised with the
                // same zIndex as the welcome message.
                CarouselFooter(
                    modifier = Modifier.zIndex(10f).constrainAs(footer, bottomBarConstraint(constraintImage)),
                    state = viewState,
                    action = doAction,
                )

                if (showInAppReviewLoveDialog) {
                    // A true flag with a null model shows nothing.
                    inAppReviewLoveDialogUiModel?.let {
                        // Both buttons only send an action; the dialog stays as long as a later
                        // pass still gets a true flag and a non-null model.
                        InAppReviewLoveDialog(
                            title = it.title,
                            message = it.message,
                            positiveButtonText = it.positiveText,
                            negativeButtonText = it.negativeText,
                            onPositive = { doAction(LockScreenAction.ReviewPositive) },
                            onNegative = { doAction(LockScreenAction.ReviewNegative) },
                            modifier = Modifier.zIndex(10f).constrainAs(review, reviewConstraint(constraintImage, dimensions)),
                        )
                    }
                }
            }

            // Padding comes before constrainAs, so the insets fall inside the unlock area's
            // constrained bounds.
            var unlockModifier =
                Modifier
                    .padding(
                        start = dimensions.horizontalPadding,
                        end = dimensions.horizontalPadding,
                        bottom = dimensions.bottomPadding,
                    ).constrainAs(bottomBar, unlockConstraint())

            // Reading unlockFeedbackAlpha.value here, during composition, makes a new alpha
            // recompose this content; the unlock composable gets the plain Float.
            LockScreenCarouselViewVariant2Composable(
                modifier = unlockModifier,
                state = viewState,
                unlockFeedbackAlpha = unlockFeedbackAlpha.value,
                doAction = doAction,
            )

            // The dialogs take no ref and no constraint, so they are not placed against the other
            // views.
            if (lockScreenStates.isInstructionVisible.value) {
                // The model comes from viewState while the visibility comes from lockScreenStates,
                // and the dialog takes the shared dialog colours.
                NotificationInstructionDialog(
                    instructionModel = viewState.instructionDialogModel,
                    containerColor = dialogContainerColor,
                    contentTextColor = dialogContentTextColor,
                    doAction = doAction,
                )
            }

            // Checked apart from the instruction flag, so both dialogs can be composed in the same
            // pass.
            if (lockScreenStates.isUpdateVisible.value) {
                InAppUpdateDialog(
                    model = viewState.inAppUpdateModel,
                    containerColor = dialogContainerColor,
                    contentTextColor = dialogContentTextColor,
                    doAction = doAction,
                )
            }
        }
        // Helpers added or removed during this pass require the constraints to be rebuilt.
        if (scope.helpersHashCode != helpersHashCode) {
            // SideEffect runs the callback after the composition is applied, not during it.
            SideEffect(onHelpersChanged)
        }
    }
}
