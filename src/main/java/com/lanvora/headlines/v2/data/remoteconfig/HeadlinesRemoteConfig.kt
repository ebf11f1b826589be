/*
 * Maps each remote flag the app uses to a typed getter, all reading through the
 * FirebaseRemoteConfig wrapper by the key constants in the companion. The getters hold no state,
 * so a newly activated config shows up on the next call. DEFAULTS pairs every key with a value of
 * the type its getter reads: Boolean for getBoolean, String for getString and Long for getLong.
 */
package com.lanvora.headlines.v2.data.remoteconfig

import com.lanvora.headlines.v2.core.utils.model.WifiConnectionDurationUnit

/**
 * The remote flags the app reads. Each read goes to the config at call time; DEFAULTS are the
 * values that hold until a fetched config overrides them.
 */
class HeadlinesRemoteConfig(
    private val remoteConfig: FirebaseRemoteConfig
) {
    /**
     * Has no fallback of its own: it returns whatever the config holds, or the SDK's false if the
     * key has no value at all.
     */
    fun isLockScreenRemoteEnabled(): Boolean = remoteConfig.getBoolean(LOCK_SCREEN_REMOTE_ENABLED)

    fun isDisableBeforeUserSetupComplete(): Boolean =
        remoteConfig.getBoolean(DISABLE_BEFORE_USER_SETUP_COMPLETE)

    fun isScreenEventTrackingEnabled(): Boolean = remoteConfig.getBoolean(SCREEN_EVENT_TRACKING_ENABLED)

    /** The name of the content item layout variant, "LayoutA" or "LayoutB". */
    fun getLayoutVariant(): String = remoteConfig.getString(LAYOUT_VARIANT)

    /** The unit in which the time spent on Wi-Fi is reported; minutes unless configured. */
    fun getWifiConnectionDurationUnit(): WifiConnectionDurationUnit =
        WifiConnectionDurationUnit.entries.firstOrNull { it.name == remoteConfig.getString(WIFI_CONNECTION_DURATION_UNIT) }
            ?: WifiConnectionDurationUnit.MINUTES
    /** How long a lock screen ad may take to load before it is asked for again. */
    fun getAdLoadingTimeoutInMillis(): Long = remoteConfig.getLong(AD_LOADING_TIMEOUT_IN_MILLIS)

    /**
     * Gates the in-app update prompt, whose texts and remind-later interval are read by the
     * getters below.
     */
    fun isInAppUpdateEnabled(): Boolean = remoteConfig.getBoolean(IN_APP_UPDATE_ENABLED)

    /** How long "remind me later" keeps the lock screen's update prompt away. */
    fun getInAppUpdateRemindLaterIntervalInMillis(): Long = remoteConfig.getLong(IN_APP_UPDATE_REMIND_LATER_INTERVAL_IN_MILLIS)

    /**
     * The update texts come from the config as they are; their English defaults sit in DEFAULTS.
     */
    fun getInAppUpdateTitle(): String = remoteConfig.getString(IN_APP_UPDATE_TITLE)

    fun getInAppUpdateDescription(): String = remoteConfig.getString(IN_APP_UPDATE_DESCRIPTION)

    fun getInAppUpdateNowText(): String = remoteConfig.getString(IN_APP_UPDATE_NOW_TEXT)

    fun getInAppUpdateRemindLaterText(): String = remoteConfig.getString(IN_APP_UPDATE_REMIND_LATER_TEXT)

    /**
     * Gates the review dialog, whose interval and four texts are read by the getters that follow.
     */
    fun isInAppReviewLoveDialogEnabled(): Boolean = remoteConfig.getBoolean(IN_APP_REVIEW_LOVE_DIALOG_ENABLED)

    /** How long after it last showed the "do you love the app" dialog may show again. */
    fun getInAppReviewLoveDialogIntervalInMillis(): Long = remoteConfig.getLong(IN_APP_REVIEW_LOVE_DIALOG_INTERVAL_IN_MILLIS)

    fun getInAppReviewLoveDialogTitle(): String = remoteConfig.getString(IN_APP_REVIEW_LOVE_DIALOG_TITLE)

    fun getInAppReviewLoveDialogMessage(): String = remoteConfig.getString(IN_APP_REVIEW_LOVE_DIALOG_MESSAGE)

    fun getInAppReviewLoveDialogPositiveText(): String = remoteConfig.getString(IN_APP_REVIEW_LOVE_DIALOG_POSITIVE_TEXT)

    fun getInAppReviewLoveDialogNegativeText(): String = remoteConfig.getString(IN_APP_REVIEW_LOVE_DIALOG_NEGATIVE_TEXT)

    /** Google native ad slots are served by Ad Manager (GAM) when true, else by AdMob. */
    fun isGamNativeAdsEnabled(): Boolean = remoteConfig.getBoolean(GAM_NATIVE_ADS_ENABLED)

    /** The ad verification pixel's URL template; empty: no pixel. */
    fun getMediaOceanPixelUrl(): String = remoteConfig.getString(MEDIA_OCEAN_PIXEL_URL)

    /**
     * Read by key like the other flags; DEFAULTS sets it to true.
     */
    fun isAttributionReportingEnabled(): Boolean = remoteConfig.getBoolean(ATTRIBUTION_REPORTING_ENABLED)

    /**
     * The same constants key both the getters and DEFAULTS, so renaming a constant keeps its
     * default, but the string itself must match the key in the fetched config.
     */
    companion object {
        // The keys are public constants, so other code can pass them to the config directly.
        const val LOCK_SCREEN_REMOTE_ENABLED = "lock_screen_remote_enabled"
        const val DISABLE_BEFORE_USER_SETUP_COMPLETE = "disable_before_user_setup_complete"
        const val SCREEN_EVENT_TRACKING_ENABLED = "screen_event_tracking_enabled"
        const val LAYOUT_VARIANT = "layout_variant"
        // Matched exactly and case-sensitively against the WifiConnectionDurationUnit entry names,
        // so "minutes" or any unknown name yields MINUTES; the string is read again for each entry
        // tried.
        const val WIFI_CONNECTION_DURATION_UNIT = "wifi_connection_duration_unit"
        // Milliseconds; the default 5000L is five seconds.
        const val AD_LOADING_TIMEOUT_IN_MILLIS = "ad_loading_timeout_in_millis"
        const val IN_APP_UPDATE_ENABLED = "in_app_update_enabled"
        // The default 86_400_000L ms is 24 hours (1000 × 60 × 60 × 24).
        const val IN_APP_UPDATE_REMIND_LATER_INTERVAL_IN_MILLIS = "in_app_update_remind_later_interval_in_millis"
        const val IN_APP_UPDATE_TITLE = "in_app_update_title"
        const val IN_APP_UPDATE_DESCRIPTION = "in_app_update_description"
        const val IN_APP_UPDATE_NOW_TEXT = "in_app_update_now_text"
        const val IN_APP_UPDATE_REMIND_LATER_TEXT = "in_app_update_remind_later_text"
        const val IN_APP_REVIEW_LOVE_DIALOG_ENABLED = "in_app_review_love_dialog_enabled"
        // The default 2_592_000_000L ms is 30 days (86_400_000 × 30).
        const val IN_APP_REVIEW_LOVE_DIALOG_INTERVAL_IN_MILLIS = "in_app_review_love_dialog_interval_in_millis"
        const val IN_APP_REVIEW_LOVE_DIALOG_TITLE = "in_app_review_love_dialog_title"
        const val IN_APP_REVIEW_LOVE_DIALOG_MESSAGE = "in_app_review_love_dialog_message"
        const val IN_APP_REVIEW_LOVE_DIALOG_POSITIVE_TEXT = "in_app_review_love_dialog_positive_text"
        const val IN_APP_REVIEW_LOVE_DIALOG_NEGATIVE_TEXT = "in_app_review_love_dialog_negative_text"
        const val GAM_NATIVE_ADS_ENABLED = "gam_native_ads_enabled"
        const val MEDIA_OCEAN_PIXEL_URL = "media_ocean_pixel_url"
        const val ATTRIBUTION_REPORTING_ENABLED = "attribution_reporting_enabled"

        // Each key constant above has one entry here, typed like its getter: Booleans for flags,
        // Strings for texts and variants, and Long literals for millisecond durations.
        val DEFAULTS: Map<String, Any> = mapOf(
            LOCK_SCREEN_REMOTE_ENABLED to true,
            DISABLE_BEFORE_USER_SETUP_COMPLETE to true,
            SCREEN_EVENT_TRACKING_ENABLED to true,
            LAYOUT_VARIANT to "LayoutA",
            WIFI_CONNECTION_DURATION_UNIT to "MINUTES",
            AD_LOADING_TIMEOUT_IN_MILLIS to 5000L,
            IN_APP_UPDATE_ENABLED to true,
            IN_APP_UPDATE_REMIND_LATER_INTERVAL_IN_MILLIS to 86_400_000L,
            IN_APP_UPDATE_TITLE to "Update Required",
            IN_APP_UPDATE_DESCRIPTION to "To continue receiving the latest breaking news please update now",
            IN_APP_UPDATE_NOW_TEXT to "Update Now",
            IN_APP_UPDATE_REMIND_LATER_TEXT to "Remind me later",
            IN_APP_REVIEW_LOVE_DIALOG_ENABLED to true,
            IN_APP_REVIEW_LOVE_DIALOG_INTERVAL_IN_MILLIS to 2_592_000_000L,
            IN_APP_REVIEW_LOVE_DIALOG_TITLE to "Enjoying your headlines?",
            IN_APP_REVIEW_LOVE_DIALOG_MESSAGE to "Do you love the headlines on your lock screen?",
            IN_APP_REVIEW_LOVE_DIALOG_POSITIVE_TEXT to "Yes!",
            IN_APP_REVIEW_LOVE_DIALOG_NEGATIVE_TEXT to "Not really",
            GAM_NATIVE_ADS_ENABLED to false,
            MEDIA_OCEAN_PIXEL_URL to "",
            ATTRIBUTION_REPORTING_ENABLED to true,
        )
    }
}
