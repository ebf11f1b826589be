/*
 * The routes are pattern strings for the navigation graph; LockScreen and Settings each carry one
 * query argument in braces, source and finishActivityOnBack, which a caller must fill in when it
 * builds a concrete route.
 */
package com.lanvora.headlines.v2.data

/** The app's screens, each with its navigation route. */
sealed class NavRoute(val route: String) {
    data object LockScreen : NavRoute("lockscreen?source={source}")
    data object CustomizeContent : NavRoute("customize_topics")
    data object AppLanding : NavRoute("home")
    data object Settings : NavRoute("settings?finishActivityOnBack={finishActivityOnBack}")
    data object PrivacySettings : NavRoute("privacy_settings")
    data object DisableWithFeedbackSettings : NavRoute("disable_headlines")
    data object InAppUpdate : NavRoute("inapp_update")
}
