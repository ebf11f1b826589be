/*
 * Building blocks for the carousel lock screen: the operator title and SIM icon, the clock header
 * with notification icons or an access warning, the kebab menu, the two tooltips and the unlock
 * control. None of them hold state beyond remembered click handlers. Each reads the view state it
 * is given and reports taps as LockScreenAction values passed to doAction. The kebab menu's open
 * flag is a MutableState owned by the caller, which the menu both reads and writes.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lanvora.headlines.v2.features.common.resources.AppImage
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.appTypography
import com.lanvora.headlines.v2.features.lockscreen.R
import com.lanvora.headlines.v2.features.lockscreen.view.composables.ShortcutButtons
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CustomizeContentIconClick
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.NotificationsClick
import com.lanvora.headlines.v2.features.lockscreen.view.composables.InAppUpdateToolTipView
import com.lanvora.headlines.v2.features.lockscreen.view.composables.LockScreenClock
import com.lanvora.headlines.v2.features.lockscreen.view.composables.LockScreenTextColor
import com.lanvora.headlines.v2.features.lockscreen.view.composables.StatusBarIcons
import com.lanvora.headlines.v2.features.lockscreen.view.composables.ToolTipView
import com.lanvora.headlines.v2.features.lockscreen.view.composables.UnlockImage
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.InAppUpdateNowClick
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

/** The SIM operator's name at the top of the lock screen. */
@Composable
internal fun LockScreenTitle(title: String, modifier: Modifier = Modifier) {
    // Uses the shared lock screen text colour and button typography; placement comes entirely from
    // the caller's modifier.
    Text(text = title, color = LockScreenTextColor, style = appTypography.button, modifier = modifier)
}

/** The SIM icon under the operator's name. */
@Composable
internal fun LockScreenSimIcon(modifier: Modifier = Modifier) {
    // The image's description comes from the sim string resource, so screen readers announce the
    // icon.
    AppImage(R.drawable.lockscreen_ic_sim, stringResource(R.string.lockscreen_sim), modifier.size(12.dp, 16.dp))
}

/**
 * The clock, and with the notifications shortcut other apps' notification icons, or a warning
 * while the app has no notification access.
 */
@Composable
internal fun LockScreenCarouselHeader(modifier: Modifier = Modifier, viewState: LockScreenViewState, onWarningIconClicked: () -> Unit) {
    Column(modifier = modifier) {
        LockScreenClock()
        // With the shortcut turned off, the header is just the clock, whatever the permission
        // state.
        if (viewState.displayStatusBarNotificationsShortcut) {
            // When access is granted, the view state's icons are shown; otherwise the warning
            // takes their place, and tapping it calls back to the caller.
            if (viewState.grantedPermission) {
                StatusBarIcons(viewState.statusBarNotificationIcons)
            } else {
                WarningIcon(onWarningIconClicked)
            }
        }
    }
}

/**
 * A 24 dp filled circle with a black exclamation mark. The whole circle is the tap target and
 * carries the access-off description for screen readers, because the visible mark alone says
 * nothing.
 */
@Composable
private fun WarningIcon(onClick: () -> Unit) {
    // Read outside the semantics block because stringResource is composable and the semantics
    // lambda is not.
    val description = stringResource(R.string.lockscreen_notification_access_off)
    Box(
        modifier = Modifier
            .size(24.dp)
            .background(Color(0xFFFFB300), CircleShape)
            .clickable(onClick = onClick)
            .semantics { contentDescription = description },
        contentAlignment = Alignment.Center,
    ) {
        Text(text = "!", color = Color.Black, style = appTypography.button)
    }
}

/**
 * The kebab button, with a red dot when something wants attention, and its menu: customize topics
 * and, as the new feature, notification access.
 */
@Composable
internal fun KebabMenu(
    doAction: (LockScreenAction) -> Unit,
    isKebabMenuVisible: MutableState<Boolean>,
    modifier: Modifier = Modifier,
    showRedDot: Boolean,
    shouldShowNewFeatureMenuItem: Boolean,
) {
    val description = stringResource(R.string.lockscreen_more_options)
    Box(modifier = modifier) {
        // The 40 dp box is the touch target; a tap only opens the menu and sends no action itself.
        Box(
            modifier = Modifier
                .size(40.dp)
                .clickable { isKebabMenuVisible.value = true }
                .semantics { contentDescription = description },
            contentAlignment = Alignment.Center,
        ) {
            // Drawn as a text glyph rather than an image, so it takes LockScreenTextColor and a 24
            // sp size.
            Text(text = "\u22EE", color = LockScreenTextColor, fontSize = 24.sp)
            // The 8 dp dot is aligned to the top-end corner of the 40 dp box and is drawn after
            // the glyph, so it sits on top of it.
            if (showRedDot) Box(modifier = Modifier.align(Alignment.TopEnd).size(8.dp).background(Color.Red, CircleShape))
        }
        // Dismissing the menu by tapping outside or pressing back only clears the caller's flag;
        // no action is sent.
        DropdownMenu(expanded = isKebabMenuVisible.value, onDismissRequest = { isKebabMenuVisible.value = false }) {
            // Each item clears the flag before sending its action, so the menu state is already
            // closed when doAction runs.
            DropdownMenuItem(onClick = {
                isKebabMenuVisible.value = false
                doAction(CustomizeContentIconClick)
            }) { Text(stringResource(R.string.lockscreen_customize_topics)) }
            // Shown only when the caller asks; the default screen passes its red dot flag here, so
            // the dot and this item come and go together.
            if (shouldShowNewFeatureMenuItem) {
                DropdownMenuItem(onClick = {
                    isKebabMenuVisible.value = false
                    doAction(NotificationsClick(isNavigateToSettings = false))
                }) { Text(stringResource(R.string.lockscreen_notification_access)) }
            }
        }
    }
}

