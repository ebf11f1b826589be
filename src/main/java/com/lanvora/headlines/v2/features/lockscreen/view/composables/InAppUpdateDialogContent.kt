/*
 * Lays out the in-app update dialog's body as one Column of an icon, spacers, texts and two
 * buttons, with its text taken from an InAppUpdateModel. Clicks are not handled here. Each button
 * builds a small click-action object from the model and doAction, and invoking that object wraps
 * the model in a LockScreenAction and passes it to doAction. The remind-later label is drawn by
 * RemindLaterButtonText inside the TextButton's row scope. All sizes and colours come from
 * AppTheme and appTypography.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.features.common.composables.ContinueButton
import com.lanvora.headlines.v2.features.common.composables.withTestTag
import com.lanvora.headlines.v2.features.common.resources.AppImage
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.appTypography
import com.lanvora.headlines.v2.features.lockscreen.R
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateModel

/**
 * Body of the in-app update dialog, from top to bottom: icon, title, description, an update-now
 * button and a remind-later text button. Both buttons report through the doAction passed in.
 */
internal class InAppUpdateDialogContent(
    private val inAppUpdateModel: InAppUpdateModel,
    private val doAction: (LockScreenAction) -> Unit
) {
    /**
     * Composed by calling the instance like a function. It keeps no state of its own, only the
     * model and callback it was built with.
     */
    @Composable
    operator fun invoke() {
        // Every child builds its modifier chain from this one bare Modifier, so no child inherits
        // another child's size or padding.
        val modifier: Modifier = Modifier
        // Both values resolve to AppTheme.dimens.medium, and changing one affects only that side
        // of the Column.
        val startPadding: Dp = AppTheme.dimens.medium
        val endPadding: Dp = AppTheme.dimens.medium
        // Start, top and end padding are medium; bottom padding is xLarge.
        Column(
            modifier = modifier.padding(
                start = startPadding,
                top = AppTheme.dimens.medium,
                end = endPadding,
                bottom = AppTheme.dimens.xLarge
            )
        ) {
            // Modifier order matters here. clip comes before background so the primary fill is
            // circular. padding comes after background, so the icon is inset inside the filled
            // 44dp circle.
            AppImage(
                image = R.drawable.inappupdate_dialog_ic_refresh,
                contentDescription = "refresh icon",
                modifier = modifier
                    .size(44.dp)
                    .clip(CircleShape)
                    .background(AppTheme.colors.primary)
                    .padding(AppTheme.dimens.large)
                    .align(Alignment.CenterHorizontally)
            )
            // The three spacers give small, large and medium gaps: icon to title, title to
            // description, and description to the update-now button.
            Spacer(
                modifier = modifier.height(AppTheme.dimens.small)
            )
            // Title and description have no alignment modifier, so they sit at the Column's
            // default start edge, while the icon and both buttons are centred explicitly. The test
            // tag strings are plain literals, so renaming one breaks any lookup that uses the old
            // string.
            Text(
                text = inAppUpdateModel.title,
                modifier = modifier.withTestTag("InAppUpdateDialogTitleTestTag"),
                color = AppTheme.colors.title,
                style = appTypography.title
            )
            Spacer(
                modifier = modifier.height(AppTheme.dimens.large)
            )
            Text(
                text = inAppUpdateModel.description,
                modifier = modifier.withTestTag("InAppUpdateDialogDescriptionTestTag"),
                color = AppTheme.colors.description,
                style = appTypography.body
            )
            Spacer(
                modifier = modifier.height(AppTheme.dimens.medium)
            )
            // The update-now and remind-later handlers capture the same model and doAction. Each
            // click is therefore sent through the single callback given to this dialog.
            ContinueButton(
                modifier = modifier.withTestTag("UpdateNowTestTag").fillMaxWidth().align(Alignment.CenterHorizontally),
                btnText = inAppUpdateModel.updateNowText,
                onClick = InAppUpdateNowClickAction(inAppUpdateModel, doAction)::invoke
            )
            // CircleShape on a full-width button rounds both ends fully, giving a pill-shaped
            // outline and ripple.
            val remindLaterModifier = modifier.fillMaxWidth().withTestTag("RemindLaterTestTag")
            // A new click-action object is built each time this block composes. Its invoke is
            // passed as a bound reference, so a tap sends InAppUpdateRemindLaterClick carrying
            // this model.
            TextButton(
                onClick = InAppUpdateRemindLaterClickAction(inAppUpdateModel, doAction)::invoke,
                modifier = remindLaterModifier.align(Alignment.CenterHorizontally),
                shape = CircleShape,
                content = {
                    with(RemindLaterButtonText(inAppUpdateModel)) {
                        // with makes the RemindLaterButtonText the dispatch receiver, and the
                        // TextButton content lambda supplies the RowScope extension receiver; its
                        // RowScope.invoke needs both to be called.
                        invoke()
                    }
                }
            )
        }
    }
}
