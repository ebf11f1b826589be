/*
 * Small composables shared by the lock screen layouts. None of them holds state beyond what
 * Compose remembers for caching and animation. Taps leave either through a doAction that takes a
 * LockScreenAction or through plain callbacks, so the caller decides what each tap does. Some
 * pieces are built on others: both tooltips draw through ToolTipBubble, and the AI chat bar and
 * the chips appear through AppearingContent. AdBadge labels content cards and AI chat suggestions
 * alike. Text over the wallpaper uses LockScreenTextColor, while text on cards and dialogs uses
 * AppTheme colours.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.widget.TextClock
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.core.graphics.drawable.toBitmap
import coil.compose.AsyncImage
import com.lanvora.headlines.v2.features.common.resources.AppImage
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.DialogBackgroundColor
import com.lanvora.headlines.v2.features.common.resources.appTypography
import com.lanvora.headlines.v2.features.common.utils.rememberStatusBarController
import com.lanvora.headlines.v2.features.lockscreen.R
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.UnlockClickAction
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateModel

/** Text drawn straight over the wallpaper. */
internal val LockScreenTextColor = Color.White

/** The phone shortcut's image. */
@Composable
internal fun PhoneImage(modifier: Modifier = Modifier) {
    // The caller's modifier comes before the fixed size, so a clickable added by ShortcutButtons
    // covers the whole 32dp image.
    AppImage(R.drawable.lockscreen_ic_phone, stringResource(R.string.lockscreen_phone), modifier.size(32.dp))
}

/** The camera shortcut's image. */
@Composable
internal fun CameraImage(modifier: Modifier = Modifier) {
    AppImage(R.drawable.lockscreen_ic_camera, stringResource(R.string.lockscreen_camera), modifier.size(32.dp))
}

/** The browser shortcut's image. */
@Composable
internal fun BrowserImage(modifier: Modifier = Modifier) {
    AppImage(R.drawable.lockscreen_ic_browser, stringResource(R.string.lockscreen_browser), modifier.size(32.dp))
}

/** The unlock control's image. */
@Composable
internal fun UnlockImage(modifier: Modifier = Modifier) {
    // The unlock image is drawn larger than the 32dp shortcut images.
    AppImage(R.drawable.lockscreen_ic_unlock, stringResource(R.string.lockscreen_unlock), modifier.size(40.dp))
}

/** The configured shortcuts (phone, camera) in a row; a tap sends the unlock action of its shortcut. */
@Composable
internal fun ShortcutButtons(shortcuts: List<UnlockType>, doAction: (LockScreenAction) -> Unit, modifier: Modifier = Modifier) {
    // An empty list emits nothing, not even an empty Row, so the space and spacing are not taken.
    if (shortcuts.isEmpty()) return
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(24.dp)) {
        shortcuts.forEach { shortcut ->
            val onClick = remember(doAction, shortcut) { UnlockClickAction(doAction, shortcut) }
            when (shortcut) {
                UnlockType.Phone -> PhoneImage(Modifier.clickable(onClick = onClick))
                UnlockType.Camera -> CameraImage(Modifier.clickable(onClick = onClick))
                // SwipeUp and Click are unlock types with no shortcut image, so they draw nothing
                // and take no slot.
                UnlockType.SwipeUp, UnlockType.Click -> Unit
            }
        }
    }
}

/** A small label on a card: a content item's category, or that the item is an ad, in [accentColor]. */
@Composable
internal fun AdBadge(category: String, accentColor: Color, modifier: Modifier = Modifier) {
    // The text is always white whatever the accent. The background is set before the padding, so
    // the coloured shape also covers the padding.
    Text(
        text = category,
        color = Color.White,
        style = appTypography.button,
        modifier = modifier.background(accentColor, RoundedCornerShape(4.dp)).padding(horizontal = 6.dp, vertical = 2.dp),
    )
}

/** The call-to-action button of a native ad; the ad's own view takes its clicks. */
@Composable
internal fun NativeAdCtaButton(text: String, modifier: Modifier = Modifier) {
    // Long call-to-action text stays on one line and ends in an ellipsis inside the brand-coloured
    // pill.
    Text(
        text = text,
        color = Color.White,
        style = appTypography.button,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        modifier = modifier.background(AppTheme.colors.brand, CircleShape).padding(horizontal = 16.dp, vertical = 8.dp),
    )
}

/** A bubble in [accentColor] whose arrow points up at [originX] (pixels from the bubble's start). */
@Composable
private fun ToolTipBubble(originX: Float, accentColor: Color, modifier: Modifier, onClick: (() -> Unit)?, content: @Composable () -> Unit) {
    // The bubble is made clickable only when onClick is given, so without it there is no ripple
    // and no click semantics.
    Column(modifier = if (onClick != null) modifier.clickable(onClick = onClick) else modifier) {
        Canvas(modifier = Modifier.fillMaxWidth().height(8.dp)) {
            val arrow = Path().apply {
                // The arrow's base is twice the canvas height, with its tip at originX on the top
                // edge. At density 2, the height is 16px, so originX 100 gives corners at 84,16,
                // 100,0 and 116,16. originX is measured from the Column's start, since the canvas
                // fills its width.
                moveTo(originX - size.height, size.height)
                lineTo(originX, 0f)
                lineTo(originX + size.height, size.height)
                close()
            }
            drawPath(arrow, accentColor)
        }
        // The body uses the same accent as the arrow directly above it, so the two read as one
        // shape.
        Box(modifier = Modifier.background(accentColor, RoundedCornerShape(8.dp)).padding(12.dp)) { content() }
    }
}

