/*
 * Turns one LockscreenConfigurationEntity into a single flat row of the lockscreen_configuration
 * table. Room's EntityInsertionAdapter takes the SQL from createQuery and then calls bind for
 * every entity it inserts, filling the 38 placeholders by position. Nested objects are spread over
 * prefixed columns of that same row: the unlock mechanism, the more-news button, the prefetch,
 * display and content-cache policies, and the optional AI chat bar. Lists and enum-like values
 * become strings through helpers reached via the DAO. LockscreenConfigurationUpdateAdapter binds
 * the same columns the same way, and the two query classes read them back by name.
 */
package com.lanvora.headlines.v2.data.cache.room.dao

import androidx.room.EntityInsertionAdapter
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
 * Keeps the DAO only to reach its converters and enum-to-string helpers; the database goes to the
 * Room base class, which prepares the statement from createQuery.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "DUPLICATED_CODE"])
internal class LockscreenConfigurationInsertionAdapter(
  private val __dao: LockscreenConfigurationDao_Impl,
  database: RoomDatabase,
) : EntityInsertionAdapter<LockscreenConfigurationEntity>(database) {
  /**
   * With INSERT OR REPLACE, if the new row clashes with a stored one on a primary key or unique
   * constraint, SQLite deletes the stored row and writes this one, so saving a configuration whose
   * key already exists overwrites it instead of throwing. The column list here fixes the meaning
   * of each placeholder number used in bind.
   */
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `lockscreen_configuration` (`id`,`shortcut_button_list`,`disabled`,`hard_disabled`,`hard_disable_description`,`layout_variant`,`display_notifications_shortcut`,`native_ad_config_`,`do_not_sell_data`,`chips_refresh_interval_in_minutes`,`use_impression_tracker_urls`,`is_fast_click_webview_enabled`,`adaptive_banner_list`,`web_view_color_scheme`,`close_web_view_when_screen_off`,`max_loading_state_period_in_seconds`,`unlock_display_label`,`unlock_type`,`more_news_loading_progress`,`more_news_loading_completed`,`more_news_has_full_width`,`more_news_has_badge`,`prefetch_policy_config_pre_engage_preClickCount`,`prefetch_policy_config_pre_engage_postClickCount`,`prefetch_policy_config_post_engage_postClickCount`,`prefetch_policy_config_post_engage_minUnseenScreenCount`,`display_policy_config_preClickCount`,`display_policy_config_postClickCount`,`display_policy_config_snapDistance`,`display_policy_config_cardsLimit`,`content_cache_policy_configis_enabled`,`content_cache_policy_configcache_interval`,`content_cache_policy_configcache_durationstartTime`,`content_cache_policy_configcache_durationendTime`,`ai_chat_bar_title`,`ai_chat_bar_imageUrl`,`ai_chat_bar_url`,`ai_chat_bar_gradientColorList`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  /**
   * Indices are 1-based placeholder positions in createQuery, from 1 for id to 38 for the gradient
   * colour list. Booleans are stored as 1L or 0L, and Int fields are widened with toLong because
   * the statement binds integers only as longs; the readers turn them back with != 0 and getInt.
   */
  protected override fun bind(statement: SupportSQLiteStatement, entity: LockscreenConfigurationEntity) {
    statement.bindLong(1, entity.id.toLong())
    statement.bindString(2, LockscreenConfigurationDao_Impl.getConverters(__dao).fromShortcutButtonList(entity.shortcutButtonList))
    statement.bindLong(3, if (entity.disabled) 1L else 0L)
    statement.bindLong(4, if (entity.hardDisabled) 1L else 0L)
    // A nullable string that is absent is bound with bindNull, so the column holds SQL NULL, which
    // is what the readers test for with isNull.
    val _tmpHardDisableDescription: String? = entity.hardDisabledDescription
    if (_tmpHardDisableDescription == null) {
      statement.bindNull(5)
    } else {
      statement.bindString(5, _tmpHardDisableDescription)
    }
    // Enum-like values are stored as the string the DAO helper returns. Readers rebuild them with
    // the matching stringTo helper, so the two mappings have to stay inverse to each other.
    statement.bindString(6, LockscreenConfigurationDao_Impl.layoutVariantEntityToString(__dao, entity.layoutVariant))
    statement.bindLong(7, if (entity.displayNotificationsShortcut) 1L else 0L)
    statement.bindString(8, LockscreenConfigurationDao_Impl.getConverters(__dao).fromNativeAdConfigList(entity.nativeAdConfig))
    statement.bindLong(9, if (entity.doNotSellData) 1L else 0L)
    // This value is already a Long, so it is bound as is; the cache interval at index 32 is
    // handled the same way.
    statement.bindLong(10, entity.chipsRefreshIntervalInMinutes)
    statement.bindLong(11, if (entity.useImpressionTrackerUrls) 1L else 0L)
    statement.bindLong(12, if (entity.isFastClickWebviewEnabled) 1L else 0L)
    statement.bindString(13, LockscreenConfigurationDao_Impl.getConverters(__dao).fromAdaptiveBannerList(entity.adaptiveBannerList))
    statement.bindString(14, LockscreenConfigurationDao_Impl.colorSchemeEntityToString(__dao, entity.webViewColorScheme))
    statement.bindLong(15, if (entity.closeWebViewWhenScreenOff) 1L else 0L)
    statement.bindLong(16, entity.maxLoadingStatePeriodInSeconds.toLong())
    // The embedded unlock mechanism occupies columns 17 and 18 of this same row: a nullable label,
    // then the type as a string.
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
    // The prefetch policy holds two nested objects; their four counts fill columns 23 to 26, the
    // pre-engagement pair first and the post-engagement pair second.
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
    // A null chat bar writes NULL into all four of its columns. A present bar always gets a string
    // in column 38. Readers return no bar only when all four columns are NULL, so they rebuild a
    // present bar even when its title, image URL and URL are all null.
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
  }
}
