// A replacement of the app's backend for runs and tests on this machine, not the real service:
// the model of its JSON data file (keys are the proto field names), read with Gson, and the
// conversion of that model into the proto messages the replacement server answers with.
package com.lanvora.headlines.stubs

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.lanvora.headlines.proto.BackendSource
import com.lanvora.headlines.proto.Chip
import com.lanvora.headlines.proto.ConnectionType
import com.lanvora.headlines.proto.ContentCachingPolicyConfig
import com.lanvora.headlines.proto.ContentDirective
import com.lanvora.headlines.proto.ContentItem
import com.lanvora.headlines.proto.DisplayPolicyConfig
import com.lanvora.headlines.proto.GetContentMixResponse
import com.lanvora.headlines.proto.GetLandingPageConfigurationResponse
import com.lanvora.headlines.proto.GetLockscreenConfigurationResponse
import com.lanvora.headlines.proto.GetOnboardingConfigurationResponse
import com.lanvora.headlines.proto.GetPersonalizeScreenConfigurationResponse
import com.lanvora.headlines.proto.GetPrivacyConfigurationResponse
import com.lanvora.headlines.proto.GetSettingsResponse
import com.lanvora.headlines.proto.GetUpgradeInfoResponse
import com.lanvora.headlines.proto.LayoutItemType
import com.lanvora.headlines.proto.PrefetchPolicyConfig
import com.lanvora.headlines.proto.Screen
import com.lanvora.headlines.proto.ScreenSet
import com.lanvora.headlines.proto.ShortcutButton
import com.lanvora.headlines.proto.UnlockMechanism
import com.lanvora.headlines.proto.HeadlinesToggleConfig
import com.lanvora.headlines.proto.Offboarding
import com.lanvora.headlines.proto.PrivacySettingsConfig
import com.lanvora.headlines.proto.SettingsDialog
import com.lanvora.headlines.proto.SettingsItem
import com.lanvora.headlines.proto.Topic
import java.io.File

private const val MAX_DATA_FILE_BYTES = 1L shl 20

data class BackendData(
    val tokenLifespanInMillis: Long = 0,
    val lockscreenConfiguration: LockscreenData = LockscreenData(),
    val contentMix: List<ScreenSetData> = emptyList(),
    val contentItems: List<ContentItemData> = emptyList(),
    val chips: List<ChipData> = emptyList(),
    val onboarding: OnboardingData = OnboardingData(),
    val privacy: PrivacyData = PrivacyData(),
    val landingPage: LandingPageData = LandingPageData(),
    val personalizeScreen: PersonalizeScreenData = PersonalizeScreenData(),
    val topics: List<TopicData> = emptyList(),
    val settings: SettingsData = SettingsData(),
    val upgradeInfo: UpgradeInfoData = UpgradeInfoData(),
)

data class LockscreenData(
    val disabled: Boolean = false,
    val hardDisabled: Boolean = false,
    val hardDisableDescription: String = "",
    val layoutVariant: String = "",
    val displayNotificationsShortcut: Boolean = false,
    val doNotSellData: Boolean = false,
    val chipsRefreshIntervalInMinutes: Long = 0,
    val maxLoadingStatePeriodInSeconds: Int = 0,
    val prefetchPolicyConfig: PrefetchPolicyData? = null,
    val displayPolicyConfig: DisplayPolicyData? = null,
    val contentCachingPolicyConfig: ContentCachingPolicyData? = null,
    val nativeAdConfig: List<String> = emptyList(),
    val unlockMechanism: UnlockMechanismData = UnlockMechanismData(),
    val shortcutButtons: List<ShortcutButtonData> = emptyList(),
)

data class UnlockMechanismData(val label: String = "", val unlockType: String = "")

data class ShortcutButtonData(
    val id: String = "",
    val action: String = "",
    val showOnLockscreen: Boolean = false,
    val shortcutType: String = "",
    val position: Int = 0,
    val title: String = "",
)

data class PreEngageData(val preClickCount: Int = 0, val postClickCount: Int = 0)

data class PostEngageData(val postClickCount: Int = 0, val minUnseenScreenCount: Int = 0)

data class PrefetchPolicyData(val preEngage: PreEngageData = PreEngageData(), val postEngage: PostEngageData = PostEngageData())

data class DisplayPolicyData(val preClickCount: Int = 0, val postClickCount: Int = 0, val snapDistance: Int = 0, val cardsLimit: Int = 0)

data class ContentCachingPolicyData(
    val isEnabled: Boolean = false,
    val intervalInSeconds: Long = 0,
    val startTime: String = "",
    val endTime: String = "",
)

