/*
 * Immutable, parcelable snapshot of the landing screen's UI state. Every field has a default, so
 * an empty constructor gives a state with no model, no splash and no error.
 */
package com.lanvora.headlines.v2.features.landing.viewmodel

import android.os.Parcelable
import com.lanvora.headlines.v2.features.common.error.ErrorType
import com.lanvora.headlines.v2.features.landing.model.models.AppLandingModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties.
 */
@Parcelize
data class LandingViewState(
  val appLanding: AppLandingModel? = null,
  val isDeviceTablet: Boolean = false,
  val isEdgeToEdgeSupported: Boolean = false,
  val shouldShowSplash: Boolean = false,
  val isErrorState: Boolean = false,
  val errorType: ErrorType = ErrorType.NOTHING
) : Parcelable
