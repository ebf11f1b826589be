package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.runtime.Composable

/** The preview contents that the preview wrappers put in Theme. */
internal object ComposableSingletons_CommonComposablesKt {
    val adBadgePreviewContent: @Composable () -> Unit = CommonComposablesLambda5
    val browserImagePreviewContent: @Composable () -> Unit = CommonComposablesLambda4
    val cameraImagePreviewContent: @Composable () -> Unit = CommonComposablesLambda2
    val inAppUpdateDialogPreviewContent: @Composable () -> Unit = CommonComposablesLambda10
    val inAppUpdateToolTipViewPreviewContent: @Composable () -> Unit = CommonComposablesLambda9
    val nativeAdCtaButtonLongPreviewContent: @Composable () -> Unit = CommonComposablesLambda6
}
