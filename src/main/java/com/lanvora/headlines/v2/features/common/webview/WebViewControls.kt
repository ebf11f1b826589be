/*
 * Draws the 56 dp top bars of the web view screens, both coloured from a WebViewStyle.
 * WebViewControls puts a back button before a one-line title, and AIChatWebViewControls shows the
 * back button alone. Both share BackButton, so the back icon and its description are kept in one
 * place. The back callbacks are only passed through, and the caller decides what back does.
 */
package com.lanvora.headlines.v2.features.common.webview

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.common.R
import com.lanvora.headlines.v2.features.common.resources.AppTheme

/** The bar above a page: a back button, then the page title (when shown) or the page's host. */
@Composable
fun WebViewControls(
    modifier: Modifier = Modifier,
    webViewData: WebViewData,
    style: WebViewStyle,
    onBack: () -> Unit,
) {
    // The title is used only when showTitle is set and the title is non-empty. Otherwise the URL's
    // host is shown, or an empty text when the URL has no host. Example: with showTitle false and
    // a URL on host news.example, the bar reads news.example.
    val title = if (webViewData.showTitle && webViewData.title.isNotEmpty()) {
        webViewData.title
    } else {
        Uri.parse(webViewData.url).host.orEmpty()
    }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp)
            .background(style.controlsColor),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        BackButton(style = style, onClick = onBack)
        // One line with an ellipsis keeps a long title from making the bar taller, and the end
        // padding keeps the text off the screen edge.
        Text(
            text = title,
            modifier = Modifier.padding(end = AppTheme.dimens.large),
            style = AppTheme.typography.body,
            color = style.controlsContentColor,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/** The AI chat page's bar: only a back button. */
@Composable
fun AIChatWebViewControls(
    style: WebViewStyle,
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp)
            .background(style.controlsColor),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        BackButton(style = style, onClick = onBackClick)
    }
}

@Composable
private fun BackButton(style: WebViewStyle, onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        // The right-pointing arrow, turned 180 degrees, serves as the back arrow. It is tinted
        // with the controls' content colour so it matches the title.
        Image(
            painter = painterResource(R.drawable.ic_arrow_right),
            contentDescription = stringResource(R.string.webview_back),
            modifier = Modifier.size(24.dp).rotate(180f),
            colorFilter = ColorFilter.tint(style.controlsContentColor),
        )
    }
}
