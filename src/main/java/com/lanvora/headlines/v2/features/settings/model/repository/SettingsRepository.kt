/*
 * Assembles the settings screen from the backend's settings response, storing each successful
 * response so that a later failed fetch can fall back to it. getDomainResult fetches through the
 * inherited fetchFromNetwork, converts the protobuf response into cache entities, stores them, and
 * maps them to the screen models; the failure path maps the cached entity the same way. The
 * toggle's checked state always comes from the local settings preferences and never from the
 * response. Every model gets the same version line, debug line and off-boarding variant.
 * getFallbackSettingsModel builds a minimal screen from the app's own strings.
 */
package com.lanvora.headlines.v2.features.settings.model.repository

import com.lanvora.headlines.proto.GetSettingsResponse
import com.lanvora.headlines.proto.SettingsDialog
import com.lanvora.headlines.v2.core.cmp.CMPCore
import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.domain.DomainResultFailureReason
import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.core.utils.PermissionUtil
import com.lanvora.headlines.v2.data.NetworkRepository
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.data.cache.datasource.CacheLockscreenConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.data.cache.room.entities.settings.ActionButtonEntity
import com.lanvora.headlines.v2.data.cache.room.entities.settings.AdditionalCommentsEntity
import com.lanvora.headlines.v2.data.cache.room.entities.settings.DialogEntity
import com.lanvora.headlines.v2.data.cache.room.entities.settings.HeadlinesToggleConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.settings.OffboardingEntity
import com.lanvora.headlines.v2.data.cache.room.entities.settings.PrivacySettingsConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.settings.SettingsConfigurationEntity
import com.lanvora.headlines.v2.data.cache.room.entities.settings.SettingsItemEntity
import com.lanvora.headlines.v2.data.network.datasource.settings.RemoteSettingsDataSource
import com.lanvora.headlines.v2.features.settings.R
import com.lanvora.headlines.v2.features.settings.model.models.DialogButtonModel
import com.lanvora.headlines.v2.features.settings.model.models.OffBoardingVariantModel
import com.lanvora.headlines.v2.features.settings.model.models.SettingsDialogModel
import com.lanvora.headlines.v2.features.settings.model.models.SettingsItem
import com.lanvora.headlines.v2.features.settings.model.models.SettingsModel
import com.lanvora.headlines.v2.features.settings.model.models.ToggleViewItem
import timber.log.Timber

/**
 * The settings screen's content: the configuration from the backend, cached for when the backend
 * cannot be reached, with the toggle's state from the settings preferences.
 */
