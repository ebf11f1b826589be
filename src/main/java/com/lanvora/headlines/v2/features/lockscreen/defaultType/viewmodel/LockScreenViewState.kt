/*
 * Holds the immutable state the default lock screen renders. Every change goes through copy inside
 * a reduce, so fields that are not named keep their values. The defaults describe an empty screen
 * that is not loading and shows no error, unlocks by SwipeUp with an empty label and no shortcuts,
 * and has notification access neither tracked nor granted.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import android.graphics.drawable.Drawable
import com.lanvora.headlines.v2.core.utils.model.ColorSchemeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.chips.ChipModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockMechanismModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel

/**
 * The default lock screen: the MPU and banner content of its screen, the slots whose ad is still
 * loading, the headline shown ([url] and [headlineId] of its content item), the chips, and the
 * status area with other apps' notification icons and the notification access it needs, and the
 * unlock control with its shortcuts.
 */
data class LockScreenViewState(
    val isLoading: Boolean = false,
    val mpuContent: ContentType? = null,
    val bannerContent: ContentType? = null,
    val loadingAds: Set<LayoutItemTypeModel> = emptySet(),
    val errorState: ErrorState = ErrorState.None,
    val url: String? = null,
    val headlineId: String? = null,
    val colorScheme: ColorSchemeModel = ColorSchemeModel.UNSPECIFIED,
    val chips: List<ChipModel> = emptyList(),
    val statusBarIcons: List<Drawable> = emptyList(),
    val shouldTrackNotificationPermission: Boolean = false,
    val grantedPermission: Boolean = false,
    val showKebabRedDot: Boolean = false,
    val unlockMechanismModel: UnlockMechanismModel = UnlockMechanismModel("", UnlockType.SwipeUp),
    val shortcuts: List<UnlockType> = emptyList(),
)

/** The error the default lock screen shows instead of content. */
enum class ErrorState {
    /**
     * None is the initial value and means no error. Offline pairs with the view model's isOffline
     * check, and General covers any other failure to show content.
     */
    None,
    Offline,
    General,
}
