package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.runtime.Composable

/**
 * ImageFrame gets only content here, with no Theme wrapper around it.
 */
internal val CommonComposablesLambda2: @Composable () -> Unit = {
    ImageFrame(
        content = CommonComposablesLambda2Content
    )
}