data class BackendSourceData(val name: String = "", val isSponsored: Boolean = false)

/**
 * layout_item_type is the enum name without its prefix: MPU, BANNER, CUSTOM_BANNER, DOUBLE_CARD;
 * connection_type likewise: WIFI, CELLULAR (INVALID when left out).
 */
data class DirectiveData(
    val layoutItemType: String = "",
    val backendSource: BackendSourceData = BackendSourceData(),
    val directiveId: String = "",
    val connectionType: String = "INVALID",
)

data class ScreenData(val directives: List<DirectiveData> = emptyList())

data class ScreenSetData(val userAction: String = "", val expiryInSeconds: Int = 0, val screens: List<ScreenData> = emptyList())

data class CategoryData(val name: String = "", val imageUrl: String = "", val colourHexCode: String = "")

data class AdChoiceConfigData(val adChoiceUrl: String = "", val showOnLockscreen: Boolean = false)

/** post_click_content_type is the enum name without its prefix: UNSPECIFIED, TEXT, VIDEO. */
data class ContentItemData(
    val id: String = "",
    val title: String = "",
    val description: String = "",
    val imageUrl: String = "",
    val clickUrl: String = "",
    val publishTimestamp: Long = 0,
    val category: CategoryData? = null,
    val expiryInSeconds: Int = 0,
    val backendSource: BackendSourceData = BackendSourceData(),
    val showOnLockscreen: Boolean = false,
    val publisherName: String = "",
    val layoutItemType: String = "",
    val adChoiceConfig: AdChoiceConfigData? = null,
    val impressionMetadata: String = "",
    val isAppLink: Boolean = false,
    val postClickContentType: String = "UNSPECIFIED",
    val taboolaWidgetClickTemplateUrl: String = "",
    val impressionTrackerUrls: List<String> = emptyList(),
    val googleAttributionUrl: String = "",
)

data class ChipData(
    val id: String = "",
    val imageUrl: String = "",
    val title: String = "",
    val url: String = "",
    val showOnLockscreen: Boolean = false,
    val gradientColors: List<String> = emptyList(),
)

data class LinkItemData(val keyLabel: String = "", val valueUrl: String = "")

data class ScreenInfoData(
    val id: String = "",
    val iconUrl: String = "",
    val title: String = "",
    val description: List<String> = emptyList(),
    val termsText: String = "",
    val rightButtonLabel: String = "",
    val leftButtonLabel: String = "",
    val checkboxDisplayLabel: String = "",
    val linkItems: List<LinkItemData> = emptyList(),
    val featureIconUrls: List<String> = emptyList(),
)

data class DisplayFrequencyData(val intervalInMinutes: Int = 0, val thresholdInMinutes: Int = 0)

data class OnboardingData(
    val californianBasedUser: Boolean = false,
    val disabled: Boolean = false,
    val showOnLockscreen: Boolean = false,
    val ccpaConsentInfo: ScreenInfoData? = null,
    val welcomeInfo: ScreenInfoData? = null,
    val upgradeInfo: ScreenInfoData? = null,
    val permissionRequestInfo: ScreenInfoData? = null,
    val displayFrequency: DisplayFrequencyData? = null,
)

data class PrivacyData(val doNotSellData: Boolean = false, val expiryTimeInMillis: Long = 0, val region: String = "")

data class LandingPageData(
    val headerDescription: String = "",
    val welcomeImageUrl: String = "",
    val listItems: List<String> = emptyList(),
    val videoUrl: String = "",
    val backgroundAnimationUrl: String = "",
    val foregroundAnimationUrl: String = "",
    val footerDescription: String = "",
    val textAnimationUrl: String = "",
    val textAnimationText: String = "",
)

data class PersonalizeScreenData(
    val title: String = "",
    val description: String = "",
    val minimumTopicsSelected: Int = 0,
    val actionButtonLabel: String = "",
    val actionButtonUrl: String = "",
)

/** is_selected is the selection before the app sends one with SetTopics. */
data class TopicData(val id: String = "", val name: String = "", val icon: String = "", val isSelected: Boolean = false)

data class SettingsItemData(
    val id: String = "",
    val displayLabel: String = "",
    val description: String = "",
    val linkUrl: String = "",
    val displayLabelToggled: String = "",
)

data class SettingsDialogData(
    val id: String = "",
    val imageUrl: String = "",
    val title: String = "",
    val descriptions: List<String> = emptyList(),
    val checkboxDisplayLabel: String = "",
    val actionButtonLeft: ActionButtonData = ActionButtonData(),
    val actionButtonRight: ActionButtonData = ActionButtonData(),
)

