/*
 * Resolves one default lock screen slot per call: the screen item and user action go to the
 * content directives processor on the IO dispatcher, and the caller resumes with the result.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.model.repository.contentItems

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.ContentDirectivesProcessor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** Loads the content of the default lock screen's slots on the IO dispatcher. */
class DefaultContentLoader(
    private val contentDirectivesProcessor: ContentDirectivesProcessor,
    private val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * Returns null when the processor finds nothing for the item. Unlike the carousel loader,
     * there is no list to drop it from, so the caller decides what an empty slot shows.
     */
    suspend fun loadContent(screenItem: ScreenItemModel, userAction: UserActionModel): ContentType? =
        withContext(ioDispatcher) { contentDirectivesProcessor.process(screenItem, userAction) }
}
