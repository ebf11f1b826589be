/*
 * Sits between callers and ContentMixRepository. Reads of cached screens pass straight through in
 * the caller's coroutine, while cache deletion and refills run in the injected scope and are
 * awaited by the caller.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix

import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import timber.log.Timber

/**
 * Keeps the content mix cache filled. The work runs in [coroutineScope], so a refresh that has
 * started completes even when its caller is cancelled.
 */
class ContentMixRefresher(
    private val contentMixRepository: ContentMixRepository,
    private val coroutineScope: CoroutineScope,
) {

    /**
     * No scope here: the read is cancelled along with its caller.
     */
    suspend fun fetchScreens(screenCount: Int, userActionModel: UserActionModel): List<ScreenModel>? =
        contentMixRepository.fetchScreens(screenCount = screenCount, userActionModel = userActionModel)

    suspend fun clearExpiredContent() {
        coroutineScope.async { contentMixRepository.deleteExpiredContent() }.await()
    }

    /**
     * Asks the backend only for the screens that the cache lacks: the counts less the unseen screens
     * already cached for each user action. Nothing is asked when the cache holds enough of both.
     */
    suspend fun refreshContentMix(
        preClickCount: Int,
        postClickCount: Int,
        layoutVariant: LayoutVariantModel,
        contentLimit: Int,
    ) = coroutineScope.async {
        // Example: 5 wanted with 3 unseen cached gives 2 missing; 7 cached gives -2, raised to 0,
        // so extra cached screens never produce a negative request.
        val missingPreClick = (preClickCount - contentMixRepository.countUnseenScreens(UserActionModel.PRE_CLICK)).coerceAtLeast(0)
        val missingPostClick = (postClickCount - contentMixRepository.countUnseenScreens(UserActionModel.POST_CLICK)).coerceAtLeast(0)
        Timber.tag("content").d("refreshContentMix - missing screens: $missingPreClick pre-click, $missingPostClick post-click")
        // When either count is short, both go in one request, so pre 2 and post 0 asks for two
        // pre-click screens and no post-click screens.
        if (missingPreClick > 0 || missingPostClick > 0) {
            contentMixRepository.requestContentMix(missingPreClick, missingPostClick, layoutVariant, contentLimit)
        }
    }.await()
}
