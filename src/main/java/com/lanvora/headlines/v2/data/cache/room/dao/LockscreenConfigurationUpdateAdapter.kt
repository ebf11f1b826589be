/*
 * Rewrites an existing lockscreen_configuration row from a LockscreenConfigurationEntity, matching
 * the row by id. Room's EntityDeletionOrUpdateAdapter takes the SQL from createQuery and calls
 * bind once per entity. bind fills the 38 SET placeholders in the same order and with the same
 * encodings as LockscreenConfigurationInsertionAdapter, then puts the id again into placeholder 39
 * for the WHERE clause. Because the two adapters flatten the entity identically, a change to one
 * column mapping has to be made in both, and in the name lookups of the query classes.
 */
package com.lanvora.headlines.v2.data.cache.room.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.AIChatBarEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.CachingDurationEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.ContentCachingPolicyConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.DisplayPolicyEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.LockscreenConfigurationEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.MoreNewsButtonEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.PostUserEngagementConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.PreUserEngagementConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.PrefetchPolicyConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.UnlockMechanismEntity

/**
 * This adapter has the same dependencies as the insertion adapter: the DAO for converters and
 * string helpers, and the database for the Room base class.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "DUPLICATED_CODE"])
internal class LockscreenConfigurationUpdateAdapter(
  private val __dao: LockscreenConfigurationDao_Impl,
  database: RoomDatabase,
) : EntityDeletionOrUpdateAdapter<LockscreenConfigurationEntity>(database) {
  /**
   * With UPDATE OR ABORT, a constraint violation stops this statement, undoes what it changed and
   * surfaces as an exception, while earlier statements of an enclosing transaction stay in place.
   * id is set to the same value the WHERE clause matches, so the key never changes. An entity
   * whose id has no row updates nothing.
   */
  protected override fun createQuery(): String =
      "UPDATE OR ABORT `lockscreen_configuration` SET `id` = ?,`shortcut_button_list` = ?,`disabled` = ?,`hard_disabled` = ?,`hard_disable_description` = ?,`layout_variant` = ?,`display_notifications_shortcut` = ?,`native_ad_config_` = ?,`do_not_sell_data` = ?,`chips_refresh_interval_in_minutes` = ?,`use_impression_tracker_urls` = ?,`is_fast_click_webview_enabled` = ?,`adaptive_banner_list` = ?,`web_view_color_scheme` = ?,`close_web_view_when_screen_off` = ?,`max_loading_state_period_in_seconds` = ?,`unlock_display_label` = ?,`unlock_type` = ?,`more_news_loading_progress` = ?,`more_news_loading_completed` = ?,`more_news_has_full_width` = ?,`more_news_has_badge` = ?,`prefetch_policy_config_pre_engage_preClickCount` = ?,`prefetch_policy_config_pre_engage_postClickCount` = ?,`prefetch_policy_config_post_engage_postClickCount` = ?,`prefetch_policy_config_post_engage_minUnseenScreenCount` = ?,`display_policy_config_preClickCount` = ?,`display_policy_config_postClickCount` = ?,`display_policy_config_snapDistance` = ?,`display_policy_config_cardsLimit` = ?,`content_cache_policy_configis_enabled` = ?,`content_cache_policy_configcache_interval` = ?,`content_cache_policy_configcache_durationstartTime` = ?,`content_cache_policy_configcache_durationendTime` = ?,`ai_chat_bar_title` = ?,`ai_chat_bar_imageUrl` = ?,`ai_chat_bar_url` = ?,`ai_chat_bar_gradientColorList` = ? WHERE `id` = ?"

  /**
   * Placeholders 1 to 38 follow the SET list, and 39 is the WHERE id. For example, an entity with
   * id 1 binds 1 at index 1 and again at index 39, so row 1 is rewritten and keeps id 1.
   */
  protected override fun bind(statement: SupportSQLiteStatement, entity: LockscreenConfigurationEntity) {
    statement.bindLong(1, entity.id.toLong())
    statement.bindString(2, LockscreenConfigurationDao_Impl.getConverters(__dao).fromShortcutButtonList(entity.shortcutButtonList))
    // Booleans go in as 1L or 0L, matching the != 0 test on the reading side.
    statement.bindLong(3, if (entity.disabled) 1L else 0L)
    statement.bindLong(4, if (entity.hardDisabled) 1L else 0L)
    // A null description binds NULL, overwriting whatever text the row held before.
    val _tmpHardDisableDescription: String? = entity.hardDisabledDescription
    if (_tmpHardDisableDescription == null) {
      statement.bindNull(5)
    } else {
      statement.bindString(5, _tmpHardDisableDescription)
    }
    // Enum-like fields are bound as the DAO helper's string and must come back through the
    // matching stringTo helper when read.
    statement.bindString(6, LockscreenConfigurationDao_Impl.layoutVariantEntityToString(__dao, entity.layoutVariant))
    statement.bindLong(7, if (entity.displayNotificationsShortcut) 1L else 0L)
    statement.bindString(8, LockscreenConfigurationDao_Impl.getConverters(__dao).fromNativeAdConfigList(entity.nativeAdConfig))
    statement.bindLong(9, if (entity.doNotSellData) 1L else 0L)
    statement.bindLong(10, entity.chipsRefreshIntervalInMinutes)
    statement.bindLong(11, if (entity.useImpressionTrackerUrls) 1L else 0L)
    statement.bindLong(12, if (entity.isFastClickWebviewEnabled) 1L else 0L)
    statement.bindString(13, LockscreenConfigurationDao_Impl.getConverters(__dao).fromAdaptiveBannerList(entity.adaptiveBannerList))
    statement.bindString(14, LockscreenConfigurationDao_Impl.colorSchemeEntityToString(__dao, entity.webViewColorScheme))
    statement.bindLong(15, if (entity.closeWebViewWhenScreenOff) 1L else 0L)
    statement.bindLong(16, entity.maxLoadingStatePeriodInSeconds.toLong())
    // Embedded objects are not separate rows. The unlock mechanism, the more-news button, the
    // prefetch and display policies and the content cache policy all overwrite their prefixed
    // columns 17 to 34 of this row.
    val _tmpUnlockMechanism: UnlockMechanismEntity = entity.unlockMechanism
    val _tmpUnlockDisplayLabel: String? = _tmpUnlockMechanism.label
    if (_tmpUnlockDisplayLabel == null) {
      statement.bindNull(17)
    } else {
      statement.bindString(17, _tmpUnlockDisplayLabel)
    }
    statement.bindString(18, LockscreenConfigurationDao_Impl.unlockTypeEntityToString(__dao, _tmpUnlockMechanism.unlockType))
    val _tmpMoreNewsButton: MoreNewsButtonEntity = entity.moreNewsButton
    val _tmpLoadingProgress: String? = _tmpMoreNewsButton.loadingProgress
    if (_tmpLoadingProgress == null) {
      statement.bindNull(19)
    } else {
      statement.bindString(19, _tmpLoadingProgress)
    }
    val _tmpLoadingCompleted: String? = _tmpMoreNewsButton.loadingCompleted
    if (_tmpLoadingCompleted == null) {
      statement.bindNull(20)
    } else {
      statement.bindString(20, _tmpLoadingCompleted)
    }
    statement.bindLong(21, if (_tmpMoreNewsButton.hasFullWidth) 1L else 0L)
    statement.bindLong(22, if (_tmpMoreNewsButton.hasBadge) 1L else 0L)
    val _tmpPrefetchPolicy: PrefetchPolicyConfigEntity = entity.prefetchPolicy
    val _tmpPreEngage: PreUserEngagementConfigEntity = _tmpPrefetchPolicy.preEngage
    statement.bindLong(23, _tmpPreEngage.preClickCount.toLong())
    statement.bindLong(24, _tmpPreEngage.postClickCount.toLong())
    val _tmpPostEngage: PostUserEngagementConfigEntity = _tmpPrefetchPolicy.postEngage
    statement.bindLong(25, _tmpPostEngage.postClickCount.toLong())
    statement.bindLong(26, _tmpPostEngage.minUnseenScreenCount.toLong())
    val _tmpDisplayPolicy: DisplayPolicyEntity = entity.displayPolicy
    statement.bindLong(27, _tmpDisplayPolicy.preClickCount.toLong())
    statement.bindLong(28, _tmpDisplayPolicy.postClickCount.toLong())
    statement.bindLong(29, _tmpDisplayPolicy.snapDistance.toLong())
    statement.bindLong(30, _tmpDisplayPolicy.cardsLimit.toLong())
    val _tmpContentCachePolicy: ContentCachingPolicyConfigEntity = entity.contentCachePolicy
    statement.bindLong(31, if (_tmpContentCachePolicy.isEnabled) 1L else 0L)
    // interval is already a Long; the Int counts above are widened with toLong.
    statement.bindLong(32, _tmpContentCachePolicy.interval)
    val _tmpCacheDuration: CachingDurationEntity = _tmpContentCachePolicy.cacheDuration
    val _tmpStartTime: String? = _tmpCacheDuration.startTime
    if (_tmpStartTime == null) {
      statement.bindNull(33)
    } else {
      statement.bindString(33, _tmpStartTime)
    }
    val _tmpEndTime: String? = _tmpCacheDuration.endTime
    if (_tmpEndTime == null) {
      statement.bindNull(34)
    } else {
      statement.bindString(34, _tmpEndTime)
    }
    // Setting aiChatBar to null clears all four chat bar columns to NULL; a present bar always
    // writes a string to column 38.
    val _tmpAiChatBar: AIChatBarEntity? = entity.aiChatBar
    if (_tmpAiChatBar != null) {
      val _tmpTitle: String? = _tmpAiChatBar.title
      if (_tmpTitle == null) {
        statement.bindNull(35)
      } else {
        statement.bindString(35, _tmpTitle)
      }
      val _tmpImageUrl: String? = _tmpAiChatBar.imageUrl
      if (_tmpImageUrl == null) {
        statement.bindNull(36)
      } else {
        statement.bindString(36, _tmpImageUrl)
      }
      val _tmpUrl: String? = _tmpAiChatBar.url
      if (_tmpUrl == null) {
        statement.bindNull(37)
      } else {
        statement.bindString(37, _tmpUrl)
      }
      statement.bindString(38, LockscreenConfigurationDao_Impl.getConverters(__dao).fromGradientColorList(_tmpAiChatBar.gradientColorList))
    } else {
      statement.bindNull(35)
      statement.bindNull(36)
      statement.bindNull(37)
      statement.bindNull(38)
    }
    // The id is bound last because the WHERE placeholder follows all 38 SET placeholders. Left
    // unbound it would be NULL in SQLite, and id = NULL matches no row, so the update would change
    // nothing.
    statement.bindLong(39, entity.id.toLong())
  }
}