data class ActionButtonData(val label: String = "", val url: String = "")

data class OffboardingData(
    val id: String = "",
    val title: String = "",
    val description: String = "",
    val cancelButtonText: String = "",
    val disableButtonText: String = "",
    val reasons: List<String> = emptyList(),
    val additionalComments: AdditionalCommentsData = AdditionalCommentsData(),
)

data class AdditionalCommentsData(
    val label: String = "",
    val placeholder: String = "",
    val optionalText: String = "",
    val maxLength: Int = 0,
)

data class HeadlinesToggleConfigData(
    val disableHeadlinesDialog: SettingsDialogData = SettingsDialogData(),
    val feedbackDialog: SettingsDialogData = SettingsDialogData(),
    val offboarding: OffboardingData = OffboardingData(),
)

data class PrivacySettingsConfigData(
    val linkItems: List<SettingsItemData> = emptyList(),
    val privacySettings: SettingsItemData = SettingsItemData(),
    val deleteMyData: SettingsItemData = SettingsItemData(),
    val deleteMyDataDialog: SettingsDialogData = SettingsDialogData(),
)

data class SettingsData(
    val linkItems: List<SettingsItemData> = emptyList(),
    val headlineToggleItem: SettingsItemData? = null,
    val privacySettingsItem: SettingsItemData? = null,
    val headlinesToggleConfig: HeadlinesToggleConfigData? = null,
    val privacySettingsConfig: PrivacySettingsConfigData? = null,
)

data class UpgradeInfoData(
    val isUpgradeAvailable: Boolean = false,
    val isUpgradeRequired: Boolean = false,
    val latestVersionName: String = "",
)

fun loadBackendData(file: File): BackendData {
    require(file.isFile && file.length() <= MAX_DATA_FILE_BYTES) { "not a data file of at most 1 MiB: $file" }
    val data = GsonBuilder()
        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        .create()
        .fromJson(file.readText(), BackendData::class.java)
    require(data.tokenLifespanInMillis > 0) { "token_lifespan_in_millis must be positive in $file" }
    return data
}

private fun layoutItemType(name: String): LayoutItemType = LayoutItemType.valueOf("LAYOUT_ITEM_TYPE_$name")

fun BackendSourceData.toProto(): BackendSource =
    BackendSource.newBuilder().setName(name).setIsSponsored(isSponsored).build()

fun DirectiveData.toProto(): ContentDirective =
    ContentDirective.newBuilder().setLayoutItemType(layoutItemType(layoutItemType)).setBackendSource(backendSource.toProto())
        .setDirectiveId(directiveId).setConnectionType(ConnectionType.valueOf("CONNECTION_TYPE_$connectionType")).build()

fun LockscreenData.toProto(): GetLockscreenConfigurationResponse = GetLockscreenConfigurationResponse.newBuilder().also { b ->
    prefetchPolicyConfig?.let {
        b.setPrefetchPolicyConfig(
            PrefetchPolicyConfig.newBuilder()
                .setPreEngage(
                    PrefetchPolicyConfig.PreUserEngagementConfig.newBuilder()
                        .setPreClickCount(it.preEngage.preClickCount).setPostClickCount(it.preEngage.postClickCount),
                )
                .setPostEngage(
                    PrefetchPolicyConfig.PostUserEngagementConfig.newBuilder()
                        .setPostClickCount(it.postEngage.postClickCount).setMinUnseenScreenCount(it.postEngage.minUnseenScreenCount),
                ),
        )
    }
    displayPolicyConfig?.let {
        b.setDisplayPolicyConfig(
            DisplayPolicyConfig.newBuilder().setPreClickCount(it.preClickCount).setPostClickCount(it.postClickCount)
                .setSnapDistance(it.snapDistance).setCardsLimit(it.cardsLimit),
        )
    }
    contentCachingPolicyConfig?.let {
        b.setContentCachingPolicyConfig(
            ContentCachingPolicyConfig.newBuilder().setIsEnabled(it.isEnabled).setIntervalInSeconds(it.intervalInSeconds)
                .setStartTime(it.startTime).setEndTime(it.endTime),
        )
    }
}
    .setDisabled(disabled)
    .setHardDisabled(hardDisabled)
    .setHardDisableDescription(hardDisableDescription)
    .setLayoutVariant(layoutVariant)
    .setDisplayNotificationsShortcut(displayNotificationsShortcut)
    .setDoNotSellData(doNotSellData)
    .setChipsRefreshIntervalInMinutes(chipsRefreshIntervalInMinutes)
    .setMaxLoadingStatePeriodInSeconds(maxLoadingStatePeriodInSeconds)
    .setUnlockMechanism(UnlockMechanism.newBuilder().setLabel(unlockMechanism.label).setUnlockType(unlockMechanism.unlockType))
    .addAllShortcutButtons(shortcutButtons.map {
        ShortcutButton.newBuilder().setId(it.id).setAction(it.action).setShowOnLockscreen(it.showOnLockscreen)
            .setShortcutType(it.shortcutType).setPosition(it.position).setTitle(it.title).build()
    })
    .addAllNativeAdConfig(nativeAdConfig)
    .build()

