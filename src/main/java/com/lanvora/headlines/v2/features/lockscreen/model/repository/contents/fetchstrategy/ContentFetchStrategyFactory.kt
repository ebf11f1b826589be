/*
 * Routes each directive to its content source by the backend source's sponsored flag alone. The
 * source name plays no part here.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.fetchstrategy

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentDirectiveModel

/** Sponsored sources are ads, fetched when shown; the others are the backend's cached content items. */
class ContentFetchStrategyFactory(
    private val backendFetchStrategy: BackendFetchStrategy,
    private val frontendFetchStrategy: FrontendFetchStrategy,
) {
    /**
     * A new strategy is not built; the same two injected instances are always returned.
     */
    fun create(directive: ContentDirectiveModel): ContentFetchStrategy =
        if (directive.backendSource.isSponsored) frontendFetchStrategy else backendFetchStrategy
}
