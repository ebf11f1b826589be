/*
 * Carries the settings for opening a web view as a Parcelable, so it can be put in an Intent or
 * Bundle. Every field has a default, so WebViewData() builds with empty strings, false flags, a
 * status bar height of zero and an UNSPECIFIED colour scheme. Only userAgentSuffix defaults to
 * null.
 */
package com.lanvora.headlines.v2.core.utils.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class WebViewData(
    val id: String = "",
    val url: String = "",
    val category: String = "",
    val publisher: String = "",
    val source: String = "",
    val title: String = "",
    val error: String = "",
    val userAgentSuffix: String?=null,
    val isAdsEnabled: Boolean = false,
    val showTitle: Boolean = false,
    val webViewColorScheme: ColorSchemeModel = ColorSchemeModel.UNSPECIFIED,
    val isFastClickEnabled: Boolean = false,
    val shouldRefreshContentOnClose: Boolean = false,
    val isFullScreenWebView: Boolean = false,
    val isAIChatWebView: Boolean = false,
    val statusBarHeight: Int = 0
) : Parcelable
