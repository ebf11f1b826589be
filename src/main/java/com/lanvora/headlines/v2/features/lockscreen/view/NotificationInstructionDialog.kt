/*
 * A Compose dialog that explains how to turn on notification access and reports every choice back
 * as a LockScreenAction through doAction. It keeps no state of its own. Showing and hiding it are
 * up to the caller, which reacts to the dismiss action or to the settings click. Colours come from
 * the caller, and the steps are shown in a fixed order.
 */
package com.lanvora.headlines.v2.features.lockscreen.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.lanvora.headlines.v2.features.common.composables.ContinueButton
import com.lanvora.headlines.v2.features.common.composables.NotificationAccessStep
import com.lanvora.headlines.v2.features.common.composables.TextActionButton
import com.lanvora.headlines.v2.features.common.resources.appTypography
import com.lanvora.headlines.v2.features.lockscreen.R
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.NotificationInstructionDialogDismiss
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.NotificationsClick
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.InstructionDialogModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

/**
 * How to give the app notification access, so that other apps' notifications show on the lock
 * screen: the steps, then a button to the settings and one to close. The caller shows it while it
 * is wanted; [instructionDialogModel] carries nothing else yet.
 */
@Composable
internal fun NotificationInstructionDialog(
    instructionDialogModel: InstructionDialogModel,
    backgroundColor: Color,
    contentColor: Color,
    doAction: (LockScreenAction) -> Unit,
) {
    // Back presses and taps outside send the same dismiss action as the not-now button. The dialog
    // never removes itself; it disappears only when the caller stops composing it.
    Dialog(onDismissRequest = { doAction(NotificationInstructionDialogDismiss) }) {
        // The caller's colours fill the card, and the title repeats contentColor explicitly rather
        // than relying on the card's.
        Card(backgroundColor = backgroundColor, contentColor = contentColor, shape = RoundedCornerShape(16.dp)) {
            Column(modifier = Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                Text(text = stringResource(R.string.lockscreen_instruction_title), color = contentColor, style = appTypography.title)
                // The step numbers are fixed strings paired with their texts, so adding or
                // reordering a step means renumbering these labels too.
                NotificationAccessStep(step = "1", text = stringResource(R.string.lockscreen_instruction_step_1))
                NotificationAccessStep(step = "2", text = stringResource(R.string.lockscreen_instruction_step_2))
                NotificationAccessStep(step = "3", text = stringResource(R.string.lockscreen_instruction_step_3))
                // Sends NotificationsClick with isNavigateToSettings set to true. The dialog stays
                // on screen until the caller stops showing it.
                ContinueButton(
                    onClick = { doAction(NotificationsClick(isNavigateToSettings = true)) },
                    btnText = stringResource(R.string.lockscreen_instruction_allow),
                )
                // Sends the same action as an outside dismissal, so the caller cannot tell the two
                // apart.
                TextActionButton(
                    label = stringResource(R.string.lockscreen_instruction_not_now),
                    onClick = { doAction(NotificationInstructionDialogDismiss) },
                )
            }
        }
    }
}
