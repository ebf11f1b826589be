/*
 * Holds every value the lock screen's carousel-style view needs in one immutable data class:
 * content slots, tooltips, dialogs, chips, banners, web view settings, loading and error flags,
 * and unlock shortcuts. Each property has a default, so the no-argument constructor gives a
 * starting state that is not loading, has no error and shows no tooltips, chips or dialogs. Being
 * a data class, it gets copy(), so a new state can change a few fields and keep the rest.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import android.graphics.drawable.Drawable
import com.lanvora.headlines.v2.core.utils.model.ColorSchemeModel
import com.lanvora.headlines.v2.core.utils.model.Size
import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgState
import com.lanvora.headlines.v2.features.inappreview.model.InAppReviewLoveDialogUiModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.adaptiveBanner.AdaptiveBannerModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.aiChat.AIChatBarModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.chips.ChipModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.DisplayPolicyConfig
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.InstructionDialogModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.ToolTipModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockMechanismModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockType
import com.lanvora.headlines.v2.features.lockscreen.model.models.variants.ItemNothing
import com.lanvora.headlines.v2.features.lockscreen.model.models.variants.TopRightActionItemVariant
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateModel

/**
 * Data-class equals compares every property, including the Drawable list, so two states count as
 * equal only when all fields match. mpuList is nullable and so are its items, which keeps "no list
 * yet" (null) apart from an empty list. Most optional models also default to null, while
 * instructionDialogModel, inAppUpdateModel and snackBarMsgState start as default-built instances.
 * unlockMechanismModel defaults to UnlockType.SwipeUp, minUnseenScreenCount to 3, and
 * displayPolicyConfig to DisplayPolicyConfig(1, 5, 1, 0).
 */
data class LockScreenViewState(
    val mpuList: List<MpuContent?>? = null,
    val showCustomizeTopicsToolTip: Boolean = false,
    val unlockMechanismModel: UnlockMechanismModel = UnlockMechanismModel("", UnlockType.SwipeUp),
    val customizeContentToolTip: ToolTipModel? = null,
    val kebabMenuToolTip: ToolTipModel? = null,
    val errorState: Error = Error.NOTHING,
    val isLoading: Boolean = false,
    val placeholderShimmerCount: Int = 0,
    val usPrivacyString: String? = null,
    val topRightActionItemVariant: TopRightActionItemVariant = ItemNothing,
    val statusBarNotificationIcons: List<Drawable> = emptyList(),
    val displayStatusBarNotificationsShortcut: Boolean = false,
    val isNavigateToSettings: Boolean = false,
    val grantedPermission: Boolean = false,
    val showNewFeatureMenuItem: Boolean = false,
    val instructionDialogModel: InstructionDialogModel = InstructionDialogModel(),
    val inAppUpdateModel: InAppUpdateModel = InAppUpdateModel(),
    val inAppReviewLoveDialogUiModel: InAppReviewLoveDialogUiModel? = null,
    val showKebabRedDot: Boolean = false,
    val displayPolicyConfig: DisplayPolicyConfig = DisplayPolicyConfig(1, 5, 1, 0),
    val minUnseenScreenCount: Int = 3,
    val lockscreenChips: List<ChipModel> = emptyList(),
    val showInAppUpdateChip: Boolean = false,
    val showInAppUpdateTooltip: Boolean = false,
    val showLockscreenChipsAnimation: Boolean = false,
    val showInAppReviewLoveDialog: Boolean = false,
    val isEdgeToEdgeSupported: Boolean = false,
    val isToolTipThemeBased: Boolean = false,
    val adaptiveBanner: AdaptiveBannerModel? = null,
    val webViewColorScheme: ColorSchemeModel = ColorSchemeModel.UNSPECIFIED,
    val closeWebViewWhenScreenOff: Boolean = false,
    val snackBarMsgState: SnackBarMsgState = SnackBarMsgState(),
    val maxLoadingStatePeriodInMillis: Long? = null,
    val aiChatBar: AIChatBarModel? = null,
    val showAIChatBotAnimation: Boolean = false,
    val simOperatorName: String? = null,
    val contentImageSize : Size? = null,
    val shortcuts: List<UnlockType> = emptyList(),
)
