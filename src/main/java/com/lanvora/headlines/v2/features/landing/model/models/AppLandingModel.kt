/*
 * Parcelable models of the landing page, so they can be passed in a Bundle or in saved state.
 */
package com.lanvora.headlines.v2.features.landing.model.models

import android.os.Parcelable
import com.lanvora.headlines.v2.core.models.configuration.ItemAction
import kotlinx.parcelize.Parcelize

/** The landing page: the backend's texts and images, and the entries the app offers. */
@Parcelize
data class AppLandingModel(
    val headerDescription: String,
    val welcomeImageUrl: String,
    val listItems: List<String>,
    val videoUrl: String,
    val backgroundAnimationUrl: String,
    val foregroundAnimationUrl: String,
    val footerDescription: String,
    val textAnimationUrl: String?,
    val textAnimationText: String?,
    val items: List<LandingItemModel>,
) : Parcelable

/**
 * One button on the landing page: the action it triggers and the label shown on it.
 */
@Parcelize
data class LandingItemModel(
    val itemAction: ItemAction,
    val label: String,
) : Parcelable
