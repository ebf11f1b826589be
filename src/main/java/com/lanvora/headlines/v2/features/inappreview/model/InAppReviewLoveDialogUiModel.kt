package com.lanvora.headlines.v2.features.inappreview.model

/** The "do you love the app" dialog that leads to the Play review: its text and its two answers. */
data class InAppReviewLoveDialogUiModel(
    val title: String,
    val message: String,
    val positiveText: String,
    val negativeText: String,
)
