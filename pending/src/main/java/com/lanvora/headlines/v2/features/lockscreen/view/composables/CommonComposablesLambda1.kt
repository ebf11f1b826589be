package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.runtime.Composable

/**
 * Unwrapped twin of PhoneImagePreviewLambda; both pass CommonComposablesLambda1Content as content.
 */
internal val CommonComposablesLambda1: @Composable () -> Unit = {
    PhoneImage(
        content = CommonComposablesLambda1Content
    )
}
