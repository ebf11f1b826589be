/*
 * Declares the single back navigation the disable-with-feedback page needs.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel.disable

/** Where the disable-with-feedback page sends the user; the app's navigator implements it. */
interface AppDisableSettingsNavigation {
    fun navigateBack()
}
