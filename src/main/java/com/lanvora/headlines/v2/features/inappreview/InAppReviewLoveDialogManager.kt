/*
 * Decides whether the love dialog may show and hands the positive answer's review off to the
 * review library, reading and writing the dialog's timing through the repository.
 */
package com.lanvora.headlines.v2.features.inappreview

import android.app.Activity
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.features.inappreview.model.InAppReviewLoveDialogUiModel
import com.lanvora.headlines.v2.features.inappreview.model.repository.InAppReviewRepository
import com.lanvora.sharedlibs.inappreview.InAppReviewLibManager

/** The lock screen's "do you love the app" dialog, and the Play review that its positive answer leads to. */
class InAppReviewLoveDialogManager(
    private val inAppReviewRepository: InAppReviewRepository,
    private val appInfoUtil: AppInfoUtil,
    private val timeUtil: TimeUtil,
    private val inAppReviewLibManager: InAppReviewLibManager,
) {
    /**
     * The dialog to show now, its showing recorded; null while it may not show: turned off, on the
     * app's first launch, or within the configured interval since it last showed (since the app was
     * installed, before it first shows).
     */
    suspend fun getLoveDialogToShow(): InAppReviewLoveDialogUiModel? {
        // Checked before any timestamp is read, so a disabled or first-launch run records nothing.
        if (!inAppReviewRepository.isLoveDialogEnabled() || appInfoUtil.isFirstLaunch) return null
        val now = timeUtil.getCurrentTimeMillis()
        val lastShown = inAppReviewRepository.getLastShowTimestampInMillis() ?: appInfoUtil.installTime
        // With an interval of 7 days in millis, a dialog last shown 3 days ago gives null, while
        // one shown 8 days ago passes.
        if (now - lastShown < inAppReviewRepository.getLoveDialogIntervalInMillis()) return null
        // Stored before the model is returned, so a second call within the interval returns null
        // whether or not the caller displayed the dialog.
        inAppReviewRepository.setLastShowTimestampInMillis(now)
        return inAppReviewRepository.getLoveDialogUiModel()
    }

    /**
     * Every review launched through this manager carries the same source, whatever the caller.
     */
    fun launchReview(activity: Activity) = inAppReviewLibManager.launchReview(activity, SOURCE)

    private companion object {
        const val SOURCE = "lockscreen_love_dialog"
    }
}