class SettingsRepository(
    private val cacheSettingsConfigurationDataSource: CacheSettingsConfigurationDataSource,
    private val settingsPreferences: CacheSettingsPreferencesDataSource,
    private val remoteSettingsDataSource: RemoteSettingsDataSource,
    private val appInfoUtil: AppInfoUtil,
    private val stringResolver: StringResolver,
    cacheSessionDataSource: CacheSessionDataSource,
    private val offBoardingVariantModel: OffBoardingVariantModel,
    private val cacheLockscreenConfigurationDataSource: CacheLockscreenConfigurationDataSource,
    private val cmpCore: CMPCore,
    private val deviceInfoUtil: DeviceInfoUtil,
    private val permissionUtil: PermissionUtil
) : NetworkRepository<Unit>(cacheSessionDataSource) {

    /**
     * A fresh configuration is cached before use; when the backend fails the cached one is used.
     * Failure only when there is neither.
     */
    suspend fun getDomainResult(): DomainResult<SettingsModel> {
        // The converted entity is both stored and returned, so the screen is built from exactly
        // what the cache now holds.
        val configuration = when (val result = fetchFromNetwork(remoteSettingsDataSource, Unit)) {
            is NetworkResult.Success -> result.data.toSettingsConfigurationEntity()
                .also { cacheSettingsConfigurationDataSource.cache(it) }

            is NetworkResult.Failure -> {
                // The failure is only logged at debug level; the caller sees it only when the
                // cache is empty as well.
                Timber.d(result.error.throwable, "Settings fetch failed")
                // A cached configuration of any age is used as is; with nothing cached, the
                // network error's throwable is wrapped in a NetworkError failure.
                cacheSettingsConfigurationDataSource.getSettingsConfiguration()
                    ?: return DomainResult.Failure(DomainResultFailureReason.NetworkError(result.error.throwable))
            }
        }
        // Both paths share this mapping, so a fresh and a cached configuration give the same model
        // shape.
        return DomainResult.Success(configuration.toSettingsModel())
    }

    /** The screen from the app's own strings: the headlines toggle and the version, no links. */
    suspend fun getFallbackSettingsModel(): SettingsModel =
        SettingsModel(
            headlinesToggle = ToggleViewItem(
                settingsItem = SettingsItem(
                    id = HEADLINES_TOGGLE_ID,
                    displayLabel = stringResolver.getString(R.string.settings_headlines_toggle_label),
                    description = stringResolver.getString(R.string.settings_headlines_toggle_description),
                    displayLabelToggled = stringResolver.getString(R.string.settings_headlines_toggle_label_toggled),
                ),
                isChecked = settingsPreferences.isLockScreenEnabled(),
            ),
            offBoardingVariant = offBoardingVariantModel.getVariant(),
            version = version(),
            debugInfo = debugInfo(),
        )

    /**
     * Reads the same preference that sets the toggle's checked state.
     */
    suspend fun isLockScreenEnabled(): Boolean = settingsPreferences.isLockScreenEnabled()

    /** The backend's hard kill switch takes the toggle away: the user cannot turn headlines back on. */
    suspend fun isHeadlinesToggleAvailable(): Boolean =
        cacheLockscreenConfigurationDataSource.getConfiguration()?.hardDisabled != true

    /** The app and device details shown on request under the version. */
    fun getAppInfoMap(): Map<String, String> = linkedMapOf(
        "Version" to "${appInfoUtil.versionName} (${appInfoUtil.versionCode})",
        "Device id" to appInfoUtil.deviceId.orEmpty(),
        "Device" to "${deviceInfoUtil.manufacturer} ${deviceInfoUtil.model}",
        "Android" to deviceInfoUtil.osVersion.toString(),
        "Permissions granted" to permissionUtil.hasAllPermissions().toString(),
    )

    /**
     * The toggle's label comes from the backend but isChecked from the preferences. privacyItem is
     * null when the response had none, and both dialogs go through toDialogModel.
     */
    private suspend fun SettingsConfigurationEntity.toSettingsModel(): SettingsModel =
        SettingsModel(
            linkItems = linkItems.map { it.toSettingsItem() },
            headlinesToggle = ToggleViewItem(
                settingsItem = headlineToggleItem.toSettingsItem(),
                isChecked = settingsPreferences.isLockScreenEnabled(),
            ),
            privacyItem = privacySettingsItem?.toSettingsItem(),
            disableHeadlinesDialog = headlinesToggleConfig.disableHeadlinesDialog.toDialogModel(),
            feedbackDialog = headlinesToggleConfig.feedbackDialog.toDialogModel(),
            offBoardingVariant = offBoardingVariantModel.getVariant(),
            version = version(),
            debugInfo = debugInfo(),
        )

    /**
     * Fills the settings_version string with versionName.
     */
    private fun version(): String = stringResolver.getString(R.string.settings_version, appInfoUtil.versionName)

    /**
     * Debug builds get one line joining the package name with the version code, the device model
     * and the API level; with version code 42 on API 34 it reads as the package name, 42, the
     * model, then API 34.
     */
    private fun debugInfo(): String? =
        if (appInfoUtil.isDebugBuild()) {
            "${appInfoUtil.packageName} ${appInfoUtil.versionCode}, ${deviceInfoUtil.model}, API ${deviceInfoUtil.osVersion}"
        } else {
            // Release builds carry no debug line, so the screen gets null.
            null
        }

    private companion object {
        /**
         * The id given to the fallback toggle item; the backend's toggle keeps the id it sends.
         */
        const val HEADLINES_TOGGLE_ID = "headline_toggle"
    }
}

/**
 * Copies a cached item into the screen's item field for field; PrivacySettingsRepository calls it
 * too.
 */
