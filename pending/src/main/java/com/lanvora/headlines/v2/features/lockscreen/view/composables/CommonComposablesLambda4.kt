package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.runtime.Composable

/**
 * BrandedContainer gets only content, from CommonComposablesLambda4Content, with no Theme wrapper.
 */
internal val CommonComposablesLambda4: @Composable () -> Unit = {
    BrandedContainer(
        content = CommonComposablesLambda4Content
    )
}
