/*
 * Lays out the whole default lock screen in one ConstraintLayout. LockScreenRefs bundles the four
 * references so that constraint helpers such as WrappedMainContentConstraint can take them as one
 * argument. The top row, progress bar, main content and bottom column are each placed by their own
 * reference, and the main content fills whatever space its constraints give it. Everything shown
 * is read from the view state, and taps become LockScreenAction values passed to doAction. The one
 * exception is the kebab flag, which is written back to the caller's MutableState.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.DialogBackgroundColor
import com.lanvora.headlines.v2.features.common.resources.DialogContentColor
import com.lanvora.headlines.v2.features.common.resources.appTypography
import com.lanvora.headlines.v2.features.lockscreen.R
import com.lanvora.headlines.v2.features.lockscreen.view.composables.ShortcutButtons
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.ChipClickHandler
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.KebabMenu
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.UnlockClickAction
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.LockScreenDimensions
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.ErrorState
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.InstructionDialogModel
import com.lanvora.headlines.v2.features.lockscreen.model.utils.ScreenInteractionStore
import com.lanvora.headlines.v2.features.lockscreen.view.NotificationInstructionDialog
import com.lanvora.headlines.v2.features.lockscreen.view.composables.ContentCard
import com.lanvora.headlines.v2.features.lockscreen.view.composables.LockScreenChip
import com.lanvora.headlines.v2.features.lockscreen.view.composables.LockScreenClock
import com.lanvora.headlines.v2.features.lockscreen.view.composables.LockScreenTextColor
import com.lanvora.headlines.v2.features.lockscreen.view.composables.StatusBarIcons
import com.lanvora.headlines.v2.features.lockscreen.view.composables.UnlockImage
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

/**
 * The references the default lock screen's parts are placed by: the top bar with the kebab menu,
 * the progress bar under it, the main content, and the bottom part (chips and unlock control) that
 * the main content ends above.
 */
internal class LockScreenRefs(
    val kebabMenu: ConstrainedLayoutReference,
    val progressBar: ConstrainedLayoutReference,
    val mainContent: ConstrainedLayoutReference,
    val bottomContent: ConstrainedLayoutReference,
)

/**
 * The default lock screen: the clock, other apps' notification icons and the kebab menu; the MPU
 * and banner content of the screen (or its error); the chips; and the unlock control. The
 * notification access instruction is shown when asked for, unless an onboarding dialog is up.
 */