internal fun SettingsItemEntity.toSettingsItem() = SettingsItem(
    id = id,
    displayLabel = displayLabel,
    description = description,
    linkUrl = linkUrl,
    displayLabelToggled = displayLabelToggled,
)

/** A dialog the backend left empty (no title) is no dialog. */
internal fun DialogEntity.toDialogModel(): SettingsDialogModel? =
    takeIf { it.title.isNotEmpty() }?.let {
        // Fields pass straight through, and each button keeps its label and url. checkboxLabel is
        // null whenever the response gave an empty label.
        SettingsDialogModel(
            id = id,
            imageUrl = imageUrl,
            title = title,
            descriptions = descriptions,
            checkboxLabel = checkboxDisplayLabel,
            leftButton = DialogButtonModel(actionButtonLeft.label, actionButtonLeft.url),
            rightButton = DialogButtonModel(actionButtonRight.label, actionButtonRight.url),
        )
    }

/**
 * Converts the protobuf response into the cache entity. Protobuf getters return a default message
 * with empty strings when a field is unset. Only the two optional privacy messages are checked
 * with their has methods, which turns their absence into null. Every other unset block becomes an
 * entity of empty strings, which the mappers later read as no dialog or no delete-my-data item.
 */
internal fun GetSettingsResponse.toSettingsConfigurationEntity() = SettingsConfigurationEntity(
    linkItems = linkItemsList.map { it.toEntity() },
    headlineToggleItem = headlineToggleItem.toEntity(),
    privacySettingsItem = if (hasPrivacySettingsItem()) privacySettingsItem.toEntity() else null,
    headlinesToggleConfig = HeadlinesToggleConfigEntity(
        disableHeadlinesDialog = headlinesToggleConfig.disableHeadlinesDialog.toEntity(),
        feedbackDialog = headlinesToggleConfig.feedbackDialog.toEntity(),
        offboarding = with(headlinesToggleConfig.offboarding) {
            // The off-boarding texts, reasons and comment-field settings, maxLength among them,
            // are cached along with the rest of the configuration.
            OffboardingEntity(
                id = id,
                title = title,
                description = description,
                cancelButtonText = cancelButtonText,
                disableButtonText = disableButtonText,
                reasons = reasonsList,
                additionalComments = AdditionalCommentsEntity(
                    label = additionalComments.label,
                    placeholder = additionalComments.placeholder,
                    optionalText = additionalComments.optionalText,
                    maxLength = additionalComments.maxLength,
                ),
            )
        },
    ),
    privacySettingsConfig = if (hasPrivacySettingsConfig()) {
        // The privacy block's links, consent entry, delete-my-data entry and dialog are mapped the
        // same way as the main screen's.
        PrivacySettingsConfigEntity(
            linkItems = privacySettingsConfig.linkItemsList.map { it.toEntity() },
            privacySettings = privacySettingsConfig.privacySettings.toEntity(),
            deleteMyData = privacySettingsConfig.deleteMyData.toEntity(),
            deleteMyDataDialog = privacySettingsConfig.deleteMyDataDialog.toEntity(),
        )
    } else {
        // A response without a privacy block stores null, which PrivacySettingsRepository turns
        // into its empty model.
        null
    },
)

/**
 * Mirrors the protobuf item's fields one to one; the fully qualified name keeps it apart from the
 * screen's SettingsItem import.
 */
private fun com.lanvora.headlines.proto.SettingsItem.toEntity() = SettingsItemEntity(
    id = id,
    displayLabel = displayLabel,
    description = description,
    linkUrl = linkUrl,
    displayLabelToggled = displayLabelToggled,
)

/**
 * An empty checkbox label is stored as null, so the cache never holds an empty one.
 */
private fun SettingsDialog.toEntity() = DialogEntity(
    id = id,
    imageUrl = imageUrl,
    title = title,
    descriptions = descriptionsList,
    checkboxDisplayLabel = checkboxDisplayLabel.takeIf { it.isNotEmpty() },
    actionButtonLeft = ActionButtonEntity(actionButtonLeft.label, actionButtonLeft.url),
    actionButtonRight = ActionButtonEntity(actionButtonRight.label, actionButtonRight.url),
)
