/*
 * Runs Play's two-step in-app review, requesting a ReviewInfo and then launching the flow with it.
 * Each step is reported through InAppReviewEventTracker. Both are asynchronous Play tasks, so
 * launchReview returns before either finishes.
 */
package com.lanvora.sharedlibs.inappreview

import android.app.Activity
import android.content.Context
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.lanvora.sharedlibs.inappreview.analytics.InAppReviewEventTracker

/** Play's review library: a review request, then its flow, each step tracked. */
class InAppReviewLibManagerImpl(
    context: Context,
    private val eventTracker: InAppReviewEventTracker,
    private val reviewManager: ReviewManager = ReviewManagerFactory.create(context),
) : InAppReviewLibManager {
    override fun launchReview(activity: Activity, source: String) {
        eventTracker.trackReviewRequested(source)
        reviewManager.requestReviewFlow().addOnCompleteListener { request ->
            if (request.isSuccessful) {
                // Completion is tracked whatever the launch task's outcome, since the listener
                // doesn't check it.
                reviewManager.launchReviewFlow(activity, request.result).addOnCompleteListener { eventTracker.trackReviewFlowCompleted(source) }
            } else {
                // The reason is null when the task holds no exception message.
                eventTracker.trackReviewFailed(source, request.exception?.message)
            }
        }
    }
}