/** A tooltip: [title] over [message], pointing at [originX]. */
@Composable
internal fun ToolTipView(
    originX: Float,
    title: String,
    message: String,
    accentColor: Color,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) {
    ToolTipBubble(originX, accentColor, modifier, onClick) {
        Column {
            Text(text = title, color = Color.White, style = appTypography.button)
            Text(text = message, color = Color.White, style = appTypography.body)
        }
    }
}

/** The tooltip of the in-app update chip: [tooltipTitle], pointing at [originX] moved by [offset] dp. */
@Composable
internal fun InAppUpdateToolTipView(
    originX: Float,
    offset: String,
    tooltipTitle: String,
    accentColor: Color,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) {
    // The offset text is parsed as dp and added to originX, and text that is not a number counts
    // as 0. For example, "12" at density 2.5 adds 30px.
    val offsetPx = with(LocalDensity.current) { (offset.toFloatOrNull() ?: 0f).dp.toPx() }
    ToolTipBubble(originX + offsetPx, accentColor, modifier, onClick) {
        Text(text = tooltipTitle, color = Color.White, style = appTypography.body)
    }
}

/**
 * The in-app update prompt over the lock screen: a dialog on [backgroundOverlayColor] with the
 * status bar in [statusBarOverlayColor] while it shows; its buttons report through [doAction].
 */
@Composable
internal fun InAppUpdateDialog(
    modifier: Modifier = Modifier,
    inAppUpdateModel: InAppUpdateModel,
    backgroundOverlayColor: Color = DialogBackgroundColor,
    statusBarOverlayColor: Color = DialogBackgroundColor,
    doAction: (LockScreenAction) -> Unit = {},
) {
    // The effect built from the controller and statusBarOverlayColor is run after every successful
    // composition of the dialog.
    val statusBarController = rememberStatusBarController()
    SideEffect(StatusBarOverlayColorEffect(statusBarController, statusBarOverlayColor)::invoke)
    // The empty dismiss handler ignores back presses and outside taps, so the prompt closes only
    // when the caller stops composing it.
    Dialog(onDismissRequest = {}) {
        Card(modifier = modifier, backgroundColor = backgroundOverlayColor, shape = RoundedCornerShape(16.dp)) {
            // The content object is built from the model and doAction, then invoked at once as
            // this card's content.
            InAppUpdateDialogContent(inAppUpdateModel, doAction)()
        }
    }
}

/** The button that opens the topics to customize. */
@Composable
internal fun CustomizeTopicsButton(modifier: Modifier = Modifier, onCustomizeButtonClicked: () -> Unit) {
    // Clipping to a circle before clickable keeps the ripple and the translucent background inside
    // the pill shape.
    Text(
        text = stringResource(R.string.lockscreen_customize_topics),
        color = LockScreenTextColor,
        style = appTypography.button,
        modifier = modifier
            .clip(CircleShape)
            .clickable(onClick = onCustomizeButtonClicked)
            .background(Color.White.copy(alpha = 0.2f))
            .padding(horizontal = 12.dp, vertical = 6.dp),
    )
}

/** Content that slides in when [animate], else shows at once. */
@Composable
private fun AppearingContent(animate: Boolean, content: @Composable () -> Unit) {
    // The state starts visible when animate is false, so nothing animates, and starts hidden when
    // it is true, so the enter animation runs once. Because it is remembered without a key, a
    // later change of animate has no effect.
    val visible = remember { MutableTransitionState(!animate).apply { targetState = true } }
    AnimatedVisibility(visibleState = visible, enter = fadeIn() + expandHorizontally()) { content() }
}

/** The AI chat bar: its title and text over its suggestions; a tap opens the chat. */
@Composable
internal fun AIChatBar(
    modifier: Modifier = Modifier,
    chatText: String,
    chatTitle: String,
    suggestions: List<String>,
    showAIChatAnimation: Boolean,
    onAIChatBarClicked: () -> Unit,
) {
    // The whole bar, including its click area, appears through AppearingContent.
    AppearingContent(showAIChatAnimation) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(24.dp))
                .clickable(onClick = onAIChatBarClicked)
                .background(Color.White.copy(alpha = 0.9f))
                .padding(horizontal = 16.dp, vertical = 8.dp),
        ) {
            Text(text = chatTitle, color = AppTheme.colors.title, style = appTypography.button)
            // An empty chatText leaves out the second line instead of drawing blank text.
            if (chatText.isNotEmpty()) Text(text = chatText, color = AppTheme.colors.description, style = appTypography.body)
            if (suggestions.isNotEmpty()) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Each suggestion is drawn as an AdBadge in the theme accent, in list order.
                    // The row only shows, with no click of its own, since taps go to the whole
                    // bar.
                    suggestions.forEach { AdBadge(category = it, accentColor = AppTheme.colors.accent) }
                }
            }
        }
    }
}

