package com.lanvora.sharedlibs.inappreview

import android.app.Activity

/** Play's in-app review, asked for by the app's screens. */
interface InAppReviewLibManager {
    /** Asks Play for a review and shows its flow over [activity]; [source] names the screen that asked. */
    fun launchReview(activity: Activity, source: String)
}