fun List<ScreenSetData>.toContentMixProto(): GetContentMixResponse = GetContentMixResponse.newBuilder()
    .addAllScreenSets(map { set ->
        ScreenSet.newBuilder()
            .setUserAction(set.userAction)
            .setExpiryInSeconds(set.expiryInSeconds)
            .addAllScreens(set.screens.map { screen -> Screen.newBuilder().addAllDirectives(screen.directives.map { it.toProto() }).build() })
            .build()
    })
    .build()

fun ContentItemData.toProto(): ContentItem = ContentItem.newBuilder().also { b ->
    b.setId(id).setTitle(title).setDescription(description).setImageUrl(imageUrl).setClickUrl(clickUrl)
        .setPublishTimestamp(publishTimestamp)
        .setExpiryInSeconds(expiryInSeconds)
        .setBackendSource(backendSource.toProto())
        .setShowOnLockscreen(showOnLockscreen)
        .setPublisherName(publisherName)
        .setLayoutItemType(layoutItemType(layoutItemType))
        .setImpressionMetadata(impressionMetadata)
        .setIsAppLink(isAppLink)
        .setPostClickContentType(ContentItem.PostClickContentType.valueOf("POST_CLICK_CONTENT_TYPE_$postClickContentType"))
        .setTaboolaWidgetClickTemplateUrl(taboolaWidgetClickTemplateUrl)
        .addAllImpressionTrackerUrls(impressionTrackerUrls)
        .setGoogleAttributionUrl(googleAttributionUrl)
    category?.let {
        b.setCategory(ContentItem.Category.newBuilder().setName(it.name).setImageUrl(it.imageUrl).setColourHexCode(it.colourHexCode))
    }
    adChoiceConfig?.let {
        b.setAdChoiceConfig(ContentItem.AdChoiceConfig.newBuilder().setAdChoiceUrl(it.adChoiceUrl).setShowOnLockscreen(it.showOnLockscreen))
    }
}.build()

fun ChipData.toProto(): Chip = Chip.newBuilder()
    .setId(id).setImageUrl(imageUrl).setTitle(title).setUrl(url).setShowOnLockscreen(showOnLockscreen)
    .addAllGradientColors(gradientColors)
    .build()

private fun ScreenInfoData.toProto(): GetOnboardingConfigurationResponse.ScreenInfo =
    GetOnboardingConfigurationResponse.ScreenInfo.newBuilder()
        .setId(id).setIconUrl(iconUrl).setTitle(title)
        .addAllDescription(description)
        .setTermsText(termsText)
        .setRightButtonLabel(rightButtonLabel)
        .setLeftButtonLabel(leftButtonLabel)
        .setCheckboxDisplayLabel(checkboxDisplayLabel)
        .addAllLinkItems(linkItems.map {
            GetOnboardingConfigurationResponse.ScreenInfo.LinkItem.newBuilder().setKeyLabel(it.keyLabel).setValueUrl(it.valueUrl).build()
        })
        .addAllFeatureIconUrls(featureIconUrls)
        .build()

fun OnboardingData.toProto(): GetOnboardingConfigurationResponse = GetOnboardingConfigurationResponse.newBuilder().also { b ->
    b.setCalifornianBasedUser(californianBasedUser).setDisabled(disabled).setShowOnLockscreen(showOnLockscreen)
    ccpaConsentInfo?.let { b.setCcpaConsentInfo(it.toProto()) }
    welcomeInfo?.let { b.setWelcomeInfo(it.toProto()) }
    upgradeInfo?.let { b.setUpgradeInfo(it.toProto()) }
    permissionRequestInfo?.let { b.setPermissionRequestInfo(it.toProto()) }
    displayFrequency?.let {
        b.setDisplayFrequency(
            GetOnboardingConfigurationResponse.DisplayFrequency.newBuilder()
                .setIntervalInMinutes(it.intervalInMinutes)
                .setThresholdInMinutes(it.thresholdInMinutes)
        )
    }
}.build()

