package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The cached lockscreen configuration: one row of lockscreen_configuration. The nested unlock,
 * more-news, prefetch, display, content cache and AI chat bar settings are flattened into prefixed
 * columns of the same row.
 */
@Entity(tableName = "lockscreen_configuration")
data class LockscreenConfigurationEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: Int,
    @Embedded(prefix = "unlock_")
    val unlockMechanism: UnlockMechanismEntity,
    @ColumnInfo(name = "shortcut_button_list")
    val shortcutButtonList: List<ShortcutButtonEntity>,
    @Embedded(prefix = "more_news_")
    val moreNewsButton: MoreNewsButtonEntity,
    @ColumnInfo(name = "disabled")
    val disabled: Boolean,
    @ColumnInfo(name = "hard_disabled")
    val hardDisabled: Boolean,
    @ColumnInfo(name = "hard_disable_description")
    val hardDisabledDescription: String,
    @ColumnInfo(name = "layout_variant")
    val layoutVariant: LayoutVariantEntity,
    @ColumnInfo(name = "display_notifications_shortcut")
    val displayNotificationsShortcut: Boolean,
    @ColumnInfo(name = "native_ad_config_")
    val nativeAdConfig: List<String>,
    @ColumnInfo(name = "do_not_sell_data")
    val doNotSellData: Boolean,
    @Embedded(prefix = "prefetch_policy_config_")
    val prefetchPolicy: PrefetchPolicyConfigEntity,
    @Embedded(prefix = "display_policy_config_")
    val displayPolicy: DisplayPolicyEntity,
    @Embedded(prefix = "content_cache_policy_config")
    val contentCachePolicy: ContentCachingPolicyConfigEntity,
    @ColumnInfo(name = "chips_refresh_interval_in_minutes")
    val chipsRefreshIntervalInMinutes: Long,
    @ColumnInfo(name = "use_impression_tracker_urls")
    val useImpressionTrackerUrls: Boolean,
    @ColumnInfo(name = "is_fast_click_webview_enabled")
    val isFastClickWebviewEnabled: Boolean,
    @ColumnInfo(name = "adaptive_banner_list")
    val adaptiveBannerList: List<String>,
    @ColumnInfo(name = "web_view_color_scheme")
    val webViewColorScheme: ColorSchemeEntity,
    @ColumnInfo(name = "close_web_view_when_screen_off")
    val closeWebViewWhenScreenOff: Boolean,
    @ColumnInfo(name = "max_loading_state_period_in_seconds")
    val maxLoadingStatePeriodInSeconds: Int,
    @Embedded(prefix = "ai_chat_bar_")
    val aiChatBar: AIChatBarEntity?,
)