@Composable
internal fun LockScreenViewContent(
    viewState: LockScreenViewState,
    doAction: (LockScreenAction) -> Unit,
    showKebabMenu: MutableState<Boolean>,
    showInstructionDialog: Boolean,
    isOnboardingDialogVisible: State<Boolean>,
    screenInteractionStore: ScreenInteractionStore,
) {
    /**
     * The theme dimensions are read once per composition and passed to the main content's
     * constraint helper.
     */
    val dimensions = AppTheme.dimensions
    /**
     * Created once and kept across recompositions.
     */
    val lockscreenDimensions = remember { LockScreenDimensions() }
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        // createRefs hands out references in order, and the wrapper is built positionally, so
        // these four names must stay in the same order as LockScreenRefs' constructor.
        val (kebabMenu, progressBar, mainContent, bottom) = createRefs()
        val refs = LockScreenRefs(kebabMenu, progressBar, mainContent, bottom)

        // The kebabMenu reference places the whole top row, so the clock and icons move with the
        // menu.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensions.horizontalPadding, vertical = dimensions.verticalPadding)
                .constrainAs(refs.kebabMenu, TopConstraint),
            verticalAlignment = Alignment.Top,
        ) {
            // A weight of 1f gives the clock column all the width the kebab menu leaves, which
            // pushes the menu to the end.
            Column(modifier = Modifier.weight(1f)) {
                LockScreenClock()
                StatusBarIcons(viewState.statusBarIcons)
            }
            // The same red dot flag drives both the dot and the notification access menu item.
            KebabMenu(
                doAction = doAction,
                isKebabMenuVisible = showKebabMenu,
                showRedDot = viewState.showKebabRedDot,
                shouldShowNewFeatureMenuItem = viewState.showKebabRedDot,
            )
        }

        // Both branches use this modifier, so the progress reference is always constrained, and
        // whatever links below it keeps its place whether loading or not.
        val progressModifier = Modifier.fillMaxWidth().constrainAs(refs.progressBar) { top.linkTo(refs.kebabMenu.bottom) }
        if (viewState.isLoading) LinearProgressIndicator(modifier = progressModifier) else Spacer(modifier = progressModifier)

        Column(
            modifier = Modifier.constrainAs(refs.mainContent) {
                // The helper is built and applied on each constraint pass with the chips flag, so
                // the main content's constraints can depend on whether the chips row exists.
                WrappedMainContentConstraint(viewState.chips.isNotEmpty(), refs, lockscreenDimensions, dimensions)(this)
                // fillToConstraints in both axes makes the column take exactly the space between
                // the edges it is linked to, not its content size.
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            },
            verticalArrangement = Arrangement.spacedBy(dimensions.spacingMedium),
        ) {
            // Any error other than None replaces both cards with a title: Offline shows the
            // no-internet title, and every other error shows the generic one.
            when (viewState.errorState) {
                ErrorState.None -> {
                    // Each card is optional, so with no error and both contents null the column
                    // stays empty; the banner card is always compact.
                    viewState.mpuContent?.let { ContentCard(content = it) }
                    viewState.bannerContent?.let { ContentCard(content = it, compact = true) }
                }
                else -> Text(
                    text = stringResource(if (viewState.errorState == ErrorState.Offline) R.string.error_no_internet_title else R.string.error_generic_title),
                    color = LockScreenTextColor,
                    style = appTypography.title,
                )
            }
        }

        // Stacks the chips, the unlock image, the label and the shortcuts, centred with medium
        // spacing.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = dimensions.bottomPadding)
                .constrainAs(refs.bottomContent, EndBottomConstraint),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(dimensions.spacingMedium),
        ) {
            // An empty chip list leaves out the row entirely; the same emptiness check feeds the
            // main content's constraint.
            if (viewState.chips.isNotEmpty()) {
                LazyRow(
                    contentPadding = PaddingValues(horizontal = dimensions.horizontalPadding),
                    horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.chipBottom),
                ) {
                    // Chips never animate here. Each click handler is remembered per chip and
                    // position, so a chip that moves to another index gets a new handler carrying
                    // its new index.
                    itemsIndexed(viewState.chips) { index, chip ->
                        LockScreenChip(
                            modifier = Modifier.clip(CircleShape),
                            title = chip.title,
                            subtitle = chip.subtitle,
                            icon = chip.icon,
                            showAnimation = false,
                            onClick = remember(chip, index) { ChipClickHandler(doAction, chip, index) },
                        )
                    }
                }
            }
            val unlockType = viewState.unlockMechanismModel.unlockType
            // Unlocking here is a tap on the image, with the handler remembered by doAction and
            // unlockType; this column has no swipe detector.
            UnlockImage(modifier = Modifier.clickable(onClick = remember(doAction, unlockType) { UnlockClickAction(doAction, unlockType) }))
            // Uses the same fallback as the carousel: an empty label shows the swipe-up string.
            Text(
                text = viewState.unlockMechanismModel.label.ifEmpty { stringResource(R.string.lockscreen_swipe_up_to_unlock) },
                color = LockScreenTextColor,
                style = appTypography.body,
            )
            ShortcutButtons(viewState.shortcuts, doAction)
        }

        // Reading the State here subscribes this composable to it, so the instruction appears as
        // soon as the onboarding dialog closes, with no other input needed.
        if (showInstructionDialog && !isOnboardingDialogVisible.value) {
            // The model is created with isVisible set to true because this branch runs only when
            // the dialog should show; leaving the branch is what hides it.
            NotificationInstructionDialog(
                instructionDialogModel = InstructionDialogModel(isVisible = true),
                backgroundColor = DialogBackgroundColor,
                contentColor = DialogContentColor,
                doAction = doAction,
            )
        }
    }
}
