/*
 * Reads at most one onboarding configuration row from the query it is given and turns it into an
 * OnboardingConfigurationEntity, or returns null when the query yields no rows. call() runs the
 * statement against __dao.__db and resolves every column index by name. It then rebuilds the flat
 * row into nested parts: three flag columns, four groups of ten columns that each become an
 * optional ScreenInfoEntity, and two columns for an optional DisplayFrequencyEntity. List and map
 * columns are decoded through __dao.__converters, the same object the insert and update adapters
 * use to encode them. Both the cursor and the statement are given up when call() finishes.
 */
package com.lanvora.headlines.v2.data.cache.room.dao

import android.database.Cursor

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query

import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.DisplayFrequencyEntity
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.OnboardingConfigurationEntity
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.ScreenInfoEntity

import java.util.concurrent.Callable

/**
 * Holds __dao only to reach its database and converters. The RoomSQLiteQuery belongs to this
 * instance and is released at the end of call(), so an instance serves a single execution.
 */
@Suppress("UNCHECKED_CAST")
internal class OnboardingConfigurationCallable(
  private val __dao: OnboardingConfigurationDao_Impl,
  private val _statement: RoomSQLiteQuery,
) : Callable<OnboardingConfigurationEntity?> {
  /**
   * Returns the entity built from the first row, or null if the cursor is empty. Any further rows
   * are ignored because only moveToFirst is used. Exceptions from column lookup or conversion
   * reach the caller after the finally block has closed the cursor.
   */
  public override fun call(): OnboardingConfigurationEntity? {
    // The cursor is opened before the try, so the finally block runs only once a cursor exists.
    val _cursor: Cursor = query(__dao.__db, _statement, false)
    try {
      // Every index is looked up by column name, not by position, so the SELECT may list columns
      // in any order. getColumnIndexOrThrow throws if a name is absent, so the query must select
      // all 46 columns even when no row comes back.
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
      val _cursorIndexOfIsCaliforniaUser: Int = getColumnIndexOrThrow(_cursor, "is_california_user")
      val _cursorIndexOfIsOnboardingDisabled: Int = getColumnIndexOrThrow(_cursor, "is_onboarding_disabled")
      val _cursorIndexOfShowOnLockscreen: Int = getColumnIndexOrThrow(_cursor, "show_on_lockscreen")
      // Suffix numbering is shifted for id. The plain _cursorIndexOfId is the row id, so
      // _cursorIndexOfId_1 belongs to the prominent disclosure group, whose other fields carry no
      // suffix. For the other fields, no suffix is prominent disclosure, _1 is ccpa, _2 is welcome
      // and _3 is upgrade; for id, _1 through _4 cover the same four groups.
      val _cursorIndexOfId_1: Int = getColumnIndexOrThrow(_cursor, "prominent_disclosure_info_id")
      val _cursorIndexOfIconUrl: Int = getColumnIndexOrThrow(_cursor, "prominent_disclosure_info_icon_url")
      val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "prominent_disclosure_info_title")
      val _cursorIndexOfDescriptions: Int = getColumnIndexOrThrow(_cursor, "prominent_disclosure_info_descriptions")
      val _cursorIndexOfTermsText: Int = getColumnIndexOrThrow(_cursor, "prominent_disclosure_info_terms_text")
      val _cursorIndexOfRightButtonLabel: Int = getColumnIndexOrThrow(_cursor, "prominent_disclosure_info_right_button_label")
      val _cursorIndexOfLeftButtonLabel: Int = getColumnIndexOrThrow(_cursor, "prominent_disclosure_info_left_button_label")
      val _cursorIndexOfCheckboxDisplayLabel: Int = getColumnIndexOrThrow(_cursor, "prominent_disclosure_info_checkbox_display_label")
      val _cursorIndexOfTextLink: Int = getColumnIndexOrThrow(_cursor, "prominent_disclosure_info_text_link")
      val _cursorIndexOfFeatureIconUrls: Int = getColumnIndexOrThrow(_cursor, "prominent_disclosure_info_feature_icon_urls")
      // Ccpa group: its id uses suffix _2 and its other nine fields use suffix _1.
      val _cursorIndexOfId_2: Int = getColumnIndexOrThrow(_cursor, "ccpa_info_id")
      val _cursorIndexOfIconUrl_1: Int = getColumnIndexOrThrow(_cursor, "ccpa_info_icon_url")
      val _cursorIndexOfTitle_1: Int = getColumnIndexOrThrow(_cursor, "ccpa_info_title")
      val _cursorIndexOfDescriptions_1: Int = getColumnIndexOrThrow(_cursor, "ccpa_info_descriptions")
      val _cursorIndexOfTermsText_1: Int = getColumnIndexOrThrow(_cursor, "ccpa_info_terms_text")
      val _cursorIndexOfRightButtonLabel_1: Int = getColumnIndexOrThrow(_cursor, "ccpa_info_right_button_label")
      val _cursorIndexOfLeftButtonLabel_1: Int = getColumnIndexOrThrow(_cursor, "ccpa_info_left_button_label")
      val _cursorIndexOfCheckboxDisplayLabel_1: Int = getColumnIndexOrThrow(_cursor, "ccpa_info_checkbox_display_label")
      val _cursorIndexOfTextLink_1: Int = getColumnIndexOrThrow(_cursor, "ccpa_info_text_link")
      val _cursorIndexOfFeatureIconUrls_1: Int = getColumnIndexOrThrow(_cursor, "ccpa_info_feature_icon_urls")
      // Welcome group: its id uses suffix _3 and its other nine fields use suffix _2.
      val _cursorIndexOfId_3: Int = getColumnIndexOrThrow(_cursor, "welcome_info_id")
      val _cursorIndexOfIconUrl_2: Int = getColumnIndexOrThrow(_cursor, "welcome_info_icon_url")
      val _cursorIndexOfTitle_2: Int = getColumnIndexOrThrow(_cursor, "welcome_info_title")
      val _cursorIndexOfDescriptions_2: Int = getColumnIndexOrThrow(_cursor, "welcome_info_descriptions")
      val _cursorIndexOfTermsText_2: Int = getColumnIndexOrThrow(_cursor, "welcome_info_terms_text")
      val _cursorIndexOfRightButtonLabel_2: Int = getColumnIndexOrThrow(_cursor, "welcome_info_right_button_label")
      val _cursorIndexOfLeftButtonLabel_2: Int = getColumnIndexOrThrow(_cursor, "welcome_info_left_button_label")
      val _cursorIndexOfCheckboxDisplayLabel_2: Int = getColumnIndexOrThrow(_cursor, "welcome_info_checkbox_display_label")
      val _cursorIndexOfTextLink_2: Int = getColumnIndexOrThrow(_cursor, "welcome_info_text_link")
      val _cursorIndexOfFeatureIconUrls_2: Int = getColumnIndexOrThrow(_cursor, "welcome_info_feature_icon_urls")
      // Upgrade group: its id uses suffix _4 and its other nine fields use suffix _3.
      val _cursorIndexOfId_4: Int = getColumnIndexOrThrow(_cursor, "upgrade_info_id")
      val _cursorIndexOfIconUrl_3: Int = getColumnIndexOrThrow(_cursor, "upgrade_info_icon_url")
      val _cursorIndexOfTitle_3: Int = getColumnIndexOrThrow(_cursor, "upgrade_info_title")
      val _cursorIndexOfDescriptions_3: Int = getColumnIndexOrThrow(_cursor, "upgrade_info_descriptions")
      val _cursorIndexOfTermsText_3: Int = getColumnIndexOrThrow(_cursor, "upgrade_info_terms_text")
      val _cursorIndexOfRightButtonLabel_3: Int = getColumnIndexOrThrow(_cursor, "upgrade_info_right_button_label")
      val _cursorIndexOfLeftButtonLabel_3: Int = getColumnIndexOrThrow(_cursor, "upgrade_info_left_button_label")
      val _cursorIndexOfCheckboxDisplayLabel_3: Int = getColumnIndexOrThrow(_cursor, "upgrade_info_checkbox_display_label")
      val _cursorIndexOfTextLink_3: Int = getColumnIndexOrThrow(_cursor, "upgrade_info_text_link")
      val _cursorIndexOfFeatureIconUrls_3: Int = getColumnIndexOrThrow(_cursor, "upgrade_info_feature_icon_urls")
      // The two display frequency columns are plain integers. They are read together further down,
      // and presence is decided by both of them.
      val _cursorIndexOfThresholdInMinutes: Int = getColumnIndexOrThrow(_cursor, "display_frequency_threshold_in_minutes")
      val _cursorIndexOfIntervalInMinutes: Int = getColumnIndexOrThrow(_cursor, "display_frequency_interval_in_minutes")
      // Declared without a value, so both branches of the moveToFirst check must assign it exactly
      // once.
      val _result: OnboardingConfigurationEntity?
      if (_cursor.moveToFirst()) {
        val _tmpId: Int
        // The row id is read with getInt, so the stored value is taken as an Int.
        _tmpId = _cursor.getInt(_cursorIndexOfId)
        val _tmpIsCaliforniaUser: Boolean
        val _tmp: Int
        // Flags are stored as integers. Any non-zero value means true, so 1, 2 or -1 all read as
        // true and only 0 reads as false.
        _tmp = _cursor.getInt(_cursorIndexOfIsCaliforniaUser)
        _tmpIsCaliforniaUser = _tmp != 0
        val _tmpIsOnboardingDisabled: Boolean
        val _tmp_1: Int
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsOnboardingDisabled)
        _tmpIsOnboardingDisabled = _tmp_1 != 0
        val _tmpShowOnLockscreen: Boolean
        val _tmp_2: Int
        _tmp_2 = _cursor.getInt(_cursorIndexOfShowOnLockscreen)
        _tmpShowOnLockscreen = _tmp_2 != 0
        // An embedded screen whose columns are all null is read as absent.
        val _tmpProminentDisclosureInfo: ScreenInfoEntity?
        if (
          _cursor.isNull(_cursorIndexOfId_1) &&
          _cursor.isNull(_cursorIndexOfIconUrl) &&
          _cursor.isNull(_cursorIndexOfTitle) &&
          _cursor.isNull(_cursorIndexOfDescriptions) &&
          _cursor.isNull(_cursorIndexOfTermsText) &&
          _cursor.isNull(_cursorIndexOfRightButtonLabel) &&
          _cursor.isNull(_cursorIndexOfLeftButtonLabel) &&
          _cursor.isNull(_cursorIndexOfCheckboxDisplayLabel) &&
          _cursor.isNull(_cursorIndexOfTextLink) &&
          _cursor.isNull(_cursorIndexOfFeatureIconUrls)
        ) {
          // A screen that the adapters wrote as null has all ten of its columns bound to NULL,
          // which is what sends it down this branch, so a null screen reads back as null.
          _tmpProminentDisclosureInfo = null
        } else {
          // Once the screen counts as present, each nullable text column is read on its own. A
          // NULL in one column gives null for that field only and leaves the others unaffected.
          val _tmpId_1: String?
          if (_cursor.isNull(_cursorIndexOfId_1)) {
            _tmpId_1 = null
          } else {
            _tmpId_1 = _cursor.getString(_cursorIndexOfId_1)
          }
          val _tmpIconUrl: String?
          if (_cursor.isNull(_cursorIndexOfIconUrl)) {
            _tmpIconUrl = null
          } else {
            _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl)
          }
          val _tmpTitle: String?
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
          }
          // Descriptions is a non-null List, yet the raw column may be NULL. The possibly null
          // string is handed to stringToList, which decides the result for that case; the text
          // link map and the feature icon URL list work the same way.
          val _tmpDescriptions: List<String>
          val _tmp_3: String?
          if (_cursor.isNull(_cursorIndexOfDescriptions)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfDescriptions)
          }
          _tmpDescriptions = __dao.__converters.stringToList(_tmp_3)
          val _tmpTermsText: String?
          if (_cursor.isNull(_cursorIndexOfTermsText)) {
            _tmpTermsText = null
          } else {
            _tmpTermsText = _cursor.getString(_cursorIndexOfTermsText)
          }
          val _tmpRightButtonLabel: String?
          if (_cursor.isNull(_cursorIndexOfRightButtonLabel)) {
            _tmpRightButtonLabel = null
          } else {
            _tmpRightButtonLabel = _cursor.getString(_cursorIndexOfRightButtonLabel)
          }
          val _tmpLeftButtonLabel: String?
          if (_cursor.isNull(_cursorIndexOfLeftButtonLabel)) {
            _tmpLeftButtonLabel = null
          } else {
            _tmpLeftButtonLabel = _cursor.getString(_cursorIndexOfLeftButtonLabel)
          }
          val _tmpCheckboxDisplayLabel: String?
          if (_cursor.isNull(_cursorIndexOfCheckboxDisplayLabel)) {
            _tmpCheckboxDisplayLabel = null
          } else {
            _tmpCheckboxDisplayLabel = _cursor.getString(_cursorIndexOfCheckboxDisplayLabel)
          }
          val _tmpTextLink: Map<String, String>
          val _tmp_4: String?
          if (_cursor.isNull(_cursorIndexOfTextLink)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfTextLink)
          }
          // The adapters encode this column with mapToString, so stringToMap must accept the same
          // format; changing one converter means changing its partner too.
          _tmpTextLink = __dao.__converters.stringToMap(_tmp_4)
          val _tmpFeatureIconUrls: List<String>
          val _tmp_5: String?
          if (_cursor.isNull(_cursorIndexOfFeatureIconUrls)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfFeatureIconUrls)
          }
          _tmpFeatureIconUrls = __dao.__converters.stringToList(_tmp_5)
          // Arguments are positional and must follow ScreenInfoEntity's constructor order: id,
          // icon URL, title, descriptions, terms text, right and left button labels, checkbox
          // label, text link, feature icon URLs.
          _tmpProminentDisclosureInfo = ScreenInfoEntity(_tmpId_1,_tmpIconUrl,_tmpTitle,_tmpDescriptions,_tmpTermsText,_tmpRightButtonLabel,_tmpLeftButtonLabel,_tmpCheckboxDisplayLabel,_tmpTextLink,_tmpFeatureIconUrls)
        }
        // The ccpa, welcome and upgrade blocks repeat the same all-null test and field reads on
        // their own indices. A change to one block usually has to be made in all four.
        val _tmpCcpaInfo: ScreenInfoEntity?
        if (
          _cursor.isNull(_cursorIndexOfId_2) &&
          _cursor.isNull(_cursorIndexOfIconUrl_1) &&
          _cursor.isNull(_cursorIndexOfTitle_1) &&
          _cursor.isNull(_cursorIndexOfDescriptions_1) &&
          _cursor.isNull(_cursorIndexOfTermsText_1) &&
          _cursor.isNull(_cursorIndexOfRightButtonLabel_1) &&
          _cursor.isNull(_cursorIndexOfLeftButtonLabel_1) &&
          _cursor.isNull(_cursorIndexOfCheckboxDisplayLabel_1) &&
          _cursor.isNull(_cursorIndexOfTextLink_1) &&
          _cursor.isNull(_cursorIndexOfFeatureIconUrls_1)
        ) {
          _tmpCcpaInfo = null
        } else {
          val _tmpId_2: String?
          if (_cursor.isNull(_cursorIndexOfId_2)) {
            _tmpId_2 = null
          } else {
            _tmpId_2 = _cursor.getString(_cursorIndexOfId_2)
          }
          val _tmpIconUrl_1: String?
          if (_cursor.isNull(_cursorIndexOfIconUrl_1)) {
            _tmpIconUrl_1 = null
          } else {
            _tmpIconUrl_1 = _cursor.getString(_cursorIndexOfIconUrl_1)
          }
          val _tmpTitle_1: String?
          if (_cursor.isNull(_cursorIndexOfTitle_1)) {
            _tmpTitle_1 = null
          } else {
            _tmpTitle_1 = _cursor.getString(_cursorIndexOfTitle_1)
          }
          val _tmpDescriptions_1: List<String>
          val _tmp_6: String?
          if (_cursor.isNull(_cursorIndexOfDescriptions_1)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfDescriptions_1)
          }
          _tmpDescriptions_1 = __dao.__converters.stringToList(_tmp_6)
          val _tmpTermsText_1: String?
          if (_cursor.isNull(_cursorIndexOfTermsText_1)) {
            _tmpTermsText_1 = null
          } else {
            _tmpTermsText_1 = _cursor.getString(_cursorIndexOfTermsText_1)
          }
          val _tmpRightButtonLabel_1: String?
          if (_cursor.isNull(_cursorIndexOfRightButtonLabel_1)) {
            _tmpRightButtonLabel_1 = null
          } else {
            _tmpRightButtonLabel_1 = _cursor.getString(_cursorIndexOfRightButtonLabel_1)
          }
          val _tmpLeftButtonLabel_1: String?
          if (_cursor.isNull(_cursorIndexOfLeftButtonLabel_1)) {
            _tmpLeftButtonLabel_1 = null
          } else {
            _tmpLeftButtonLabel_1 = _cursor.getString(_cursorIndexOfLeftButtonLabel_1)
          }
          val _tmpCheckboxDisplayLabel_1: String?
          if (_cursor.isNull(_cursorIndexOfCheckboxDisplayLabel_1)) {
            _tmpCheckboxDisplayLabel_1 = null
          } else {
            _tmpCheckboxDisplayLabel_1 = _cursor.getString(_cursorIndexOfCheckboxDisplayLabel_1)
          }
          val _tmpTextLink_1: Map<String, String>
          val _tmp_7: String?
          if (_cursor.isNull(_cursorIndexOfTextLink_1)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfTextLink_1)
          }
          _tmpTextLink_1 = __dao.__converters.stringToMap(_tmp_7)
          val _tmpFeatureIconUrls_1: List<String>
          val _tmp_8: String?
          if (_cursor.isNull(_cursorIndexOfFeatureIconUrls_1)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfFeatureIconUrls_1)
          }
          _tmpFeatureIconUrls_1 = __dao.__converters.stringToList(_tmp_8)
          // Same positional order as the prominent disclosure screen, built from the _2 id index
          // and the _1 field indices.
          _tmpCcpaInfo = ScreenInfoEntity(_tmpId_2,_tmpIconUrl_1,_tmpTitle_1,_tmpDescriptions_1,_tmpTermsText_1,_tmpRightButtonLabel_1,_tmpLeftButtonLabel_1,_tmpCheckboxDisplayLabel_1,_tmpTextLink_1,_tmpFeatureIconUrls_1)
        }
        // Welcome screen: the same test and reads, using the _3 id index and the _2 field indices.
        val _tmpWelcomeInfo: ScreenInfoEntity?
        if (
          _cursor.isNull(_cursorIndexOfId_3) &&
          _cursor.isNull(_cursorIndexOfIconUrl_2) &&
          _cursor.isNull(_cursorIndexOfTitle_2) &&
          _cursor.isNull(_cursorIndexOfDescriptions_2) &&
          _cursor.isNull(_cursorIndexOfTermsText_2) &&
          _cursor.isNull(_cursorIndexOfRightButtonLabel_2) &&
          _cursor.isNull(_cursorIndexOfLeftButtonLabel_2) &&
          _cursor.isNull(_cursorIndexOfCheckboxDisplayLabel_2) &&
          _cursor.isNull(_cursorIndexOfTextLink_2) &&
          _cursor.isNull(_cursorIndexOfFeatureIconUrls_2)
        ) {
          _tmpWelcomeInfo = null
        } else {
          val _tmpId_3: String?
          if (_cursor.isNull(_cursorIndexOfId_3)) {
            _tmpId_3 = null
          } else {
            _tmpId_3 = _cursor.getString(_cursorIndexOfId_3)
          }
          val _tmpIconUrl_2: String?
          if (_cursor.isNull(_cursorIndexOfIconUrl_2)) {
            _tmpIconUrl_2 = null
          } else {
            _tmpIconUrl_2 = _cursor.getString(_cursorIndexOfIconUrl_2)
          }
          val _tmpTitle_2: String?
          if (_cursor.isNull(_cursorIndexOfTitle_2)) {
            _tmpTitle_2 = null
          } else {
            _tmpTitle_2 = _cursor.getString(_cursorIndexOfTitle_2)
          }
          val _tmpDescriptions_2: List<String>
          val _tmp_9: String?
          if (_cursor.isNull(_cursorIndexOfDescriptions_2)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _cursor.getString(_cursorIndexOfDescriptions_2)
          }
          _tmpDescriptions_2 = __dao.__converters.stringToList(_tmp_9)
          val _tmpTermsText_2: String?
          if (_cursor.isNull(_cursorIndexOfTermsText_2)) {
            _tmpTermsText_2 = null
          } else {
            _tmpTermsText_2 = _cursor.getString(_cursorIndexOfTermsText_2)
          }
          val _tmpRightButtonLabel_2: String?
          if (_cursor.isNull(_cursorIndexOfRightButtonLabel_2)) {
            _tmpRightButtonLabel_2 = null
          } else {
            _tmpRightButtonLabel_2 = _cursor.getString(_cursorIndexOfRightButtonLabel_2)
          }
          val _tmpLeftButtonLabel_2: String?
          if (_cursor.isNull(_cursorIndexOfLeftButtonLabel_2)) {
            _tmpLeftButtonLabel_2 = null
          } else {
            _tmpLeftButtonLabel_2 = _cursor.getString(_cursorIndexOfLeftButtonLabel_2)
          }
          val _tmpCheckboxDisplayLabel_2: String?
          if (_cursor.isNull(_cursorIndexOfCheckboxDisplayLabel_2)) {
            _tmpCheckboxDisplayLabel_2 = null
          } else {
            _tmpCheckboxDisplayLabel_2 = _cursor.getString(_cursorIndexOfCheckboxDisplayLabel_2)
          }
          val _tmpTextLink_2: Map<String, String>
          val _tmp_10: String?
          if (_cursor.isNull(_cursorIndexOfTextLink_2)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _cursor.getString(_cursorIndexOfTextLink_2)
          }
          _tmpTextLink_2 = __dao.__converters.stringToMap(_tmp_10)
          val _tmpFeatureIconUrls_2: List<String>
          val _tmp_11: String?
          if (_cursor.isNull(_cursorIndexOfFeatureIconUrls_2)) {
            _tmp_11 = null
          } else {
            _tmp_11 = _cursor.getString(_cursorIndexOfFeatureIconUrls_2)
          }
          _tmpFeatureIconUrls_2 = __dao.__converters.stringToList(_tmp_11)
          _tmpWelcomeInfo = ScreenInfoEntity(_tmpId_3,_tmpIconUrl_2,_tmpTitle_2,_tmpDescriptions_2,_tmpTermsText_2,_tmpRightButtonLabel_2,_tmpLeftButtonLabel_2,_tmpCheckboxDisplayLabel_2,_tmpTextLink_2,_tmpFeatureIconUrls_2)
        }
        // Upgrade screen: the same test and reads, using the _4 id index and the _3 field indices.
        val _tmpUpgradeInfo: ScreenInfoEntity?
        if (
          _cursor.isNull(_cursorIndexOfId_4) &&
          _cursor.isNull(_cursorIndexOfIconUrl_3) &&
          _cursor.isNull(_cursorIndexOfTitle_3) &&
          _cursor.isNull(_cursorIndexOfDescriptions_3) &&
          _cursor.isNull(_cursorIndexOfTermsText_3) &&
          _cursor.isNull(_cursorIndexOfRightButtonLabel_3) &&
          _cursor.isNull(_cursorIndexOfLeftButtonLabel_3) &&
          _cursor.isNull(_cursorIndexOfCheckboxDisplayLabel_3) &&
          _cursor.isNull(_cursorIndexOfTextLink_3) &&
          _cursor.isNull(_cursorIndexOfFeatureIconUrls_3)
        ) {
          _tmpUpgradeInfo = null
        } else {
          val _tmpId_4: String?
          if (_cursor.isNull(_cursorIndexOfId_4)) {
            _tmpId_4 = null
          } else {
            _tmpId_4 = _cursor.getString(_cursorIndexOfId_4)
          }
          val _tmpIconUrl_3: String?
          if (_cursor.isNull(_cursorIndexOfIconUrl_3)) {
            _tmpIconUrl_3 = null
          } else {
            _tmpIconUrl_3 = _cursor.getString(_cursorIndexOfIconUrl_3)
          }
          val _tmpTitle_3: String?
          if (_cursor.isNull(_cursorIndexOfTitle_3)) {
            _tmpTitle_3 = null
          } else {
            _tmpTitle_3 = _cursor.getString(_cursorIndexOfTitle_3)
          }
          val _tmpDescriptions_3: List<String>
          val _tmp_12: String?
          if (_cursor.isNull(_cursorIndexOfDescriptions_3)) {
            _tmp_12 = null
          } else {
            _tmp_12 = _cursor.getString(_cursorIndexOfDescriptions_3)
          }
          _tmpDescriptions_3 = __dao.__converters.stringToList(_tmp_12)
          val _tmpTermsText_3: String?
          if (_cursor.isNull(_cursorIndexOfTermsText_3)) {
            _tmpTermsText_3 = null
          } else {
            _tmpTermsText_3 = _cursor.getString(_cursorIndexOfTermsText_3)
          }
          val _tmpRightButtonLabel_3: String?
          if (_cursor.isNull(_cursorIndexOfRightButtonLabel_3)) {
            _tmpRightButtonLabel_3 = null
          } else {
            _tmpRightButtonLabel_3 = _cursor.getString(_cursorIndexOfRightButtonLabel_3)
          }
          val _tmpLeftButtonLabel_3: String?
          if (_cursor.isNull(_cursorIndexOfLeftButtonLabel_3)) {
            _tmpLeftButtonLabel_3 = null
          } else {
            _tmpLeftButtonLabel_3 = _cursor.getString(_cursorIndexOfLeftButtonLabel_3)
          }
          val _tmpCheckboxDisplayLabel_3: String?
          if (_cursor.isNull(_cursorIndexOfCheckboxDisplayLabel_3)) {
            _tmpCheckboxDisplayLabel_3 = null
          } else {
            _tmpCheckboxDisplayLabel_3 = _cursor.getString(_cursorIndexOfCheckboxDisplayLabel_3)
          }
          val _tmpTextLink_3: Map<String, String>
          val _tmp_13: String?
          if (_cursor.isNull(_cursorIndexOfTextLink_3)) {
            _tmp_13 = null
          } else {
            _tmp_13 = _cursor.getString(_cursorIndexOfTextLink_3)
          }
          _tmpTextLink_3 = __dao.__converters.stringToMap(_tmp_13)
          val _tmpFeatureIconUrls_3: List<String>
          val _tmp_14: String?
          if (_cursor.isNull(_cursorIndexOfFeatureIconUrls_3)) {
            _tmp_14 = null
          } else {
            _tmp_14 = _cursor.getString(_cursorIndexOfFeatureIconUrls_3)
          }
          _tmpFeatureIconUrls_3 = __dao.__converters.stringToList(_tmp_14)
          // Reached only when at least one of the ten upgrade columns is non-null.
          _tmpUpgradeInfo = ScreenInfoEntity(_tmpId_4,_tmpIconUrl_3,_tmpTitle_3,_tmpDescriptions_3,_tmpTermsText_3,_tmpRightButtonLabel_3,_tmpLeftButtonLabel_3,_tmpCheckboxDisplayLabel_3,_tmpTextLink_3,_tmpFeatureIconUrls_3)
        }
        // Unlike the screens, presence here rests on two columns. The frequency is null only when
        // both are NULL, and it is built from both columns whenever at least one holds a value.
        val _tmpDisplayFrequency: DisplayFrequencyEntity?
        if (_cursor.isNull(_cursorIndexOfThresholdInMinutes) &&
            _cursor.isNull(_cursorIndexOfIntervalInMinutes)) {
          _tmpDisplayFrequency = null
        } else {
          val _tmpThresholdInMinutes: Int
          _tmpThresholdInMinutes = _cursor.getInt(_cursorIndexOfThresholdInMinutes)
          val _tmpIntervalInMinutes: Int
          _tmpIntervalInMinutes = _cursor.getInt(_cursorIndexOfIntervalInMinutes)
          // Minutes are read as Int and passed threshold first: a threshold of 30 and an interval
          // of 60 give DisplayFrequencyEntity(30, 60).
          _tmpDisplayFrequency = DisplayFrequencyEntity(_tmpThresholdInMinutes,_tmpIntervalInMinutes)
        }
        // The entity's constructor order differs from the column order: id, the four screens, the
        // three flags, then the display frequency. Swapping two positional arguments of the same
        // type, such as two screens or two flags, would still compile but would mix up the fields.
        _result = OnboardingConfigurationEntity(_tmpId,_tmpProminentDisclosureInfo,_tmpCcpaInfo,_tmpWelcomeInfo,_tmpUpgradeInfo,_tmpIsCaliforniaUser,_tmpIsOnboardingDisabled,_tmpShowOnLockscreen,_tmpDisplayFrequency)
      } else {
        // No row matched the query, so the caller receives null rather than an exception.
        _result = null
      }
      return _result
    } finally {
      // Closing in finally frees the cursor whether the entity was built or a lookup or converter
      // threw.
      _cursor.close()
      // Release follows close so the statement stays valid while the cursor is in use. After this
      // point the statement must not be used again by this instance.
      _statement.release()
    }
  }
}
