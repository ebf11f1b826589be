/*
 * Renders two text composables. One is a sentence with one embedded clickable link, built as an
 * annotated string; the other is a centred status banner on a highlight background.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import com.lanvora.headlines.v2.features.common.resources.AppTheme

/**
 * Text in which the word link.first is an underlined brand-coloured link; tapping it
 * calls onTextClick with the address link.second.
 */
@Composable
fun LinkText(
    text: String,
    link: Pair<String, String>,
    onTextClick: (String) -> Unit,
    modifier: Modifier = Modifier,
    style: TextStyle = AppTheme.typography.body,
) {
    val (linkText, url) = link
    // Only the first occurrence of linkText is linked. If it is absent, indexOf gives -1 and the
    // text shows with no link. For example, "Please read our Terms" with "Terms" gives start 16
    // and end 21. An empty linkText matches at 0 and gives an empty range.
    val start = text.indexOf(linkText)
    val annotated = buildAnnotatedString {
        append(text)
        if (start >= 0) {
            val end = start + linkText.length
            addStyle(SpanStyle(color = AppTheme.colors.brand, textDecoration = TextDecoration.Underline), start, end)
            // The address serves both as the annotation tag and as the value passed to
            // onTextClick; nothing here opens it.
            addLink(LinkAnnotation.Clickable(tag = url) { onTextClick(url) }, start, end)
        }
    }
    Text(text = annotated, modifier = modifier, style = style)
}

/** A centred status line on a highlighted rounded background. */
@Composable
fun StatusMessage(
    text: String,
    modifier: Modifier = Modifier,
) {
    Text(
        text = text,
        modifier = modifier
            .fillMaxWidth()
            .background(AppTheme.colors.highlight2, RoundedCornerShape(AppTheme.dimens.medium))
            .padding(AppTheme.dimens.large),
        style = AppTheme.typography.body,
        color = AppTheme.colors.title,
        textAlign = TextAlign.Center,
    )
}
