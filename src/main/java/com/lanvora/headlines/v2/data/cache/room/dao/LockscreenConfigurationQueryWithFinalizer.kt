/*
 * Maps the first row of a lockscreen configuration query to a LockscreenConfigurationEntity, or to
 * null when the query returns nothing, column by column exactly as LockscreenConfigurationQuery
 * does. What differs is how long the RoomSQLiteQuery lives. Here call closes only its cursor and
 * leaves the bound query untouched, so the same callable can be invoked again. Each invocation
 * opens a fresh cursor and sees the current table contents. The query is handed back to Room
 * solely through finalize, so it is held for as long as this object stays reachable.
 */
package com.lanvora.headlines.v2.data.cache.room.dao

import android.database.Cursor

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query

import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.AIChatBarEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.CachingDurationEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.ColorSchemeEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.ContentCachingPolicyConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.DisplayPolicyEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.LayoutVariantEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.LockscreenConfigurationEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.MoreNewsButtonEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.PostUserEngagementConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.PreUserEngagementConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.PrefetchPolicyConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.UnlockMechanismEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.UnlockTypeEntity

import java.util.concurrent.Callable

/**
 * __dao provides the database, converters and string helpers. statement is the bound query this
 * object keeps for its whole life, releasing it only from finalize.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "DUPLICATED_CODE"])
internal class LockscreenConfigurationQueryWithFinalizer(
  private val __dao: LockscreenConfigurationDao_Impl,
  private val statement: RoomSQLiteQuery,
) : Callable<LockscreenConfigurationEntity?> {
  /**
   * Exceptions from the query or the mapping reach the caller. The finally block still closes the
   * cursor but never touches statement.
   */
  @Throws(Exception::class)
  override fun call(): LockscreenConfigurationEntity? {
    // Each call opens a new cursor from the same bound query, so repeated calls reflect rows
    // written in between.
    val _cursor: Cursor = query(LockscreenConfigurationDao_Impl.getDatabase(__dao), statement, false)
    try {
      // Every index is found by column name, independent of the SELECT order. If the result lacks
      // one of these names, getColumnIndexOrThrow throws IllegalArgumentException and nothing is
      // mapped. Keep these names in step with the column lists of the insertion and update
      // adapters.
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
      val _cursorIndexOfShortcutButtonList: Int = getColumnIndexOrThrow(_cursor, "shortcut_button_list")
      val _cursorIndexOfDisabled: Int = getColumnIndexOrThrow(_cursor, "disabled")
      val _cursorIndexOfHardDisabled: Int = getColumnIndexOrThrow(_cursor, "hard_disabled")
      val _cursorIndexOfHardDisableDescription: Int = getColumnIndexOrThrow(_cursor, "hard_disable_description")
      val _cursorIndexOfLayoutVariant: Int = getColumnIndexOrThrow(_cursor, "layout_variant")
      val _cursorIndexOfDisplayNotificationsShortcut: Int = getColumnIndexOrThrow(_cursor,
          "display_notifications_shortcut")
      val _cursorIndexOfNativeAdConfig: Int = getColumnIndexOrThrow(_cursor, "native_ad_config_")
      val _cursorIndexOfDoNotSellData: Int = getColumnIndexOrThrow(_cursor, "do_not_sell_data")
      val _cursorIndexOfChipsRefreshIntervalInMinutes: Int = getColumnIndexOrThrow(_cursor,
          "chips_refresh_interval_in_minutes")
      val _cursorIndexOfUseImpressionTrackerUrls: Int = getColumnIndexOrThrow(_cursor, "use_impression_tracker_urls")
      val _cursorIndexOfIsFastClickWebviewEnabled: Int = getColumnIndexOrThrow(_cursor, "is_fast_click_webview_enabled")
      val _cursorIndexOfAdaptiveBannerList: Int = getColumnIndexOrThrow(_cursor, "adaptive_banner_list")
      val _cursorIndexOfWebViewColorScheme: Int = getColumnIndexOrThrow(_cursor, "web_view_color_scheme")
      val _cursorIndexOfCloseWebViewWhenScreenOff: Int = getColumnIndexOrThrow(_cursor, "close_web_view_when_screen_off")
      val _cursorIndexOfMaxLoadingStatePeriodInSeconds: Int = getColumnIndexOrThrow(_cursor,
          "max_loading_state_period_in_seconds")
      val _cursorIndexOfLabel: Int = getColumnIndexOrThrow(_cursor, "unlock_display_label")
      val _cursorIndexOfUnlockType: Int = getColumnIndexOrThrow(_cursor, "unlock_type")
      val _cursorIndexOfLoadingProgress: Int = getColumnIndexOrThrow(_cursor, "more_news_loading_progress")
      val _cursorIndexOfLoadingCompleted: Int = getColumnIndexOrThrow(_cursor, "more_news_loading_completed")
      val _cursorIndexOfHasFullWidth: Int = getColumnIndexOrThrow(_cursor, "more_news_has_full_width")
      val _cursorIndexOfHasBadge: Int = getColumnIndexOrThrow(_cursor, "more_news_has_badge")
      val _cursorIndexOfPreClickCount: Int = getColumnIndexOrThrow(_cursor, "prefetch_policy_config_pre_engage_preClickCount")
      val _cursorIndexOfPostClickCount: Int = getColumnIndexOrThrow(_cursor, "prefetch_policy_config_pre_engage_postClickCount")
      // The _1 and _2 suffixes separate same-named fields. postClickCount without a suffix is the
      // pre-engage prefetch column, _1 is the post-engage prefetch column and _2 is the display
      // policy column. preClickCount_1 is the display policy column.
      val _cursorIndexOfPostClickCount_1: Int = getColumnIndexOrThrow(_cursor, "prefetch_policy_config_post_engage_postClickCount")
      val _cursorIndexOfMinUnseenScreenCount: Int = getColumnIndexOrThrow(_cursor, "prefetch_policy_config_post_engage_minUnseenScreenCount")
      val _cursorIndexOfPreClickCount_1: Int = getColumnIndexOrThrow(_cursor, "display_policy_config_preClickCount")
      val _cursorIndexOfPostClickCount_2: Int = getColumnIndexOrThrow(_cursor, "display_policy_config_postClickCount")
      val _cursorIndexOfSnapDistance: Int = getColumnIndexOrThrow(_cursor, "display_policy_config_snapDistance")
      val _cursorIndexOfCardsLimit: Int = getColumnIndexOrThrow(_cursor, "display_policy_config_cardsLimit")
      val _cursorIndexOfIsEnabled: Int = getColumnIndexOrThrow(_cursor, "content_cache_policy_configis_enabled")
      val _cursorIndexOfInterval: Int = getColumnIndexOrThrow(_cursor, "content_cache_policy_configcache_interval")
      val _cursorIndexOfStartTime: Int = getColumnIndexOrThrow(_cursor, "content_cache_policy_configcache_durationstartTime")
      val _cursorIndexOfEndTime: Int = getColumnIndexOrThrow(_cursor, "content_cache_policy_configcache_durationendTime")
      val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "ai_chat_bar_title")
      val _cursorIndexOfImageUrl: Int = getColumnIndexOrThrow(_cursor, "ai_chat_bar_imageUrl")
      val _cursorIndexOfUrl: Int = getColumnIndexOrThrow(_cursor, "ai_chat_bar_url")
      val _cursorIndexOfGradientColorList: Int = getColumnIndexOrThrow(_cursor, "ai_chat_bar_gradientColorList")
      val _result: LockscreenConfigurationEntity?
      if (_cursor.moveToFirst()) {
        val _tmpId: Int
        // id is read as an Int even though it was bound as a long; ids written from the Int field
        // always fit.
        _tmpId = _cursor.getInt(_cursorIndexOfId)
        val _tmp: String?
        if (_cursor.isNull(_cursorIndexOfShortcutButtonList)) {
          _tmp = null
        } else {
          _tmp = _cursor.getString(_cursorIndexOfShortcutButtonList)
        }
        // A NULL shortcut list arrives at toShortcutButtonList as null, and the field takes
        // whatever the converter returns for that case.
        val _tmpShortcutButtonList = LockscreenConfigurationDao_Impl.getConverters(__dao).toShortcutButtonList(_tmp)
        val _tmpDisabled: Boolean
        val _tmp_1: Int
        _tmp_1 = _cursor.getInt(_cursorIndexOfDisabled)
        // The value is stored as 1 or 0, and the test is != 0, so every non-zero integer counts as
        // true.
        _tmpDisabled = _tmp_1 != 0
        val _tmpHardDisabled: Boolean
        val _tmp_2: Int
        _tmp_2 = _cursor.getInt(_cursorIndexOfHardDisabled)
        _tmpHardDisabled = _tmp_2 != 0
        val _tmpHardDisableDescription: String?
        if (_cursor.isNull(_cursorIndexOfHardDisableDescription)) {
          _tmpHardDisableDescription = null
        } else {
          _tmpHardDisableDescription = _cursor.getString(_cursorIndexOfHardDisableDescription)
        }
        val _tmpLayoutVariant: LayoutVariantEntity
        val _tmp_3: String
        // The getString result goes into a non-null String without an isNull test, so a NULL
        // layout_variant fails here with an exception. web_view_color_scheme and unlock_type are
        // read the same way.
        _tmp_3 = _cursor.getString(_cursorIndexOfLayoutVariant)
        _tmpLayoutVariant = LockscreenConfigurationDao_Impl.stringToLayoutVariantEntity(__dao, _tmp_3)
        val _tmpDisplayNotificationsShortcut: Boolean
        val _tmp_4: Int
        _tmp_4 = _cursor.getInt(_cursorIndexOfDisplayNotificationsShortcut)
        _tmpDisplayNotificationsShortcut = _tmp_4 != 0
        val _tmp_5: String?
        if (_cursor.isNull(_cursorIndexOfNativeAdConfig)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfNativeAdConfig)
        }
        // Native ad config and the adaptive banner list use the same pattern: NULL becomes null,
        // then the DAO's converter builds the list.
        val _tmpNativeAdConfig = LockscreenConfigurationDao_Impl.getConverters(__dao).toNativeAdConfigList(_tmp_5)
        val _tmpDoNotSellData: Boolean
        val _tmp_6: Int
        _tmp_6 = _cursor.getInt(_cursorIndexOfDoNotSellData)
        _tmpDoNotSellData = _tmp_6 != 0
        val _tmpChipsRefreshIntervalInMinutes: Long
        // chips_refresh_interval_in_minutes is a Long from end to end, so getLong is used; the Int
        // fields take getInt.
        _tmpChipsRefreshIntervalInMinutes = _cursor.getLong(_cursorIndexOfChipsRefreshIntervalInMinutes)
        val _tmpUseImpressionTrackerUrls: Boolean
        val _tmp_7: Int
        _tmp_7 = _cursor.getInt(_cursorIndexOfUseImpressionTrackerUrls)
        _tmpUseImpressionTrackerUrls = _tmp_7 != 0
        val _tmpIsFastClickWebviewEnabled: Boolean
        val _tmp_8: Int
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsFastClickWebviewEnabled)
        _tmpIsFastClickWebviewEnabled = _tmp_8 != 0
        val _tmp_9: String?
        if (_cursor.isNull(_cursorIndexOfAdaptiveBannerList)) {
          _tmp_9 = null
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfAdaptiveBannerList)
        }
        val _tmpAdaptiveBannerList = LockscreenConfigurationDao_Impl.getConverters(__dao).toAdaptiveBannerList(_tmp_9)
        val _tmpWebViewColorScheme: ColorSchemeEntity
        val _tmp_10: String
        _tmp_10 = _cursor.getString(_cursorIndexOfWebViewColorScheme)
        // stringToColorSchemeEntity turns the stored string back into a ColorSchemeEntity,
        // reversing colorSchemeEntityToString in the adapters.
        _tmpWebViewColorScheme = LockscreenConfigurationDao_Impl.stringToColorSchemeEntity(__dao, _tmp_10)
        val _tmpCloseWebViewWhenScreenOff: Boolean
        val _tmp_11: Int
        _tmp_11 = _cursor.getInt(_cursorIndexOfCloseWebViewWhenScreenOff)
        _tmpCloseWebViewWhenScreenOff = _tmp_11 != 0
        val _tmpMaxLoadingStatePeriodInSeconds: Int
        _tmpMaxLoadingStatePeriodInSeconds = _cursor.getInt(_cursorIndexOfMaxLoadingStatePeriodInSeconds)
        val _tmpUnlockMechanism: UnlockMechanismEntity
        val _tmpLabel: String?
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel)
        }
        val _tmpUnlockType: UnlockTypeEntity
        val _tmp_12: String
        _tmp_12 = _cursor.getString(_cursorIndexOfUnlockType)
        _tmpUnlockType = LockscreenConfigurationDao_Impl.stringToUnlockTypeEntity(__dao, _tmp_12)
        // _tmpLabel!! throws NullPointerException when unlock_display_label is NULL, which aborts
        // the whole read. The type string has already been mapped by stringToUnlockTypeEntity at
        // that point.
        _tmpUnlockMechanism = UnlockMechanismEntity(_tmpLabel!!, _tmpUnlockType)
        val _tmpMoreNewsButton: MoreNewsButtonEntity
        val _tmpLoadingProgress: String?
        if (_cursor.isNull(_cursorIndexOfLoadingProgress)) {
          _tmpLoadingProgress = null
        } else {
          _tmpLoadingProgress = _cursor.getString(_cursorIndexOfLoadingProgress)
        }
        val _tmpLoadingCompleted: String?
        if (_cursor.isNull(_cursorIndexOfLoadingCompleted)) {
          _tmpLoadingCompleted = null
        } else {
          _tmpLoadingCompleted = _cursor.getString(_cursorIndexOfLoadingCompleted)
        }
        val _tmpHasFullWidth: Boolean
        val _tmp_13: Int
        _tmp_13 = _cursor.getInt(_cursorIndexOfHasFullWidth)
        _tmpHasFullWidth = _tmp_13 != 0
        val _tmpHasBadge: Boolean
        val _tmp_14: Int
        _tmp_14 = _cursor.getInt(_cursorIndexOfHasBadge)
        _tmpHasBadge = _tmp_14 != 0
        // Loading progress and loading completed must both be non-NULL, or !! throws. hasFullWidth
        // and hasBadge come from 1/0 integers.
        _tmpMoreNewsButton = MoreNewsButtonEntity(_tmpLoadingProgress!!, _tmpLoadingCompleted!!,
            _tmpHasFullWidth, _tmpHasBadge)
        val _tmpPrefetchPolicy: PrefetchPolicyConfigEntity
        val _tmpPreEngage: PreUserEngagementConfigEntity
        val _tmpPreClickCount: Int
        _tmpPreClickCount = _cursor.getInt(_cursorIndexOfPreClickCount)
        val _tmpPostClickCount: Int
        _tmpPostClickCount = _cursor.getInt(_cursorIndexOfPostClickCount)
        // The pre-engagement counts are paired first and the post-engagement counts second, and
        // both objects go into PrefetchPolicyConfigEntity in that order.
        _tmpPreEngage = PreUserEngagementConfigEntity(_tmpPreClickCount, _tmpPostClickCount)
        val _tmpPostEngage: PostUserEngagementConfigEntity
        val _tmpPostClickCount_1: Int
        _tmpPostClickCount_1 = _cursor.getInt(_cursorIndexOfPostClickCount_1)
        val _tmpMinUnseenScreenCount: Int
        _tmpMinUnseenScreenCount = _cursor.getInt(_cursorIndexOfMinUnseenScreenCount)
        _tmpPostEngage = PostUserEngagementConfigEntity(_tmpPostClickCount_1, _tmpMinUnseenScreenCount)
        _tmpPrefetchPolicy = PrefetchPolicyConfigEntity(_tmpPreEngage, _tmpPostEngage)
        val _tmpDisplayPolicy: DisplayPolicyEntity
        val _tmpPreClickCount_1: Int
        _tmpPreClickCount_1 = _cursor.getInt(_cursorIndexOfPreClickCount_1)
        val _tmpPostClickCount_2: Int
        _tmpPostClickCount_2 = _cursor.getInt(_cursorIndexOfPostClickCount_2)
        val _tmpSnapDistance: Int
        _tmpSnapDistance = _cursor.getInt(_cursorIndexOfSnapDistance)
        val _tmpCardsLimit: Int
        _tmpCardsLimit = _cursor.getInt(_cursorIndexOfCardsLimit)
        // This is a positional constructor, so the four values must stay in the order pre-click,
        // post-click, snap distance, cards limit, matching display policy columns 27 to 30 as the
        // adapters write them.
        _tmpDisplayPolicy = DisplayPolicyEntity(_tmpPreClickCount_1, _tmpPostClickCount_2,
            _tmpSnapDistance, _tmpCardsLimit)
        val _tmpContentCachePolicy: ContentCachingPolicyConfigEntity
        val _tmpIsEnabled: Boolean
        val _tmp_15: Int
        _tmp_15 = _cursor.getInt(_cursorIndexOfIsEnabled)
        _tmpIsEnabled = _tmp_15 != 0
        val _tmpInterval: Long
        // The interval is read with getLong to match the Long bound at index 32.
        _tmpInterval = _cursor.getLong(_cursorIndexOfInterval)
        val _tmpCacheDuration: CachingDurationEntity
        val _tmpStartTime: String?
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime)
        }
        val _tmpEndTime: String?
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime)
        }
        // Both cache duration times are forced non-null, so a NULL start or end time throws
        // NullPointerException at this line.
        _tmpCacheDuration = CachingDurationEntity(_tmpStartTime!!, _tmpEndTime!!)
        _tmpContentCachePolicy = ContentCachingPolicyConfigEntity(_tmpIsEnabled, _tmpInterval,
            _tmpCacheDuration)
        val _tmpAiChatBar: AIChatBarEntity?
        val _tmp_16: Boolean
        // Decides whether the optional chat bar is absent. The result is true only if the title,
        // image URL, URL and gradient list columns are all NULL, and a non-NULL title
        // short-circuits the rest. An entity written with a null bar binds NULL to all four
        // columns, so it reads back as null here.
        _tmp_16 = if (_cursor.isNull(_cursorIndexOfTitle)) {
          (_cursor.isNull(_cursorIndexOfImageUrl)) && (_cursor.isNull(_cursorIndexOfUrl)) &&
              (_cursor.isNull(_cursorIndexOfGradientColorList))
        } else {
          false
        }
        // Otherwise the bar is rebuilt with every field nullable, so a bar with only a gradient
        // list comes back with a null title, image URL and URL.
        if (_tmp_16) {
          _tmpAiChatBar = null
        } else {
          val _tmpTitle: String?
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
          }
          val _tmpImageUrl: String?
          if (_cursor.isNull(_cursorIndexOfImageUrl)) {
            _tmpImageUrl = null
          } else {
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl)
          }
          val _tmpUrl: String?
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl)
          }
          val _tmp_17: String?
          if (_cursor.isNull(_cursorIndexOfGradientColorList)) {
            _tmp_17 = null
          } else {
            _tmp_17 = _cursor.getString(_cursorIndexOfGradientColorList)
          }
          // toGradientColorList gets null when its column is NULL but another chat bar column is
          // set.
          val _tmpGradientColorList = LockscreenConfigurationDao_Impl.getConverters(__dao).toGradientColorList(_tmp_17)
          _tmpAiChatBar = AIChatBarEntity(_tmpTitle, _tmpImageUrl, _tmpUrl, _tmpGradientColorList)
        }
        // hardDisabledDescription uses !!, so a NULL hard_disable_description throws here, after
        // every other column has been read. The remaining arguments are passed by name, so they do
        // not depend on the constructor's order.
        _result = LockscreenConfigurationEntity(
            id = _tmpId,
            unlockMechanism = _tmpUnlockMechanism,
            shortcutButtonList = _tmpShortcutButtonList,
            moreNewsButton = _tmpMoreNewsButton,
            disabled = _tmpDisabled,
            hardDisabled = _tmpHardDisabled,
            hardDisabledDescription = _tmpHardDisableDescription!!,
            layoutVariant = _tmpLayoutVariant,
            displayNotificationsShortcut = _tmpDisplayNotificationsShortcut,
            nativeAdConfig = _tmpNativeAdConfig,
            doNotSellData = _tmpDoNotSellData,
            prefetchPolicy = _tmpPrefetchPolicy,
            displayPolicy = _tmpDisplayPolicy,
            contentCachePolicy = _tmpContentCachePolicy,
            chipsRefreshIntervalInMinutes = _tmpChipsRefreshIntervalInMinutes,
            useImpressionTrackerUrls = _tmpUseImpressionTrackerUrls,
            isFastClickWebviewEnabled = _tmpIsFastClickWebviewEnabled,
            adaptiveBannerList = _tmpAdaptiveBannerList,
            webViewColorScheme = _tmpWebViewColorScheme,
            closeWebViewWhenScreenOff = _tmpCloseWebViewWhenScreenOff,
            maxLoadingStatePeriodInSeconds = _tmpMaxLoadingStatePeriodInSeconds,
            aiChatBar = _tmpAiChatBar)
      } else {
        // No matching row yields null rather than an exception.
        _result = null
      }
      return _result
    } finally {
      // Only the cursor is closed. statement stays bound, so the next call can query with it
      // again.
      _cursor.close()
    }
  }

  // The query may be run many times, so it is released only once this callable is collected.
  protected fun finalize() {
    // release hands the RoomSQLiteQuery back to Room's shared pool for reuse by later queries;
    // when this runs is up to the garbage collector.
    statement.release()
  }
}
