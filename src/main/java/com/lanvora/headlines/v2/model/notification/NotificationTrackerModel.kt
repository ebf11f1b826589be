package com.lanvora.headlines.v2.model.notification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What a tapped notification showed, handed to MainActivity in its intent so the open can be
 * tracked.
 */
@Parcelize
data class NotificationTrackerModel(
    val title: String,
    val message: String,
    val destination: String = "",
) : Parcelable
