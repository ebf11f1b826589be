/*
 * The landing page's contract between the view and its ViewModels: user actions flow in as a
 * LandingAction, and navigation flows out as side effects that the navigator carries out.
 */
package com.lanvora.headlines.v2.features.landing.viewmodel

import com.lanvora.headlines.v2.core.models.configuration.ItemAction

/** Where the landing page sends the user; the app's navigator implements it. */
interface AppLandingNavigation {
    fun navigateToSettings()

    fun navigateToCustomizeContent()

    fun navigateToLockScreen()
}

/** What the user does on the landing page. */
sealed interface LandingAction

/**
 * label is nullable; when it is null, the generic ViewModel tracks the action's name instead.
 */
data class LandingItemClick(val itemAction: ItemAction, val label: String?) : LandingAction

data object RetryClick : LandingAction

sealed interface AppLandingSideEffects {
    /** Opens the screen of a landing entry. */
    data class Navigate(val itemAction: ItemAction) : AppLandingSideEffects
}