/** A quick-link chip: its icon, title and subtitle; a tap opens its link. */
@Composable
internal fun LockScreenChip(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String?,
    icon: String,
    showAnimation: Boolean,
    onClick: () -> Unit,
) {
    // The chip appears through AppearingContent, with the same once-only animation as the AI chat
    // bar.
    AppearingContent(showAnimation) {
        Row(
            modifier = modifier
                .clickable(onClick = onClick)
                .background(Color.White.copy(alpha = 0.2f))
                .padding(horizontal = 12.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon string is handed to Coil as the image model. It has no content description,
            // since the title beside it carries the meaning.
            AsyncImage(model = icon, contentDescription = null, modifier = Modifier.size(20.dp).clip(CircleShape))
            Spacer(modifier = Modifier.width(6.dp))
            Column {
                Text(text = title, color = LockScreenTextColor, style = appTypography.button)
                // A null subtitle leaves the chip with its title line only.
                subtitle?.let { Text(text = it, color = LockScreenTextColor, style = appTypography.body) }
            }
        }
    }
}

/** Other apps' notification icons, as the status area shows them. */
@Composable
internal fun StatusBarIcons(icons: List<Drawable>, modifier: Modifier = Modifier) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        icons.forEach { icon ->
            val bitmap = remember(icon) { icon.toBitmap(48, 48).asImageBitmap() }
            Image(bitmap = bitmap, contentDescription = null, modifier = Modifier.size(16.dp))
        }
    }
}

/**
 * A card of lock-screen content: an article with its image, category, title and publisher, or a
 * sponsored item, whose ad view is stood in for by a plain box. [compact] draws the banner form.
 */
@Composable
internal fun ContentCard(content: ContentType, modifier: Modifier = Modifier, compact: Boolean = false) {
    // Both content variants carry the same item model, so the rest of the card draws them alike.
    val item = when (content) {
        is ContentType.Article -> content.contentItemModel
        is ContentType.Sponsored -> content.contentItemModel
    }
    Card(modifier = modifier.fillMaxWidth(), shape = RoundedCornerShape(12.dp), backgroundColor = AppTheme.colors.background) {
        // An ad is drawn as an article, badged as an ad.
        val isAd = content is ContentType.Sponsored
        // An ad's badge shows the localised ad label, and an article's badge shows its category
        // name.
        val category = if (isAd) stringResource(R.string.lockscreen_ad) else item.category.name
        val accent = remember(item.category.colourHexCode) {
            // Parsing is remembered per hex code. A code that fails to parse, for example
            // "not-a-colour", gives Color.Unspecified, and the badge then falls back to the theme
            // accent.
            runCatching { Color(android.graphics.Color.parseColor(item.category.colourHexCode)) }.getOrDefault(Color.Unspecified)
        }
        // The compact form shows only a 56dp cropped thumbnail and a title of at most two lines,
        // with no badge and no publisher.
        if (compact) {
            Row(modifier = Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                AsyncImage(item.imageUrl, null, Modifier.size(56.dp).clip(RoundedCornerShape(8.dp)), contentScale = ContentScale.Crop)
                Spacer(modifier = Modifier.width(8.dp))
                Text(text = item.title.orEmpty(), color = AppTheme.colors.title, style = appTypography.button, maxLines = 2)
            }
        } else {
            Column {
                AsyncImage(item.imageUrl, null, Modifier.fillMaxWidth().aspectRatio(16f / 9f), contentScale = ContentScale.Crop)
                Column(modifier = Modifier.padding(12.dp)) {
                    // An empty category leaves out the badge and its spacer, so the title moves
                    // up.
                    if (!category.isNullOrEmpty()) {
                        // Ads are badged in the description colour. Articles use their parsed
                        // colour, or the theme accent when parsing gave Unspecified.
                        AdBadge(category, if (isAd) AppTheme.colors.description else accent.takeOrElse { AppTheme.colors.accent })
                        Spacer(modifier = Modifier.height(6.dp))
                    }
                    // A missing title is drawn as empty text, so the card keeps its layout.
                    Text(text = item.title.orEmpty(), color = AppTheme.colors.title, style = appTypography.title, maxLines = 3)
                    // The publisher line shows only when the item has one.
                    item.publisher?.let { Text(text = it, color = AppTheme.colors.description, style = appTypography.body) }
                }
            }
        }
    }
}

/** The time, kept current by the platform's clock view. */
@Composable
internal fun LockScreenClock(modifier: Modifier = Modifier) {
    // The factory runs once per view. TextClock keeps the time current by itself, and with no
    // update block the colour and size set here stay fixed.
    AndroidView(
        modifier = modifier,
        factory = { context ->
            TextClock(context).apply {
                setTextColor(android.graphics.Color.WHITE)
                // Measured in sp, so the clock scales with the user's font size setting.
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 64f)
            }
        },
    )
}
