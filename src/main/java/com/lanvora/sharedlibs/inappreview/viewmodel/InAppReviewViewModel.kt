/*
 * Fixes the asking screen's source when Factory creates the view model, then passes it with every
 * launchReview to InAppReviewLibManager. One screen's view model therefore always reports the same
 * source.
 */
package com.lanvora.sharedlibs.inappreview.viewmodel

import android.app.Activity
import androidx.lifecycle.ViewModel
import com.lanvora.sharedlibs.inappreview.InAppReviewLibManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.hilt.android.lifecycle.HiltViewModel

/** A screen's way to Play's in-app review; [source] names the screen. */
@HiltViewModel(assistedFactory = InAppReviewViewModel.Factory::class)
class InAppReviewViewModel(
    @Assisted private val source: String,
    private val inAppReviewLibManager: InAppReviewLibManager,
) : ViewModel() {
    fun launchReview(activity: Activity) = inAppReviewLibManager.launchReview(activity, source)

    @AssistedFactory
    interface Factory {
        fun create(source: String): InAppReviewViewModel
    }
}
