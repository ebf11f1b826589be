/*
 * Writes an OnboardingConfigurationEntity into the onboarding_configuration table as a single flat
 * row of 46 columns. createQuery supplies the INSERT OR REPLACE text with one placeholder per
 * column. bind fills those placeholders in the same order, flattening the four optional screens
 * and the optional display frequency into fixed slots. Lists and maps are encoded through
 * __dao.__converters so that OnboardingConfigurationCallable can decode them with the matching
 * converters. Column names here must match the ones the read side looks up by name.
 */
package com.lanvora.headlines.v2.data.cache.room.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.DisplayFrequencyEntity
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.OnboardingConfigurationEntity
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.ScreenInfoEntity

/**
 * Passes the database to the base adapter and keeps __dao only to reach its converters during
 * bind.
 */
@Suppress("UNCHECKED_CAST")
internal class OnboardingConfigurationInsertAdapter(
  private val __dao: OnboardingConfigurationDao_Impl,
  database: RoomDatabase,
) : EntityInsertionAdapter<OnboardingConfigurationEntity>(database) {
  /**
   * With OR REPLACE, an insert that conflicts with an existing unique key, such as a row with the
   * same id, removes the old row and writes the new one instead of failing. The column list and
   * the 46 placeholders must stay aligned with the indices used in bind.
   */
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `onboarding_configuration` (`id`,`is_california_user`,`is_onboarding_disabled`,`show_on_lockscreen`,`prominent_disclosure_info_id`,`prominent_disclosure_info_icon_url`,`prominent_disclosure_info_title`,`prominent_disclosure_info_descriptions`,`prominent_disclosure_info_terms_text`,`prominent_disclosure_info_right_button_label`,`prominent_disclosure_info_left_button_label`,`prominent_disclosure_info_checkbox_display_label`,`prominent_disclosure_info_text_link`,`prominent_disclosure_info_feature_icon_urls`,`ccpa_info_id`,`ccpa_info_icon_url`,`ccpa_info_title`,`ccpa_info_descriptions`,`ccpa_info_terms_text`,`ccpa_info_right_button_label`,`ccpa_info_left_button_label`,`ccpa_info_checkbox_display_label`,`ccpa_info_text_link`,`ccpa_info_feature_icon_urls`,`welcome_info_id`,`welcome_info_icon_url`,`welcome_info_title`,`welcome_info_descriptions`,`welcome_info_terms_text`,`welcome_info_right_button_label`,`welcome_info_left_button_label`,`welcome_info_checkbox_display_label`,`welcome_info_text_link`,`welcome_info_feature_icon_urls`,`upgrade_info_id`,`upgrade_info_icon_url`,`upgrade_info_title`,`upgrade_info_descriptions`,`upgrade_info_terms_text`,`upgrade_info_right_button_label`,`upgrade_info_left_button_label`,`upgrade_info_checkbox_display_label`,`upgrade_info_text_link`,`upgrade_info_feature_icon_urls`,`display_frequency_threshold_in_minutes`,`display_frequency_interval_in_minutes`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  /**
   * Placeholders are 1-based: 1 is id, 2 to 4 are flags, 5 to 14 prominent disclosure, 15 to 24
   * ccpa, 25 to 34 welcome, 35 to 44 upgrade, and 45 and 46 the display frequency. Each screen
   * takes ten slots starting at 5 + 10k, so the welcome screen, with k = 2, starts at 25.
   */
  protected override fun bind(statement: SupportSQLiteStatement, entity: OnboardingConfigurationEntity) {
    // bindLong is the integer bind used here, so the Int id is widened to Long.
    statement.bindLong(1, entity.id.toLong())
    // Flags are stored as 1 or 0, and the reader treats any non-zero value as true.
    val _tmp: Int = if (entity.isCaliforniaUser) 1 else 0
    statement.bindLong(2, _tmp.toLong())
    val _tmp_1: Int = if (entity.isOnboardingDisabled) 1 else 0
    statement.bindLong(3, _tmp_1.toLong())
    val _tmp_2: Int = if (entity.showOnLockscreen) 1 else 0
    statement.bindLong(4, _tmp_2.toLong())
    val _tmpProminentDisclosureInfo: ScreenInfoEntity? = entity.prominentDisclosureInfo
    // A present screen fills all ten of its slots, binding NULL only for its nullable text fields.
    if (_tmpProminentDisclosureInfo != null) {
      if (_tmpProminentDisclosureInfo.id == null) {
        statement.bindNull(5)
      } else {
        statement.bindString(5, _tmpProminentDisclosureInfo.id)
      }
      if (_tmpProminentDisclosureInfo.iconUrl == null) {
        statement.bindNull(6)
      } else {
        statement.bindString(6, _tmpProminentDisclosureInfo.iconUrl)
      }
      if (_tmpProminentDisclosureInfo.title == null) {
        statement.bindNull(7)
      } else {
        statement.bindString(7, _tmpProminentDisclosureInfo.title)
      }
      // Descriptions is bound as a converter string and never as NULL. So a present screen always
      // has its three encoded columns set and is not mistaken for an absent one on read, even when
      // all its text fields are null.
      val _tmp_3: String = __dao.__converters.listToString(_tmpProminentDisclosureInfo.descriptions)
      statement.bindString(8, _tmp_3)
      if (_tmpProminentDisclosureInfo.termsText == null) {
        statement.bindNull(9)
      } else {
        statement.bindString(9, _tmpProminentDisclosureInfo.termsText)
      }
      if (_tmpProminentDisclosureInfo.rightButtonLabel == null) {
        statement.bindNull(10)
      } else {
        statement.bindString(10, _tmpProminentDisclosureInfo.rightButtonLabel)
      }
      if (_tmpProminentDisclosureInfo.leftButtonLabel == null) {
        statement.bindNull(11)
      } else {
        statement.bindString(11, _tmpProminentDisclosureInfo.leftButtonLabel)
      }
      if (_tmpProminentDisclosureInfo.checkboxDisplayLabel == null) {
        statement.bindNull(12)
      } else {
        statement.bindString(12, _tmpProminentDisclosureInfo.checkboxDisplayLabel)
      }
      // The text link map and the feature icon list are encoded the same way. Their formats must
      // be the ones stringToMap and stringToList read back.
      val _tmp_4: String = __dao.__converters.mapToString(_tmpProminentDisclosureInfo.textLink)
      statement.bindString(13, _tmp_4)
      val _tmp_5: String = __dao.__converters.listToString(_tmpProminentDisclosureInfo.featureIconUrls)
      statement.bindString(14, _tmp_5)
    } else {
      // An absent screen writes NULL to all ten slots, the exact pattern the reader turns back
      // into null.
      statement.bindNull(5)
      statement.bindNull(6)
      statement.bindNull(7)
      statement.bindNull(8)
      statement.bindNull(9)
      statement.bindNull(10)
      statement.bindNull(11)
      statement.bindNull(12)
      statement.bindNull(13)
      statement.bindNull(14)
    }
    // The ccpa, welcome and upgrade blocks repeat this logic at slots 15, 25 and 35. A new
    // ScreenInfoEntity field needs a column and a slot in every block, which shifts every later
    // index and the placeholder count.
    val _tmpCcpaInfo: ScreenInfoEntity? = entity.ccpaInfo
    if (_tmpCcpaInfo != null) {
      if (_tmpCcpaInfo.id == null) {
        statement.bindNull(15)
      } else {
        statement.bindString(15, _tmpCcpaInfo.id)
      }
      if (_tmpCcpaInfo.iconUrl == null) {
        statement.bindNull(16)
      } else {
        statement.bindString(16, _tmpCcpaInfo.iconUrl)
      }
      if (_tmpCcpaInfo.title == null) {
        statement.bindNull(17)
      } else {
        statement.bindString(17, _tmpCcpaInfo.title)
      }
      val _tmp_6: String = __dao.__converters.listToString(_tmpCcpaInfo.descriptions)
      statement.bindString(18, _tmp_6)
      if (_tmpCcpaInfo.termsText == null) {
        statement.bindNull(19)
      } else {
        statement.bindString(19, _tmpCcpaInfo.termsText)
      }
      if (_tmpCcpaInfo.rightButtonLabel == null) {
        statement.bindNull(20)
      } else {
        statement.bindString(20, _tmpCcpaInfo.rightButtonLabel)
      }
      if (_tmpCcpaInfo.leftButtonLabel == null) {
        statement.bindNull(21)
      } else {
        statement.bindString(21, _tmpCcpaInfo.leftButtonLabel)
      }
      if (_tmpCcpaInfo.checkboxDisplayLabel == null) {
        statement.bindNull(22)
      } else {
        statement.bindString(22, _tmpCcpaInfo.checkboxDisplayLabel)
      }
      val _tmp_7: String = __dao.__converters.mapToString(_tmpCcpaInfo.textLink)
      statement.bindString(23, _tmp_7)
      val _tmp_8: String = __dao.__converters.listToString(_tmpCcpaInfo.featureIconUrls)
      statement.bindString(24, _tmp_8)
    } else {
      statement.bindNull(15)
      statement.bindNull(16)
      statement.bindNull(17)
      statement.bindNull(18)
      statement.bindNull(19)
      statement.bindNull(20)
      statement.bindNull(21)
      statement.bindNull(22)
      statement.bindNull(23)
      statement.bindNull(24)
    }
    // Welcome screen block: slots 25 to 34.
    val _tmpWelcomeInfo: ScreenInfoEntity? = entity.welcomeInfo
    if (_tmpWelcomeInfo != null) {
      if (_tmpWelcomeInfo.id == null) {
        statement.bindNull(25)
      } else {
        statement.bindString(25, _tmpWelcomeInfo.id)
      }
      if (_tmpWelcomeInfo.iconUrl == null) {
        statement.bindNull(26)
      } else {
        statement.bindString(26, _tmpWelcomeInfo.iconUrl)
      }
      if (_tmpWelcomeInfo.title == null) {
        statement.bindNull(27)
      } else {
        statement.bindString(27, _tmpWelcomeInfo.title)
      }
      val _tmp_9: String = __dao.__converters.listToString(_tmpWelcomeInfo.descriptions)
      statement.bindString(28, _tmp_9)
      if (_tmpWelcomeInfo.termsText == null) {
        statement.bindNull(29)
      } else {
        statement.bindString(29, _tmpWelcomeInfo.termsText)
      }
      if (_tmpWelcomeInfo.rightButtonLabel == null) {
        statement.bindNull(30)
      } else {
        statement.bindString(30, _tmpWelcomeInfo.rightButtonLabel)
      }
      if (_tmpWelcomeInfo.leftButtonLabel == null) {
        statement.bindNull(31)
      } else {
        statement.bindString(31, _tmpWelcomeInfo.leftButtonLabel)
      }
      if (_tmpWelcomeInfo.checkboxDisplayLabel == null) {
        statement.bindNull(32)
      } else {
        statement.bindString(32, _tmpWelcomeInfo.checkboxDisplayLabel)
      }
      val _tmp_10: String = __dao.__converters.mapToString(_tmpWelcomeInfo.textLink)
      statement.bindString(33, _tmp_10)
      val _tmp_11: String = __dao.__converters.listToString(_tmpWelcomeInfo.featureIconUrls)
      statement.bindString(34, _tmp_11)
    } else {
      statement.bindNull(25)
      statement.bindNull(26)
      statement.bindNull(27)
      statement.bindNull(28)
      statement.bindNull(29)
      statement.bindNull(30)
      statement.bindNull(31)
      statement.bindNull(32)
      statement.bindNull(33)
      statement.bindNull(34)
    }
    // Upgrade screen block: slots 35 to 44.
    val _tmpUpgradeInfo: ScreenInfoEntity? = entity.upgradeInfo
    if (_tmpUpgradeInfo != null) {
      if (_tmpUpgradeInfo.id == null) {
        statement.bindNull(35)
      } else {
        statement.bindString(35, _tmpUpgradeInfo.id)
      }
      if (_tmpUpgradeInfo.iconUrl == null) {
        statement.bindNull(36)
      } else {
        statement.bindString(36, _tmpUpgradeInfo.iconUrl)
      }
      if (_tmpUpgradeInfo.title == null) {
        statement.bindNull(37)
      } else {
        statement.bindString(37, _tmpUpgradeInfo.title)
      }
      val _tmp_12: String = __dao.__converters.listToString(_tmpUpgradeInfo.descriptions)
      statement.bindString(38, _tmp_12)
      if (_tmpUpgradeInfo.termsText == null) {
        statement.bindNull(39)
      } else {
        statement.bindString(39, _tmpUpgradeInfo.termsText)
      }
      if (_tmpUpgradeInfo.rightButtonLabel == null) {
        statement.bindNull(40)
      } else {
        statement.bindString(40, _tmpUpgradeInfo.rightButtonLabel)
      }
      if (_tmpUpgradeInfo.leftButtonLabel == null) {
        statement.bindNull(41)
      } else {
        statement.bindString(41, _tmpUpgradeInfo.leftButtonLabel)
      }
      if (_tmpUpgradeInfo.checkboxDisplayLabel == null) {
        statement.bindNull(42)
      } else {
        statement.bindString(42, _tmpUpgradeInfo.checkboxDisplayLabel)
      }
      val _tmp_13: String = __dao.__converters.mapToString(_tmpUpgradeInfo.textLink)
      statement.bindString(43, _tmp_13)
      val _tmp_14: String = __dao.__converters.listToString(_tmpUpgradeInfo.featureIconUrls)
      statement.bindString(44, _tmp_14)
    } else {
      statement.bindNull(35)
      statement.bindNull(36)
      statement.bindNull(37)
      statement.bindNull(38)
      statement.bindNull(39)
      statement.bindNull(40)
      statement.bindNull(41)
      statement.bindNull(42)
      statement.bindNull(43)
      statement.bindNull(44)
    }
    val _tmpDisplayFrequency: DisplayFrequencyEntity? = entity.displayFrequency
    // Both minute values are written when a frequency exists and both are NULL when it does not,
    // matching the reader's both-NULL test.
    if (_tmpDisplayFrequency != null) {
      statement.bindLong(45, _tmpDisplayFrequency.thresholdInMinutes.toLong())
      statement.bindLong(46, _tmpDisplayFrequency.intervalInMinutes.toLong())
    } else {
      statement.bindNull(45)
      statement.bindNull(46)
    }
  }
}
