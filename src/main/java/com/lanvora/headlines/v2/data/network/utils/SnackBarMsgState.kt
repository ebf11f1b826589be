package com.lanvora.headlines.v2.data.network.utils

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/** The snackbar a screen shows: the message's string resource, or none. */
@Parcelize
data class SnackBarMsgState(@StringRes val resource: Int? = null) : Parcelable
