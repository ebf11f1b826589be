package com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Dimensions of the default lock screen's layout. */
@Immutable
class LockScreenDimensions(
    val mainContentTopMargin: Dp = 12.dp,
)
