/*
 * Turns a carousel screen into its cards by passing each screen item, together with the screen's
 * user action, to the content directives processor off the main thread.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.model.repository.contenItems

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.ContentDirectivesProcessor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** Loads the content of carousel screens on the IO dispatcher: one content item for each screen item that finds one. */
class CarouselContentLoader(
    private val contentDirectivesProcessor: ContentDirectivesProcessor,
    private val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * Items for which the processor returns null are dropped, so the list can be shorter than
     * screenItems but keeps their order; a screen with no items yields an empty list.
     */
    suspend fun loadContent(screen: ScreenModel): List<ContentType> = withContext(ioDispatcher) {
        screen.screenItems.mapNotNull { contentDirectivesProcessor.process(it, screen.userAction) }
    }
}
