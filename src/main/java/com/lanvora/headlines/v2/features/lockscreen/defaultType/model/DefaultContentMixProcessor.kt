/*
 * Loads lockscreen screens by chaining steps inherited from ContentMixProcessor: build a config,
 * refresh content for a user action, then fetch a number of screens read from that same config.
 * The two public methods differ only in the action they pass and the config count they use. Both
 * yield an empty result when createConfig returns null.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.model

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentMixProcessor
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentProcessorConfigFactory
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentRefresher
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentRequestTokenRefresher
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.ContentMixRepository
import javax.inject.Singleton

/**
 * Holds no state of its own; all four collaborators are passed straight to the superclass
 * constructor.
 */
@Singleton
internal class DefaultContentMixProcessor(
    contentProcessorConfigFactory: ContentProcessorConfigFactory,
    contentRefresher: ContentRefresher,
    contentRequestTokenRefresher: ContentRequestTokenRefresher,
    contentMixRepository: ContentMixRepository,
) : ContentMixProcessor(
    contentProcessorConfigFactory = contentProcessorConfigFactory,
    contentRefresher = contentRefresher,
    contentRequestTokenRefresher = contentRequestTokenRefresher,
    contentMixRepository = contentMixRepository,
) {

    // Without a config no screens are loaded; otherwise content is refreshed first, then fetched.
    suspend fun getInitialScreens() =
        createConfig(0)
            ?.apply {
                // apply returns the config itself, so whatever refreshContent returns is dropped
                // and the same config instance reaches fetchScreens below.
                refreshContent(UserActionModel.PRE_CLICK, this)
            }
            ?.let {
                // initialCount sizes the first batch, tagged PRE_CLICK to match the refresh above.
                fetchScreens(it.initialCount, UserActionModel.PRE_CLICK)
            }.orEmpty()

    /**
     * Passes the same argument 0 to createConfig as getInitialScreens, so only the action and
     * count field differ.
     */
    suspend fun getMoreScreens() =
        createConfig(0)
            ?.apply {
                // Refreshes under POST_CLICK before the follow-up fetch.
                refreshContent(UserActionModel.POST_CLICK, this)
            }
            ?.let {
                // moreCount sizes each follow-up batch.
                fetchScreens(it.moreCount, UserActionModel.POST_CLICK)
            }.orEmpty()
}
