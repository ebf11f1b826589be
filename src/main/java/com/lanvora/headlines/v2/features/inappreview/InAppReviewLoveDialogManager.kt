package com.lanvora.headlines.v2.features.inappreview

import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.features.inappreview.model.repository.InAppReviewRepository

/**
 * Injected into the carousel lock screen's view model; none of its members is written yet. The
 * constructor is the one the Dagger component calls, without the shared in-app review library's
 * InAppReviewLibManager (not in the build).
 */
class InAppReviewLoveDialogManager(
    private val inAppReviewRepository: InAppReviewRepository,
    private val appInfoUtil: AppInfoUtil,
    private val timeUtil: TimeUtil,
)
