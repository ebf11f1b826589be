/*
 * Carries out the navigation requests of the settings, privacy, disable, customize-content and
 * landing screens on one NavHostController, and adds the in-app update route. Each call navigates
 * or pops at once, so it must come from the main thread, where NavController works.
 */
package com.lanvora.headlines.v2.navigation

import androidx.navigation.NavHostController
import com.lanvora.headlines.v2.data.NavRoute
import com.lanvora.headlines.v2.features.customizeContent.viewmodel.AppCustomizeContentNavigation
import com.lanvora.headlines.v2.features.landing.viewmodel.AppLandingNavigation
import com.lanvora.headlines.v2.features.settings.viewmodel.AppSettingsNavigation
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.AppDisableSettingsNavigation
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.AppPrivacySettingsNavigation

/** Where the app's screens send the user, over the activity's NavController. */
class AppNavigator(
    val navController: NavHostController,
    val transitionsManager: TransitionsManager
) : AppSettingsNavigation,
    AppPrivacySettingsNavigation,
    AppDisableSettingsNavigation,
    AppCustomizeContentNavigation,
    AppLandingNavigation {

    override fun navigateBack() {
        // The result of popBackStack is ignored, so on an empty back stack this does nothing.
        navController.popBackStack()
    }

    override fun navigateToPrivacySettings() = navController.navigate(NavRoute.PrivacySettings.route)

    override fun navigateToDisableWithFeedback() = navController.navigate(NavRoute.DisableWithFeedbackSettings.route)

    /**
     * A literal route, so it must match the route string the nav graph registers for settings.
     */
    override fun navigateToSettings() = navController.navigate("settings")

    override fun navigateToCustomizeContent() = navController.navigate(NavRoute.CustomizeContent.route)

    override fun navigateToLockScreen() = navController.navigate("lockscreen")

    /**
     * Not part of any screen interface, so callers need the AppNavigator type itself.
     */
    fun navigateToInAppUpdate() = navController.navigate(NavRoute.InAppUpdate.route)
}

/** Builds the navigator of one navigation host. */
interface AppNavigationFactory {
    fun create(navController: NavHostController, transitionsManager: TransitionsManager): AppNavigator
}

/**
 * Builds a new navigator around the given controller on every call.
 */
class ComposeNavigationFactory : AppNavigationFactory {
    override fun create(navController: NavHostController, transitionsManager: TransitionsManager): AppNavigator =
        AppNavigator(navController, transitionsManager)
}
