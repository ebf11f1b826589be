/*
 * Describes navigation screen transitions as four lambdas with AnimatedContentTransitionScope
 * receivers, so the host evaluates each one when a screen enters, exits or is popped.
 * TransitionsManager supplies the set with no animation; fade supplies one where every change
 * fades.
 */
package com.lanvora.headlines.v2.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry

/** The screen transitions of the app's navigation host. */
data class TransitionEffect(
    val enterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
    val exitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
    val popEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
    val popExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
) {
    companion object {
        /** Screens fade into each other. */
        fun fade() = TransitionEffect({ fadeIn() }, { fadeOut() }, { fadeIn() }, { fadeOut() })
    }
}

/**
 * The first screen appears at once, over the keyguard; once it shows, screens fade into each other.
 */
class TransitionsManager {
    /**
     * Every transition is None, so the screen appears and leaves without animation.
     */
    fun initialTransitionEffect(): TransitionEffect =
        TransitionEffect({ EnterTransition.None }, { ExitTransition.None }, { EnterTransition.None }, { ExitTransition.None })
}