/** The customize-topics tooltip, while the view state asks for it; a tap opens the topics. */
@Composable
internal fun CustomizeTopicsTooltip(viewState: LockScreenViewState, doAction: (LockScreenAction) -> Unit, modifier: Modifier = Modifier) {
    // Both a tooltip model and the view state flag are needed; if either is missing, nothing is
    // emitted.
    val toolTip = viewState.customizeContentToolTip ?: return
    if (!viewState.showCustomizeTopicsToolTip) return
    // A tap sends the same action as the kebab menu's customize item.
    ToolTipView(
        originX = 0f,
        title = stringResource(R.string.lockscreen_customize_tooltip_title),
        message = toolTip.text,
        accentColor = AppTheme.colors.accent,
        modifier = modifier,
        onClick = { doAction(CustomizeContentIconClick) },
    )
}

/** The in-app update tooltip, while the view state asks for it; a tap starts the update. */
@Composable
internal fun InAppUpdateTooltip(viewState: LockScreenViewState, doAction: (LockScreenAction) -> Unit, modifier: Modifier = Modifier) {
    // Here the flag alone decides; the offset and title are then read from the update model's
    // tooltip.
    if (!viewState.showInAppUpdateTooltip) return
    // A tap passes the whole update model in InAppUpdateNowClick, not just its tooltip.
    val toolTip = viewState.inAppUpdateModel.toolTipModel
    InAppUpdateToolTipView(
        originX = 0f,
        offset = toolTip.offset,
        tooltipTitle = toolTip.title,
        accentColor = AppTheme.colors.accent,
        modifier = modifier,
        onClick = { doAction(InAppUpdateNowClick(viewState.inAppUpdateModel)) },
    )
}

/** How far up a swipe must go to unlock. */
private val UnlockSwipeDistance = 80.dp

/**
 * The unlock control at [alpha]: the unlock image over the unlock mechanism's label. A tap on the
 * image, or a swipe up over the control, sends the unlock action.
 */
@Composable
internal fun UnlockPromptIndicator(
    modifier: Modifier = Modifier,
    viewState: LockScreenViewState,
    alpha: Float,
    doAction: (LockScreenAction) -> Unit,
) {
    val unlockType = viewState.unlockMechanismModel.unlockType
    // Remembered by doAction and unlockType, so the same handler object survives recomposition. It
    // is also the pointerInput key, so the gesture detector restarts only when one of those
    // changes.
    val unlock = remember(doAction, unlockType) { UnlockClickAction(doAction, unlockType) }
    // An empty label from the model falls back to the swipe-up string resource; any non-empty
    // label is shown as it is.
    val label = viewState.unlockMechanismModel.label.ifEmpty { stringResource(R.string.lockscreen_swipe_up_to_unlock) }
    Column(
        modifier = modifier
            .alpha(alpha)
            .pointerInput(unlock) {
                // Accumulates the vertical travel of one gesture and is reset at each drag start.
                // Screen y grows downward, so an upward swipe adds up to a negative number.
                var dragged = 0f
                // Unlocks at drag end only when the total went beyond -80 dp converted to pixels.
                // Example: at density 2, 80 dp is 160 px, so a 200 px upward drag (sum -200)
                // unlocks, while a 100 px upward drag or any downward drag does not. A cancelled
                // drag does not reach onDragEnd, so it never unlocks.
                detectVerticalDragGestures(
                    onDragStart = { dragged = 0f },
                    onDragEnd = { if (dragged < -UnlockSwipeDistance.toPx()) unlock() },
                ) { _, dragAmount -> dragged += dragAmount }
            },
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // A tap on the image alone unlocks through the same handler object the swipe uses.
        UnlockImage(modifier = Modifier.clickable(onClick = unlock))
        Text(text = label, color = LockScreenTextColor, style = appTypography.body)
        // The shortcut buttons are inside the column, so they fade with the same alpha.
        ShortcutButtons(viewState.shortcuts, doAction)
    }
}