fun PrivacyData.toProto(): GetPrivacyConfigurationResponse = GetPrivacyConfigurationResponse.newBuilder()
    .setDoNotSellData(doNotSellData).setExpiryTimeInMillis(expiryTimeInMillis).setRegion(region)
    .build()

fun LandingPageData.toProto(): GetLandingPageConfigurationResponse = GetLandingPageConfigurationResponse.newBuilder()
    .setHeaderDescription(headerDescription)
    .setWelcomeImageUrl(welcomeImageUrl)
    .addAllListItems(listItems)
    .setVideoUrl(videoUrl)
    .setBackgroundAnimationUrl(backgroundAnimationUrl)
    .setForegroundAnimationUrl(foregroundAnimationUrl)
    .setFooterDescription(footerDescription)
    .setTextAnimationUrl(textAnimationUrl)
    .setTextAnimationText(textAnimationText)
    .build()

fun PersonalizeScreenData.toProto(): GetPersonalizeScreenConfigurationResponse = GetPersonalizeScreenConfigurationResponse.newBuilder()
    .setTitle(title)
    .setDescription(description)
    .setMinimumTopicsSelected(minimumTopicsSelected)
    .setActionButtonLabel(actionButtonLabel)
    .setActionButtonUrl(actionButtonUrl)
    .build()

fun TopicData.toProto(selected: Boolean): Topic =
    Topic.newBuilder().setId(id).setName(name).setIcon(icon).setIsSelected(selected).build()

private fun SettingsItemData.toProto(): SettingsItem = SettingsItem.newBuilder()
    .setId(id).setDisplayLabel(displayLabel).setDescription(description).setLinkUrl(linkUrl)
    .setDisplayLabelToggled(displayLabelToggled)
    .build()

private fun SettingsDialogData.toProto(): SettingsDialog = SettingsDialog.newBuilder()
    .setId(id).setImageUrl(imageUrl).setTitle(title).addAllDescriptions(descriptions)
    .setCheckboxDisplayLabel(checkboxDisplayLabel)
    .setActionButtonLeft(SettingsDialog.ActionButton.newBuilder().setLabel(actionButtonLeft.label).setUrl(actionButtonLeft.url))
    .setActionButtonRight(SettingsDialog.ActionButton.newBuilder().setLabel(actionButtonRight.label).setUrl(actionButtonRight.url))
    .build()

private fun HeadlinesToggleConfigData.toProto(): HeadlinesToggleConfig = HeadlinesToggleConfig.newBuilder()
    .setDisableHeadlinesDialog(disableHeadlinesDialog.toProto())
    .setFeedbackDialog(feedbackDialog.toProto())
    .setOffboarding(
        Offboarding.newBuilder()
            .setId(offboarding.id).setTitle(offboarding.title).setDescription(offboarding.description)
            .setCancelButtonText(offboarding.cancelButtonText).setDisableButtonText(offboarding.disableButtonText)
            .addAllReasons(offboarding.reasons)
            .setAdditionalComments(
                Offboarding.AdditionalComments.newBuilder()
                    .setLabel(offboarding.additionalComments.label)
                    .setPlaceholder(offboarding.additionalComments.placeholder)
                    .setOptionalText(offboarding.additionalComments.optionalText)
                    .setMaxLength(offboarding.additionalComments.maxLength)
            )
    )
    .build()

private fun PrivacySettingsConfigData.toProto(): PrivacySettingsConfig = PrivacySettingsConfig.newBuilder()
    .addAllLinkItems(linkItems.map { it.toProto() })
    .setPrivacySettings(privacySettings.toProto())
    .setDeleteMyData(deleteMyData.toProto())
    .setDeleteMyDataDialog(deleteMyDataDialog.toProto())
    .build()

fun SettingsData.toProto(): GetSettingsResponse = GetSettingsResponse.newBuilder().also { b ->
    b.addAllLinkItems(linkItems.map { it.toProto() })
    headlineToggleItem?.let { b.setHeadlineToggleItem(it.toProto()) }
    privacySettingsItem?.let { b.setPrivacySettingsItem(it.toProto()) }
    headlinesToggleConfig?.let { b.setHeadlinesToggleConfig(it.toProto()) }
    privacySettingsConfig?.let { b.setPrivacySettingsConfig(it.toProto()) }
}.build()

fun UpgradeInfoData.toProto(): GetUpgradeInfoResponse = GetUpgradeInfoResponse.newBuilder()
    .setIsUpgradeAvailable(isUpgradeAvailable).setIsUpgradeRequired(isUpgradeRequired).setLatestVersionName(latestVersionName)
    .build()
