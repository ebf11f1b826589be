/*
 * Holds what the main activity renders as one data class snapshot whose nullable fields may be
 * null, plus a sealed set of one-shot side effects that tell the activity to show itself over the
 * lock screen or to stop doing so.
 */
package com.lanvora.headlines.v2.activities

import android.content.Intent
import com.lanvora.headlines.v2.data.NavRoute
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel

/**
 * What the main activity shows: the lock screen layout, the start screen, a deep link waiting to be
 * followed, and whether the activity shows over the keyguard.
 */
data class MainActivityViewState(
    val layoutVariant: LayoutVariantModel?,
    val startDestination: NavRoute?,
    val deepLinkIntent: Intent?,
    val isOnBoardingComplete: Boolean?,
    val showLockscreenBackground: Boolean,
    val isLockScreenEnabled: Boolean,
    val isShowWhenLocked: Boolean,
)

/**
 * Being sealed, a when over these effects can be exhaustive without an else branch.
 */
sealed interface MainActivitySideEffects

data object ShowActivityOnLockScreen : MainActivitySideEffects

data object HideActivityOnLockScreen : MainActivitySideEffects
