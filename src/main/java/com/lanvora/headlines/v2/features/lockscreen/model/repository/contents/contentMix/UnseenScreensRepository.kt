package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel

/** The cached screens not shown yet. */
interface UnseenScreensRepository {
    /** Up to [screenCount] unseen screens for [userActionModel], oldest first; null when there are none. */
    suspend fun fetchScreens(screenCount: Int, userActionModel: UserActionModel): List<ScreenModel>?

    /** As [fetchScreens], among the screens after [lastScreenId] only. */
    suspend fun loadMoreScreens(userActionModel: UserActionModel, screenCount: Int, lastScreenId: Int): List<ScreenModel>?
}
