/*
 * Fixed horizontal and vertical insets in dp, shared as top-level constants.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources

import androidx.compose.ui.unit.dp

/** Insets of the AI chat bar over the carousel. */
val HORIZONTAL_PADDING = 16.dp
val VERTICAL_PADDING = 8.dp
