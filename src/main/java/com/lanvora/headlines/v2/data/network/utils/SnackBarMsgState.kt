package com.lanvora.headlines.v2.data.network.utils

import androidx.annotation.StringRes

/** The snackbar a screen shows: the message's string resource, or none. */
data class SnackBarMsgState(@StringRes val resource: Int? = null)
