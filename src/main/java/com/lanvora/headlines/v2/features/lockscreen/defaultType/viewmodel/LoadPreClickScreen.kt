/*
 * Picks the first of the content mix's initial screens, or null when there are none.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenModel

internal suspend fun DefaultLockScreenViewModel.loadPreClickScreen(): ScreenModel? {
    return contentMixProcessor.getInitialScreens().firstOrNull()
}
