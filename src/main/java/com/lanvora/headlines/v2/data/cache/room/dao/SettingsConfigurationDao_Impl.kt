/*
 * Flattens the nested settings configuration object into one settings_configuration row of 60
 * columns and builds it back from that row. Writes go through insertionAdapter: its bind method
 * walks the object tree and fills the 60 statement parameters in the order of the column list in
 * createQuery, and insert runs that inside a transaction through CoroutinesRoom. Reads run a
 * single SELECT, look up every column index by name, and rebuild the tree from the first row,
 * turning the text columns back into lists. Both directions share dBTypeConverters and the two
 * settingsItemList helpers. Any change to a column must therefore be made in four places together:
 * the INSERT text, bind, the index lookups and the read-back.
 */
package com.lanvora.headlines.v2.data.cache.room.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.google.gson.reflect.TypeToken
import com.lanvora.headlines.v2.data.cache.room.DBTypeConverters
import com.lanvora.headlines.v2.data.cache.room.entities.settings.ActionButtonEntity
import com.lanvora.headlines.v2.data.cache.room.entities.settings.AdditionalCommentsEntity
import com.lanvora.headlines.v2.data.cache.room.entities.settings.DialogEntity
import com.lanvora.headlines.v2.data.cache.room.entities.settings.HeadlinesToggleConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.settings.OffboardingEntity
import com.lanvora.headlines.v2.data.cache.room.entities.settings.PrivacySettingsConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.settings.SettingsConfigurationEntity
import com.lanvora.headlines.v2.data.cache.room.entities.settings.SettingsItemEntity
import java.lang.reflect.Type
import java.util.concurrent.Callable

/**
 * Room access to the settings_configuration table, which holds one row. Link item lists are stored
 * as JSON text; the optional privacy item and privacy settings block read back as null when all of
 * their columns are NULL.
 */
class SettingsConfigurationDao_Impl(
  database: RoomDatabase
) : SettingsConfigurationDao {
  /**
   * The database passed to the constructor. insert and getSettingsConfiguration both run their
   * work on it, and insert also calls its transaction methods on it.
   */
  internal val db: RoomDatabase
  /**
   * One converter instance shared by both directions. It converts the string-list columns (the
   * dialog descriptions and the offboarding reasons), and its jsonParser supplies the parser used
   * for the item lists.
   */
  internal val dBTypeConverters: DBTypeConverters = DBTypeConverters()
  /**
   * The runtime Type for List<SettingsItemEntity>. The anonymous TypeToken subclass keeps the
   * generic element type, which a plain class literal would lose, so fromJson knows to build
   * SettingsItemEntity elements.
   */
  internal val settingsItemListType: Type = object : TypeToken<List<SettingsItemEntity>>() {}.type
  /**
   * Holds the INSERT statement text and the object-to-parameter mapping. It is assigned in init
   * because it needs the database passed to the constructor.
   */
  internal val insertionAdapter: EntityInsertionAdapter<SettingsConfigurationEntity>
  init {
    this.db = database
    // The adapter is an anonymous inner object, so bind can call dBTypeConverters and
    // settingsItemListToString on the enclosing instance.
    this.insertionAdapter = object : EntityInsertionAdapter<SettingsConfigurationEntity>(database) {
      // OR REPLACE: the row with the same id is replaced whole.
      override fun createQuery(): String =
          "INSERT OR REPLACE INTO `settings_configuration` (`id`,`link_items`,`headline_toggle_itemid`,`headline_toggle_itemdisplay_label`,`headline_toggle_itemdescription`,`headline_toggle_itemlink_url`,`headline_toggle_itemdisplay_label_toggled`,`privacy_settings_itemid`,`privacy_settings_itemdisplay_label`,`privacy_settings_itemdescription`,`privacy_settings_itemlink_url`,`privacy_settings_itemdisplay_label_toggled`,`headlines_toggle_config_disable_headlines_dialogid`,`headlines_toggle_config_disable_headlines_dialogimage_url`,`headlines_toggle_config_disable_headlines_dialogtitle`,`headlines_toggle_config_disable_headlines_dialogdescriptions`,`headlines_toggle_config_disable_headlines_dialogcheckbox_display_label`,`headlines_toggle_config_disable_headlines_dialogaction_button_left_label`,`headlines_toggle_config_disable_headlines_dialogaction_button_left_url`,`headlines_toggle_config_disable_headlines_dialogaction_button_right_label`,`headlines_toggle_config_disable_headlines_dialogaction_button_right_url`,`headlines_toggle_config_feedback_dialogid`,`headlines_toggle_config_feedback_dialogimage_url`,`headlines_toggle_config_feedback_dialogtitle`,`headlines_toggle_config_feedback_dialogdescriptions`,`headlines_toggle_config_feedback_dialogcheckbox_display_label`,`headlines_toggle_config_feedback_dialogaction_button_left_label`,`headlines_toggle_config_feedback_dialogaction_button_left_url`,`headlines_toggle_config_feedback_dialogaction_button_right_label`,`headlines_toggle_config_feedback_dialogaction_button_right_url`,`headlines_toggle_config_offboardingid`,`headlines_toggle_config_offboardingtitle`,`headlines_toggle_config_offboardingdescription`,`headlines_toggle_config_offboardingcancel_button_text`,`headlines_toggle_config_offboardingdisable_button_text`,`headlines_toggle_config_offboardingreasons`,`headlines_toggle_config_offboardingadditional_commentslabel`,`headlines_toggle_config_offboardingadditional_commentsplaceholder`,`headlines_toggle_config_offboardingadditional_commentsoptional_text`,`headlines_toggle_config_offboardingadditional_commentsmax_length`,`privacy_settings_config_link_items`,`privacy_settings_config_privacy_settings_id`,`privacy_settings_config_privacy_settings_display_label`,`privacy_settings_config_privacy_settings_description`,`privacy_settings_config_privacy_settings_link_url`,`privacy_settings_config_privacy_settings_display_label_toggled`,`privacy_settings_config_delete_my_data_id`,`privacy_settings_config_delete_my_data_display_label`,`privacy_settings_config_delete_my_data_description`,`privacy_settings_config_delete_my_data_link_url`,`privacy_settings_config_delete_my_data_display_label_toggled`,`privacy_settings_config_delete_my_data_dialog_id`,`privacy_settings_config_delete_my_data_dialog_image_url`,`privacy_settings_config_delete_my_data_dialog_title`,`privacy_settings_config_delete_my_data_dialog_descriptions`,`privacy_settings_config_delete_my_data_dialog_checkbox_display_label`,`privacy_settings_config_delete_my_data_dialog_action_button_left_label`,`privacy_settings_config_delete_my_data_dialog_action_button_left_url`,`privacy_settings_config_delete_my_data_dialog_action_button_right_label`,`privacy_settings_config_delete_my_data_dialog_action_button_right_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Fills parameters 1 to 60 in the same order as the column list in createQuery. Indices are
      // 1-based, so parameter n feeds the n-th named column. Layout: id 1, link items 2, headline
      // toggle item 3 to 7, optional privacy item 8 to 12, disable-headlines dialog 13 to 21,
      // feedback dialog 22 to 30, offboarding 31 to 40, and the optional privacy config block 41
      // to 60.
      override fun bind(statement: SupportSQLiteStatement, entity: SettingsConfigurationEntity) {
        // SQLite integers are 64-bit, so widening the Int id to Long loses nothing. For example,
        // id 1 is stored as 1.
        statement.bindLong(1, entity.id.toLong())
        // The whole top-level link list goes into one text column as JSON through
        // settingsItemListToString. An empty list still yields JSON text, so column 2 is never
        // bound NULL by this method.
        val _tmp: String = settingsItemListToString(entity.linkItems)
        statement.bindString(2, _tmp)
        // The headline toggle item is non-null, so all five of its string fields are always bound,
        // in the order id, displayLabel, description, linkUrl, displayLabelToggled.
        val _tmpHeadlineToggleItem: SettingsItemEntity = entity.headlineToggleItem
        statement.bindString(3, _tmpHeadlineToggleItem.id)
        statement.bindString(4, _tmpHeadlineToggleItem.displayLabel)
        statement.bindString(5, _tmpHeadlineToggleItem.description)
        statement.bindString(6, _tmpHeadlineToggleItem.linkUrl)
        statement.bindString(7, _tmpHeadlineToggleItem.displayLabelToggled)
        // The privacy item is optional. When present, its five fields fill parameters 8 to 12.
        // When absent, all five are bound NULL, which is the exact pattern the read path tests for
        // to rebuild a null item.
        val _tmpPrivacySettingsItem: SettingsItemEntity? = entity.privacySettingsItem
        if (_tmpPrivacySettingsItem != null) {
          statement.bindString(8, _tmpPrivacySettingsItem.id)
          statement.bindString(9, _tmpPrivacySettingsItem.displayLabel)
          statement.bindString(10, _tmpPrivacySettingsItem.description)
          statement.bindString(11, _tmpPrivacySettingsItem.linkUrl)
          statement.bindString(12, _tmpPrivacySettingsItem.displayLabelToggled)
        } else {
          // All five columns must be NULL together. The reader returns a null item only when every
          // one of columns 8 to 12 is NULL.
          statement.bindNull(8)
          statement.bindNull(9)
          statement.bindNull(10)
          statement.bindNull(11)
          statement.bindNull(12)
        }
        // The headline toggle config and its two dialogs and offboarding block are all non-null.
        // Only the dialogs' checkbox labels can become NULL in this part of the row.
        val _tmpHeadlinesToggleConfig: HeadlinesToggleConfigEntity = entity.headlinesToggleConfig
        val _tmpHeadlinesToggleConfigDisableHeadlinesDialog: DialogEntity = _tmpHeadlinesToggleConfig.disableHeadlinesDialog
        statement.bindString(13, _tmpHeadlinesToggleConfigDisableHeadlinesDialog.id)
        statement.bindString(14, _tmpHeadlinesToggleConfigDisableHeadlinesDialog.imageUrl)
        statement.bindString(15, _tmpHeadlinesToggleConfigDisableHeadlinesDialog.title)
        // The descriptions list becomes a single string through dBTypeConverters.listToString. The
        // read path undoes this with stringToList on the same column, 16.
        val _tmp_1: String = dBTypeConverters.listToString(_tmpHeadlinesToggleConfigDisableHeadlinesDialog.descriptions)
        statement.bindString(16, _tmp_1)
        // checkboxDisplayLabel is the only dialog field tested for null before binding. A null
        // label becomes a NULL column and reads back as null, while every other dialog field is
        // bound as a plain string.
        if (_tmpHeadlinesToggleConfigDisableHeadlinesDialog.checkboxDisplayLabel == null) {
          statement.bindNull(17)
        } else {
          statement.bindString(17, _tmpHeadlinesToggleConfigDisableHeadlinesDialog.checkboxDisplayLabel)
        }
        // Each action button flattens to a label and url pair in adjacent columns: the left button
        // uses 18 and 19, the right button 20 and 21.
        val _tmpHeadlinesToggleConfigDisableHeadlinesDialogActionButtonLeft: ActionButtonEntity = _tmpHeadlinesToggleConfigDisableHeadlinesDialog.actionButtonLeft
        statement.bindString(18, _tmpHeadlinesToggleConfigDisableHeadlinesDialogActionButtonLeft.label)
        statement.bindString(19, _tmpHeadlinesToggleConfigDisableHeadlinesDialogActionButtonLeft.url)
        val _tmpHeadlinesToggleConfigDisableHeadlinesDialogActionButtonRight: ActionButtonEntity = _tmpHeadlinesToggleConfigDisableHeadlinesDialog.actionButtonRight
        statement.bindString(20, _tmpHeadlinesToggleConfigDisableHeadlinesDialogActionButtonRight.label)
        statement.bindString(21, _tmpHeadlinesToggleConfigDisableHeadlinesDialogActionButtonRight.url)
        // The feedback dialog repeats the disable-headlines layout nine columns later, at 22 to
        // 30. Its nullable checkbox label sits at 26, which is 17 plus 9.
        val _tmpHeadlinesToggleConfigFeedbackDialog: DialogEntity = _tmpHeadlinesToggleConfig.feedbackDialog
        statement.bindString(22, _tmpHeadlinesToggleConfigFeedbackDialog.id)
        statement.bindString(23, _tmpHeadlinesToggleConfigFeedbackDialog.imageUrl)
        statement.bindString(24, _tmpHeadlinesToggleConfigFeedbackDialog.title)
        val _tmp_2: String = dBTypeConverters.listToString(_tmpHeadlinesToggleConfigFeedbackDialog.descriptions)
        statement.bindString(25, _tmp_2)
        // Same null test as parameter 17, applied to the feedback dialog's checkbox label.
        if (_tmpHeadlinesToggleConfigFeedbackDialog.checkboxDisplayLabel == null) {
          statement.bindNull(26)
        } else {
          statement.bindString(26, _tmpHeadlinesToggleConfigFeedbackDialog.checkboxDisplayLabel)
        }
        val _tmpHeadlinesToggleConfigFeedbackDialogActionButtonLeft: ActionButtonEntity = _tmpHeadlinesToggleConfigFeedbackDialog.actionButtonLeft
        statement.bindString(27, _tmpHeadlinesToggleConfigFeedbackDialogActionButtonLeft.label)
        statement.bindString(28, _tmpHeadlinesToggleConfigFeedbackDialogActionButtonLeft.url)
        val _tmpHeadlinesToggleConfigFeedbackDialogActionButtonRight: ActionButtonEntity = _tmpHeadlinesToggleConfigFeedbackDialog.actionButtonRight
        statement.bindString(29, _tmpHeadlinesToggleConfigFeedbackDialogActionButtonRight.label)
        statement.bindString(30, _tmpHeadlinesToggleConfigFeedbackDialogActionButtonRight.url)
        // Offboarding takes columns 31 to 40: five strings at 31 to 35, the reasons list as
        // converted text at 36, then the additional comments block at 37 to 40.
        val _tmpHeadlinesToggleConfigOffboarding: OffboardingEntity = _tmpHeadlinesToggleConfig.offboarding
        statement.bindString(31, _tmpHeadlinesToggleConfigOffboarding.id)
        statement.bindString(32, _tmpHeadlinesToggleConfigOffboarding.title)
        statement.bindString(33, _tmpHeadlinesToggleConfigOffboarding.description)
        statement.bindString(34, _tmpHeadlinesToggleConfigOffboarding.cancelButtonText)
        statement.bindString(35, _tmpHeadlinesToggleConfigOffboarding.disableButtonText)
        // The reasons list uses the same listToString converter as the dialog descriptions.
        // stringToList reverses it when column 36 is read.
        val _tmp_3: String = dBTypeConverters.listToString(_tmpHeadlinesToggleConfigOffboarding.reasons)
        statement.bindString(36, _tmp_3)
        val _tmpHeadlinesToggleConfigOffboardingAdditionalComments: AdditionalCommentsEntity = _tmpHeadlinesToggleConfigOffboarding.additionalComments
        statement.bindString(37, _tmpHeadlinesToggleConfigOffboardingAdditionalComments.label)
        statement.bindString(38, _tmpHeadlinesToggleConfigOffboardingAdditionalComments.placeholder)
        statement.bindString(39, _tmpHeadlinesToggleConfigOffboardingAdditionalComments.optionalText)
        // maxLength is an Int widened to Long for the integer column. For example, 500 is stored
        // as 500 and reads back through getInt unchanged.
        statement.bindLong(40, _tmpHeadlinesToggleConfigOffboardingAdditionalComments.maxLength.toLong())
        // The privacy settings config is optional as a whole. When present, all 20 of its columns,
        // 41 to 60, are bound from its fields. When absent, all 20 are bound NULL.
        val _tmpPrivacySettingsConfig: PrivacySettingsConfigEntity? = entity.privacySettingsConfig
        if (_tmpPrivacySettingsConfig != null) {
          // Its link items are stored as JSON text through the same helper as the top-level list,
          // in column 41.
          val _tmp_4: String = settingsItemListToString(_tmpPrivacySettingsConfig.linkItems)
          statement.bindString(41, _tmp_4)
          // privacySettings and deleteMyData are both SettingsItemEntity and take five columns
          // each. privacySettings uses 42 to 46 and deleteMyData 47 to 51, each in the order id,
          // displayLabel, description, linkUrl, displayLabelToggled.
          val _tmpPrivacySettingsConfigPrivacySettings: SettingsItemEntity = _tmpPrivacySettingsConfig.privacySettings
          statement.bindString(42, _tmpPrivacySettingsConfigPrivacySettings.id)
          statement.bindString(43, _tmpPrivacySettingsConfigPrivacySettings.displayLabel)
          statement.bindString(44, _tmpPrivacySettingsConfigPrivacySettings.description)
          statement.bindString(45, _tmpPrivacySettingsConfigPrivacySettings.linkUrl)
          statement.bindString(46, _tmpPrivacySettingsConfigPrivacySettings.displayLabelToggled)
          val _tmpPrivacySettingsConfigDeleteMyData: SettingsItemEntity = _tmpPrivacySettingsConfig.deleteMyData
          statement.bindString(47, _tmpPrivacySettingsConfigDeleteMyData.id)
          statement.bindString(48, _tmpPrivacySettingsConfigDeleteMyData.displayLabel)
          statement.bindString(49, _tmpPrivacySettingsConfigDeleteMyData.description)
          statement.bindString(50, _tmpPrivacySettingsConfigDeleteMyData.linkUrl)
          statement.bindString(51, _tmpPrivacySettingsConfigDeleteMyData.displayLabelToggled)
          // The delete-my-data dialog uses columns 52 to 60 in the same field order as the other
          // two dialogs.
          val _tmpPrivacySettingsConfigDeleteMyDataDialog: DialogEntity = _tmpPrivacySettingsConfig.deleteMyDataDialog
          statement.bindString(52, _tmpPrivacySettingsConfigDeleteMyDataDialog.id)
          statement.bindString(53, _tmpPrivacySettingsConfigDeleteMyDataDialog.imageUrl)
          statement.bindString(54, _tmpPrivacySettingsConfigDeleteMyDataDialog.title)
          val _tmp_5: String = dBTypeConverters.listToString(_tmpPrivacySettingsConfigDeleteMyDataDialog.descriptions)
          statement.bindString(55, _tmp_5)
          // Inside a present block, the checkbox label may still be NULL at column 56. A single
          // NULL there does not make the block read back as null, because the reader requires all
          // 20 columns to be NULL.
          if (_tmpPrivacySettingsConfigDeleteMyDataDialog.checkboxDisplayLabel == null) {
            statement.bindNull(56)
          } else {
            statement.bindString(56, _tmpPrivacySettingsConfigDeleteMyDataDialog.checkboxDisplayLabel)
          }
          val _tmpPrivacySettingsConfigDeleteMyDataDialogActionButtonLeft: ActionButtonEntity = _tmpPrivacySettingsConfigDeleteMyDataDialog.actionButtonLeft
          statement.bindString(57, _tmpPrivacySettingsConfigDeleteMyDataDialogActionButtonLeft.label)
          statement.bindString(58, _tmpPrivacySettingsConfigDeleteMyDataDialogActionButtonLeft.url)
          val _tmpPrivacySettingsConfigDeleteMyDataDialogActionButtonRight: ActionButtonEntity = _tmpPrivacySettingsConfigDeleteMyDataDialog.actionButtonRight
          statement.bindString(59, _tmpPrivacySettingsConfigDeleteMyDataDialogActionButtonRight.label)
          statement.bindString(60, _tmpPrivacySettingsConfigDeleteMyDataDialogActionButtonRight.url)
        } else {
          // Twenty NULLs, one for each of columns 41 to 60. This all-NULL pattern is what the
          // reader turns back into a null privacySettingsConfig.
          statement.bindNull(41)
          statement.bindNull(42)
          statement.bindNull(43)
          statement.bindNull(44)
          statement.bindNull(45)
          statement.bindNull(46)
          statement.bindNull(47)
          statement.bindNull(48)
          statement.bindNull(49)
          statement.bindNull(50)
          statement.bindNull(51)
          statement.bindNull(52)
          statement.bindNull(53)
          statement.bindNull(54)
          statement.bindNull(55)
          statement.bindNull(56)
          statement.bindNull(57)
          statement.bindNull(58)
          statement.bindNull(59)
          statement.bindNull(60)
        }
      }
    }
  }

  /**
   * The true argument asks CoroutinesRoom to run the callable as a transactional write off the
   * caller's thread. Inside it, the explicit begin, success and end calls wrap the single insert,
   * so an exception during bind or insert leaves the table as it was.
   */
  override suspend fun insert(settingsConfiguration: SettingsConfigurationEntity): Unit = CoroutinesRoom.execute(db, true, object : Callable<Unit> {
    override fun call() {
      // beginTransaction must come before the insert, and endTransaction sits in finally so the
      // transaction is closed even when insert throws.
      db.beginTransaction()
      try {
        insertionAdapter.insert(settingsConfiguration)
        // Reached only when insert returns normally. Without this mark, endTransaction rolls the
        // write back instead of committing it.
        db.setTransactionSuccessful()
      } finally {
        db.endTransaction()
      }
    }
  })

  /**
   * Returns the stored configuration, or null when none has been cached yet.
   */
  override suspend fun getSettingsConfiguration(): SettingsConfigurationEntity? {
    // The query has no ORDER BY. If more than one row existed, the row returned would be whichever
    // SQLite yields first.
    val _sql: String = "SELECT * FROM settings_configuration LIMIT 1"
    // The 0 is the number of bind arguments, since the query has none. The acquired statement
    // comes from a pool and is released in the finally block below.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // The signal is handed to CoroutinesRoom so that a cancelled caller can cancel the running
    // query.
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    // false: unlike insert, the read is not wrapped in a transaction, and the callable's value
    // becomes the suspend function's result.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, object : Callable<SettingsConfigurationEntity?> {
      override fun call(): SettingsConfigurationEntity? {
        // The cursor is opened on db with the pooled statement. The false argument means the
        // cursor is not copied before reading.
        val _cursor: Cursor = query(db, _statement, false, null)
        try {
          // All 60 indices are looked up by name before the cursor moves, so a renamed or missing
          // column throws here even when the table is empty. These names must match the INSERT
          // column list exactly.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfLinkItems: Int = getColumnIndexOrThrow(_cursor, "link_items")
          val _cursorIndexOfHeadlineToggleItemId: Int = getColumnIndexOrThrow(_cursor, "headline_toggle_itemid")
          val _cursorIndexOfHeadlineToggleItemDisplayLabel: Int = getColumnIndexOrThrow(_cursor, "headline_toggle_itemdisplay_label")
          val _cursorIndexOfHeadlineToggleItemDescription: Int = getColumnIndexOrThrow(_cursor, "headline_toggle_itemdescription")
          val _cursorIndexOfHeadlineToggleItemLinkUrl: Int = getColumnIndexOrThrow(_cursor, "headline_toggle_itemlink_url")
          val _cursorIndexOfHeadlineToggleItemDisplayLabelToggled: Int = getColumnIndexOrThrow(_cursor, "headline_toggle_itemdisplay_label_toggled")
          val _cursorIndexOfPrivacySettingsItemId: Int = getColumnIndexOrThrow(_cursor, "privacy_settings_itemid")
          val _cursorIndexOfPrivacySettingsItemDisplayLabel: Int = getColumnIndexOrThrow(_cursor, "privacy_settings_itemdisplay_label")
          val _cursorIndexOfPrivacySettingsItemDescription: Int = getColumnIndexOrThrow(_cursor, "privacy_settings_itemdescription")
          val _cursorIndexOfPrivacySettingsItemLinkUrl: Int = getColumnIndexOrThrow(_cursor, "privacy_settings_itemlink_url")
          val _cursorIndexOfPrivacySettingsItemDisplayLabelToggled: Int = getColumnIndexOrThrow(_cursor, "privacy_settings_itemdisplay_label_toggled")
          // The disable-headlines dialog columns, nine in all, in the same order as parameters 13
          // to 21.
          val _cursorIndexOfHeadlinesToggleConfigDisableHeadlinesDialogId: Int = getColumnIndexOrThrow(_cursor, "headlines_toggle_config_disable_headlines_dialogid")
          val _cursorIndexOfHeadlinesToggleConfigDisableHeadlinesDialogImageUrl: Int = getColumnIndexOrThrow(_cursor, "headlines_toggle_config_disable_headlines_dialogimage_url")
          val _cursorIndexOfHeadlinesToggleConfigDisableHeadlinesDialogTitle: Int = getColumnIndexOrThrow(_cursor, "headlines_toggle_config_disable_headlines_dialogtitle")
          val _cursorIndexOfHeadlinesToggleConfigDisableHeadlinesDialogDescriptions: Int = getColumnIndexOrThrow(_cursor, "headlines_toggle_config_disable_headlines_dialogdescriptions")
          val _cursorIndexOfHeadlinesToggleConfigDisableHeadlinesDialogCheckboxDisplayLabel: Int = getColumnIndexOrThrow(_cursor, "headlines_toggle_config_disable_headlines_dialogcheckbox_display_label")
          val _cursorIndexOfHeadlinesToggleConfigDisableHeadlinesDialogActionButtonLeftLabel: Int = getColumnIndexOrThrow(_cursor, "headlines_toggle_config_disable_headlines_dialogaction_button_left_label")
          val _cursorIndexOfHeadlinesToggleConfigDisableHeadlinesDialogActionButtonLeftUrl: Int = getColumnIndexOrThrow(_cursor, "headlines_toggle_config_disable_headlines_dialogaction_button_left_url")
          val _cursorIndexOfHeadlinesToggleConfigDisableHeadlinesDialogActionButtonRightLabel: Int = getColumnIndexOrThrow(_cursor, "headlines_toggle_config_disable_headlines_dialogaction_button_right_label")
          val _cursorIndexOfHeadlinesToggleConfigDisableHeadlinesDialogActionButtonRightUrl: Int = getColumnIndexOrThrow(_cursor, "headlines_toggle_config_disable_headlines_dialogaction_button_right_url")
          val _cursorIndexOfHeadlinesToggleConfigFeedbackDialogId: Int = getColumnIndexOrThrow(_cursor, "headlines_toggle_config_feedback_dialogid")
          val _cursorIndexOfHeadlinesToggleConfigFeedbackDialogImageUrl: Int = getColumnIndexOrThrow(_cursor, "headlines_toggle_config_feedback_dialogimage_url")
          val _cursorIndexOfHeadlinesToggleConfigFeedbackDialogTitle: Int = getColumnIndexOrThrow(_cursor, "headlines_toggle_config_feedback_dialogtitle")
          val _cursorIndexOfHeadlinesToggleConfigFeedbackDialogDescriptions: Int = getColumnIndexOrThrow(_cursor, "headlines_toggle_config_feedback_dialogdescriptions")
          val _cursorIndexOfHeadlinesToggleConfigFeedbackDialogCheckboxDisplayLabel: Int = getColumnIndexOrThrow(_cursor, "headlines_toggle_config_feedback_dialogcheckbox_display_label")
          val _cursorIndexOfHeadlinesToggleConfigFeedbackDialogActionButtonLeftLabel: Int = getColumnIndexOrThrow(_cursor, "headlines_toggle_config_feedback_dialogaction_button_left_label")
          val _cursorIndexOfHeadlinesToggleConfigFeedbackDialogActionButtonLeftUrl: Int = getColumnIndexOrThrow(_cursor, "headlines_toggle_config_feedback_dialogaction_button_left_url")
          val _cursorIndexOfHeadlinesToggleConfigFeedbackDialogActionButtonRightLabel: Int = getColumnIndexOrThrow(_cursor, "headlines_toggle_config_feedback_dialogaction_button_right_label")
          val _cursorIndexOfHeadlinesToggleConfigFeedbackDialogActionButtonRightUrl: Int = getColumnIndexOrThrow(_cursor, "headlines_toggle_config_feedback_dialogaction_button_right_url")
          // The offboarding columns, including the four additional-comments columns at the end,
          // which match parameters 31 to 40.
          val _cursorIndexOfHeadlinesToggleConfigOffboardingId: Int = getColumnIndexOrThrow(_cursor, "headlines_toggle_config_offboardingid")
          val _cursorIndexOfHeadlinesToggleConfigOffboardingTitle: Int = getColumnIndexOrThrow(_cursor, "headlines_toggle_config_offboardingtitle")
          val _cursorIndexOfHeadlinesToggleConfigOffboardingDescription: Int = getColumnIndexOrThrow(_cursor, "headlines_toggle_config_offboardingdescription")
          val _cursorIndexOfHeadlinesToggleConfigOffboardingCancelButtonText: Int = getColumnIndexOrThrow(_cursor, "headlines_toggle_config_offboardingcancel_button_text")
          val _cursorIndexOfHeadlinesToggleConfigOffboardingDisableButtonText: Int = getColumnIndexOrThrow(_cursor, "headlines_toggle_config_offboardingdisable_button_text")
          val _cursorIndexOfHeadlinesToggleConfigOffboardingReasons: Int = getColumnIndexOrThrow(_cursor, "headlines_toggle_config_offboardingreasons")
          val _cursorIndexOfHeadlinesToggleConfigOffboardingAdditionalCommentsLabel: Int = getColumnIndexOrThrow(_cursor, "headlines_toggle_config_offboardingadditional_commentslabel")
          val _cursorIndexOfHeadlinesToggleConfigOffboardingAdditionalCommentsPlaceholder: Int = getColumnIndexOrThrow(_cursor, "headlines_toggle_config_offboardingadditional_commentsplaceholder")
          val _cursorIndexOfHeadlinesToggleConfigOffboardingAdditionalCommentsOptionalText: Int = getColumnIndexOrThrow(_cursor, "headlines_toggle_config_offboardingadditional_commentsoptional_text")
          val _cursorIndexOfHeadlinesToggleConfigOffboardingAdditionalCommentsMaxLength: Int = getColumnIndexOrThrow(_cursor, "headlines_toggle_config_offboardingadditional_commentsmax_length")
          // The twenty privacy config columns. They are used twice below: first for the all-NULL
          // test, then for reading values when the block is present.
          val _cursorIndexOfPrivacySettingsConfigLinkItems: Int = getColumnIndexOrThrow(_cursor, "privacy_settings_config_link_items")
          val _cursorIndexOfPrivacySettingsConfigPrivacySettingsId: Int = getColumnIndexOrThrow(_cursor, "privacy_settings_config_privacy_settings_id")
          val _cursorIndexOfPrivacySettingsConfigPrivacySettingsDisplayLabel: Int = getColumnIndexOrThrow(_cursor, "privacy_settings_config_privacy_settings_display_label")
          val _cursorIndexOfPrivacySettingsConfigPrivacySettingsDescription: Int = getColumnIndexOrThrow(_cursor, "privacy_settings_config_privacy_settings_description")
          val _cursorIndexOfPrivacySettingsConfigPrivacySettingsLinkUrl: Int = getColumnIndexOrThrow(_cursor, "privacy_settings_config_privacy_settings_link_url")
          val _cursorIndexOfPrivacySettingsConfigPrivacySettingsDisplayLabelToggled: Int = getColumnIndexOrThrow(_cursor, "privacy_settings_config_privacy_settings_display_label_toggled")
          val _cursorIndexOfPrivacySettingsConfigDeleteMyDataId: Int = getColumnIndexOrThrow(_cursor, "privacy_settings_config_delete_my_data_id")
          val _cursorIndexOfPrivacySettingsConfigDeleteMyDataDisplayLabel: Int = getColumnIndexOrThrow(_cursor, "privacy_settings_config_delete_my_data_display_label")
          val _cursorIndexOfPrivacySettingsConfigDeleteMyDataDescription: Int = getColumnIndexOrThrow(_cursor, "privacy_settings_config_delete_my_data_description")
          val _cursorIndexOfPrivacySettingsConfigDeleteMyDataLinkUrl: Int = getColumnIndexOrThrow(_cursor, "privacy_settings_config_delete_my_data_link_url")
          val _cursorIndexOfPrivacySettingsConfigDeleteMyDataDisplayLabelToggled: Int = getColumnIndexOrThrow(_cursor, "privacy_settings_config_delete_my_data_display_label_toggled")
          val _cursorIndexOfPrivacySettingsConfigDeleteMyDataDialogId: Int = getColumnIndexOrThrow(_cursor, "privacy_settings_config_delete_my_data_dialog_id")
          val _cursorIndexOfPrivacySettingsConfigDeleteMyDataDialogImageUrl: Int = getColumnIndexOrThrow(_cursor, "privacy_settings_config_delete_my_data_dialog_image_url")
          val _cursorIndexOfPrivacySettingsConfigDeleteMyDataDialogTitle: Int = getColumnIndexOrThrow(_cursor, "privacy_settings_config_delete_my_data_dialog_title")
          val _cursorIndexOfPrivacySettingsConfigDeleteMyDataDialogDescriptions: Int = getColumnIndexOrThrow(_cursor, "privacy_settings_config_delete_my_data_dialog_descriptions")
          val _cursorIndexOfPrivacySettingsConfigDeleteMyDataDialogCheckboxDisplayLabel: Int = getColumnIndexOrThrow(_cursor, "privacy_settings_config_delete_my_data_dialog_checkbox_display_label")
          val _cursorIndexOfPrivacySettingsConfigDeleteMyDataDialogActionButtonLeftLabel: Int = getColumnIndexOrThrow(_cursor, "privacy_settings_config_delete_my_data_dialog_action_button_left_label")
          val _cursorIndexOfPrivacySettingsConfigDeleteMyDataDialogActionButtonLeftUrl: Int = getColumnIndexOrThrow(_cursor, "privacy_settings_config_delete_my_data_dialog_action_button_left_url")
          val _cursorIndexOfPrivacySettingsConfigDeleteMyDataDialogActionButtonRightLabel: Int = getColumnIndexOrThrow(_cursor, "privacy_settings_config_delete_my_data_dialog_action_button_right_label")
          val _cursorIndexOfPrivacySettingsConfigDeleteMyDataDialogActionButtonRightUrl: Int = getColumnIndexOrThrow(_cursor, "privacy_settings_config_delete_my_data_dialog_action_button_right_url")
          // Assigned exactly once on each branch: a rebuilt entity when a row exists, otherwise
          // null.
          val _result: SettingsConfigurationEntity?
          if (_cursor.moveToFirst()) {
            // Reached only when the cursor has a first row. With an empty table, moveToFirst is
            // false and no column value is read at all.
            val _tmpId: Int
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpLinkItems: List<SettingsItemEntity>
            // A NULL link_items column is passed on as null rather than read.
            // stringToSettingsItemList then reports it and yields an empty list instead of
            // failing.
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfLinkItems)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLinkItems)
            }
            _tmpLinkItems = stringToSettingsItemList(_tmp)
            // The headline toggle item is rebuilt from its five columns in constructor order,
            // matching parameters 3 to 7. This part is non-null, so no NULL test is made.
            val _tmpHeadlineToggleItem: SettingsItemEntity
            val _tmpHeadlineToggleItemId: String
            _tmpHeadlineToggleItemId = _cursor.getString(_cursorIndexOfHeadlineToggleItemId)
            val _tmpHeadlineToggleItemDisplayLabel: String
            _tmpHeadlineToggleItemDisplayLabel = _cursor.getString(_cursorIndexOfHeadlineToggleItemDisplayLabel)
            val _tmpHeadlineToggleItemDescription: String
            _tmpHeadlineToggleItemDescription = _cursor.getString(_cursorIndexOfHeadlineToggleItemDescription)
            val _tmpHeadlineToggleItemLinkUrl: String
            _tmpHeadlineToggleItemLinkUrl = _cursor.getString(_cursorIndexOfHeadlineToggleItemLinkUrl)
            val _tmpHeadlineToggleItemDisplayLabelToggled: String
            _tmpHeadlineToggleItemDisplayLabelToggled = _cursor.getString(_cursorIndexOfHeadlineToggleItemDisplayLabelToggled)
            _tmpHeadlineToggleItem = SettingsItemEntity(_tmpHeadlineToggleItemId, _tmpHeadlineToggleItemDisplayLabel, _tmpHeadlineToggleItemDescription, _tmpHeadlineToggleItemLinkUrl, _tmpHeadlineToggleItemDisplayLabelToggled)
            // The privacy item is treated as absent only when all five of its columns are NULL,
            // mirroring the five bindNull calls in bind. If any one column holds a value, all five
            // are read as strings.
            val _tmpPrivacySettingsItem: SettingsItemEntity?
            if (_cursor.isNull(_cursorIndexOfPrivacySettingsItemId) &&
                _cursor.isNull(_cursorIndexOfPrivacySettingsItemDisplayLabel) &&
                _cursor.isNull(_cursorIndexOfPrivacySettingsItemDescription) &&
                _cursor.isNull(_cursorIndexOfPrivacySettingsItemLinkUrl) &&
                _cursor.isNull(_cursorIndexOfPrivacySettingsItemDisplayLabelToggled)) {
              _tmpPrivacySettingsItem = null
            } else {
              // The same constructor order as the headline toggle item, read from columns 8 to 12.
              val _tmpPrivacySettingsItemId: String
              _tmpPrivacySettingsItemId = _cursor.getString(_cursorIndexOfPrivacySettingsItemId)
              val _tmpPrivacySettingsItemDisplayLabel: String
              _tmpPrivacySettingsItemDisplayLabel = _cursor.getString(_cursorIndexOfPrivacySettingsItemDisplayLabel)
              val _tmpPrivacySettingsItemDescription: String
              _tmpPrivacySettingsItemDescription = _cursor.getString(_cursorIndexOfPrivacySettingsItemDescription)
              val _tmpPrivacySettingsItemLinkUrl: String
              _tmpPrivacySettingsItemLinkUrl = _cursor.getString(_cursorIndexOfPrivacySettingsItemLinkUrl)
              val _tmpPrivacySettingsItemDisplayLabelToggled: String
              _tmpPrivacySettingsItemDisplayLabelToggled = _cursor.getString(_cursorIndexOfPrivacySettingsItemDisplayLabelToggled)
              _tmpPrivacySettingsItem = SettingsItemEntity(_tmpPrivacySettingsItemId, _tmpPrivacySettingsItemDisplayLabel, _tmpPrivacySettingsItemDescription, _tmpPrivacySettingsItemLinkUrl, _tmpPrivacySettingsItemDisplayLabelToggled)
            }
            // The headlines toggle config is built bottom-up. Each dialog is assembled from its
            // nine columns, then offboarding, and finally the container from those three parts.
            val _tmpHeadlinesToggleConfig: HeadlinesToggleConfigEntity
            val _tmpHeadlinesToggleConfigDisableHeadlinesDialog: DialogEntity
            val _tmpHeadlinesToggleConfigDisableHeadlinesDialogId: String
            _tmpHeadlinesToggleConfigDisableHeadlinesDialogId = _cursor.getString(_cursorIndexOfHeadlinesToggleConfigDisableHeadlinesDialogId)
            val _tmpHeadlinesToggleConfigDisableHeadlinesDialogImageUrl: String
            _tmpHeadlinesToggleConfigDisableHeadlinesDialogImageUrl = _cursor.getString(_cursorIndexOfHeadlinesToggleConfigDisableHeadlinesDialogImageUrl)
            val _tmpHeadlinesToggleConfigDisableHeadlinesDialogTitle: String
            _tmpHeadlinesToggleConfigDisableHeadlinesDialogTitle = _cursor.getString(_cursorIndexOfHeadlinesToggleConfigDisableHeadlinesDialogTitle)
            val _tmpHeadlinesToggleConfigDisableHeadlinesDialogDescriptions: List<String>
            // The descriptions text, or null for a NULL column, is handed to
            // dBTypeConverters.stringToList, which turns the stored string back into a
            // List<String>.
            val _tmp_1: String?
            if (_cursor.isNull(_cursorIndexOfHeadlinesToggleConfigDisableHeadlinesDialogDescriptions)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfHeadlinesToggleConfigDisableHeadlinesDialogDescriptions)
            }
            _tmpHeadlinesToggleConfigDisableHeadlinesDialogDescriptions = dBTypeConverters.stringToList(_tmp_1)
            // The checkbox label is the one dialog field read as nullable. A NULL column yields
            // null, matching the bindNull in bind.
            val _tmpHeadlinesToggleConfigDisableHeadlinesDialogCheckboxDisplayLabel: String?
            if (_cursor.isNull(_cursorIndexOfHeadlinesToggleConfigDisableHeadlinesDialogCheckboxDisplayLabel)) {
              _tmpHeadlinesToggleConfigDisableHeadlinesDialogCheckboxDisplayLabel = null
            } else {
              _tmpHeadlinesToggleConfigDisableHeadlinesDialogCheckboxDisplayLabel = _cursor.getString(_cursorIndexOfHeadlinesToggleConfigDisableHeadlinesDialogCheckboxDisplayLabel)
            }
            // ActionButtonEntity takes the label first and the url second, the same order the two
            // columns are written.
            val _tmpHeadlinesToggleConfigDisableHeadlinesDialogActionButtonLeft: ActionButtonEntity
            val _tmpHeadlinesToggleConfigDisableHeadlinesDialogActionButtonLeftLabel: String
            _tmpHeadlinesToggleConfigDisableHeadlinesDialogActionButtonLeftLabel = _cursor.getString(_cursorIndexOfHeadlinesToggleConfigDisableHeadlinesDialogActionButtonLeftLabel)
            val _tmpHeadlinesToggleConfigDisableHeadlinesDialogActionButtonLeftUrl: String
            _tmpHeadlinesToggleConfigDisableHeadlinesDialogActionButtonLeftUrl = _cursor.getString(_cursorIndexOfHeadlinesToggleConfigDisableHeadlinesDialogActionButtonLeftUrl)
            _tmpHeadlinesToggleConfigDisableHeadlinesDialogActionButtonLeft = ActionButtonEntity(_tmpHeadlinesToggleConfigDisableHeadlinesDialogActionButtonLeftLabel, _tmpHeadlinesToggleConfigDisableHeadlinesDialogActionButtonLeftUrl)
            val _tmpHeadlinesToggleConfigDisableHeadlinesDialogActionButtonRight: ActionButtonEntity
            val _tmpHeadlinesToggleConfigDisableHeadlinesDialogActionButtonRightLabel: String
            _tmpHeadlinesToggleConfigDisableHeadlinesDialogActionButtonRightLabel = _cursor.getString(_cursorIndexOfHeadlinesToggleConfigDisableHeadlinesDialogActionButtonRightLabel)
            val _tmpHeadlinesToggleConfigDisableHeadlinesDialogActionButtonRightUrl: String
            _tmpHeadlinesToggleConfigDisableHeadlinesDialogActionButtonRightUrl = _cursor.getString(_cursorIndexOfHeadlinesToggleConfigDisableHeadlinesDialogActionButtonRightUrl)
            _tmpHeadlinesToggleConfigDisableHeadlinesDialogActionButtonRight = ActionButtonEntity(_tmpHeadlinesToggleConfigDisableHeadlinesDialogActionButtonRightLabel, _tmpHeadlinesToggleConfigDisableHeadlinesDialogActionButtonRightUrl)
            // DialogEntity argument order: id, imageUrl, title, descriptions,
            // checkboxDisplayLabel, left button, right button. Reordering the constructor would
            // require changing this call and the three like it.
            _tmpHeadlinesToggleConfigDisableHeadlinesDialog = DialogEntity(_tmpHeadlinesToggleConfigDisableHeadlinesDialogId, _tmpHeadlinesToggleConfigDisableHeadlinesDialogImageUrl, _tmpHeadlinesToggleConfigDisableHeadlinesDialogTitle, _tmpHeadlinesToggleConfigDisableHeadlinesDialogDescriptions, _tmpHeadlinesToggleConfigDisableHeadlinesDialogCheckboxDisplayLabel, _tmpHeadlinesToggleConfigDisableHeadlinesDialogActionButtonLeft, _tmpHeadlinesToggleConfigDisableHeadlinesDialogActionButtonRight)
            // The same reading steps as the disable-headlines dialog, applied to the feedback
            // dialog's columns 22 to 30.
            val _tmpHeadlinesToggleConfigFeedbackDialog: DialogEntity
            val _tmpHeadlinesToggleConfigFeedbackDialogId: String
            _tmpHeadlinesToggleConfigFeedbackDialogId = _cursor.getString(_cursorIndexOfHeadlinesToggleConfigFeedbackDialogId)
            val _tmpHeadlinesToggleConfigFeedbackDialogImageUrl: String
            _tmpHeadlinesToggleConfigFeedbackDialogImageUrl = _cursor.getString(_cursorIndexOfHeadlinesToggleConfigFeedbackDialogImageUrl)
            val _tmpHeadlinesToggleConfigFeedbackDialogTitle: String
            _tmpHeadlinesToggleConfigFeedbackDialogTitle = _cursor.getString(_cursorIndexOfHeadlinesToggleConfigFeedbackDialogTitle)
            val _tmpHeadlinesToggleConfigFeedbackDialogDescriptions: List<String>
            val _tmp_2: String?
            if (_cursor.isNull(_cursorIndexOfHeadlinesToggleConfigFeedbackDialogDescriptions)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfHeadlinesToggleConfigFeedbackDialogDescriptions)
            }
            _tmpHeadlinesToggleConfigFeedbackDialogDescriptions = dBTypeConverters.stringToList(_tmp_2)
            val _tmpHeadlinesToggleConfigFeedbackDialogCheckboxDisplayLabel: String?
            if (_cursor.isNull(_cursorIndexOfHeadlinesToggleConfigFeedbackDialogCheckboxDisplayLabel)) {
              _tmpHeadlinesToggleConfigFeedbackDialogCheckboxDisplayLabel = null
            } else {
              _tmpHeadlinesToggleConfigFeedbackDialogCheckboxDisplayLabel = _cursor.getString(_cursorIndexOfHeadlinesToggleConfigFeedbackDialogCheckboxDisplayLabel)
            }
            val _tmpHeadlinesToggleConfigFeedbackDialogActionButtonLeft: ActionButtonEntity
            val _tmpHeadlinesToggleConfigFeedbackDialogActionButtonLeftLabel: String
            _tmpHeadlinesToggleConfigFeedbackDialogActionButtonLeftLabel = _cursor.getString(_cursorIndexOfHeadlinesToggleConfigFeedbackDialogActionButtonLeftLabel)
            val _tmpHeadlinesToggleConfigFeedbackDialogActionButtonLeftUrl: String
            _tmpHeadlinesToggleConfigFeedbackDialogActionButtonLeftUrl = _cursor.getString(_cursorIndexOfHeadlinesToggleConfigFeedbackDialogActionButtonLeftUrl)
            _tmpHeadlinesToggleConfigFeedbackDialogActionButtonLeft = ActionButtonEntity(_tmpHeadlinesToggleConfigFeedbackDialogActionButtonLeftLabel, _tmpHeadlinesToggleConfigFeedbackDialogActionButtonLeftUrl)
            val _tmpHeadlinesToggleConfigFeedbackDialogActionButtonRight: ActionButtonEntity
            val _tmpHeadlinesToggleConfigFeedbackDialogActionButtonRightLabel: String
            _tmpHeadlinesToggleConfigFeedbackDialogActionButtonRightLabel = _cursor.getString(_cursorIndexOfHeadlinesToggleConfigFeedbackDialogActionButtonRightLabel)
            val _tmpHeadlinesToggleConfigFeedbackDialogActionButtonRightUrl: String
            _tmpHeadlinesToggleConfigFeedbackDialogActionButtonRightUrl = _cursor.getString(_cursorIndexOfHeadlinesToggleConfigFeedbackDialogActionButtonRightUrl)
            _tmpHeadlinesToggleConfigFeedbackDialogActionButtonRight = ActionButtonEntity(_tmpHeadlinesToggleConfigFeedbackDialogActionButtonRightLabel, _tmpHeadlinesToggleConfigFeedbackDialogActionButtonRightUrl)
            _tmpHeadlinesToggleConfigFeedbackDialog = DialogEntity(_tmpHeadlinesToggleConfigFeedbackDialogId, _tmpHeadlinesToggleConfigFeedbackDialogImageUrl, _tmpHeadlinesToggleConfigFeedbackDialogTitle, _tmpHeadlinesToggleConfigFeedbackDialogDescriptions, _tmpHeadlinesToggleConfigFeedbackDialogCheckboxDisplayLabel, _tmpHeadlinesToggleConfigFeedbackDialogActionButtonLeft, _tmpHeadlinesToggleConfigFeedbackDialogActionButtonRight)
            // Offboarding is read from columns 31 to 40. The reasons list goes through the list
            // converter, and the additional comments block is assembled before the offboarding
            // object.
            val _tmpHeadlinesToggleConfigOffboarding: OffboardingEntity
            val _tmpHeadlinesToggleConfigOffboardingId: String
            _tmpHeadlinesToggleConfigOffboardingId = _cursor.getString(_cursorIndexOfHeadlinesToggleConfigOffboardingId)
            val _tmpHeadlinesToggleConfigOffboardingTitle: String
            _tmpHeadlinesToggleConfigOffboardingTitle = _cursor.getString(_cursorIndexOfHeadlinesToggleConfigOffboardingTitle)
            val _tmpHeadlinesToggleConfigOffboardingDescription: String
            _tmpHeadlinesToggleConfigOffboardingDescription = _cursor.getString(_cursorIndexOfHeadlinesToggleConfigOffboardingDescription)
            val _tmpHeadlinesToggleConfigOffboardingCancelButtonText: String
            _tmpHeadlinesToggleConfigOffboardingCancelButtonText = _cursor.getString(_cursorIndexOfHeadlinesToggleConfigOffboardingCancelButtonText)
            val _tmpHeadlinesToggleConfigOffboardingDisableButtonText: String
            _tmpHeadlinesToggleConfigOffboardingDisableButtonText = _cursor.getString(_cursorIndexOfHeadlinesToggleConfigOffboardingDisableButtonText)
            val _tmpHeadlinesToggleConfigOffboardingReasons: List<String>
            // The reasons text, or null for a NULL column, is converted back to a list the same
            // way as the dialog descriptions.
            val _tmp_3: String?
            if (_cursor.isNull(_cursorIndexOfHeadlinesToggleConfigOffboardingReasons)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfHeadlinesToggleConfigOffboardingReasons)
            }
            _tmpHeadlinesToggleConfigOffboardingReasons = dBTypeConverters.stringToList(_tmp_3)
            val _tmpHeadlinesToggleConfigOffboardingAdditionalComments: AdditionalCommentsEntity
            val _tmpHeadlinesToggleConfigOffboardingAdditionalCommentsLabel: String
            _tmpHeadlinesToggleConfigOffboardingAdditionalCommentsLabel = _cursor.getString(_cursorIndexOfHeadlinesToggleConfigOffboardingAdditionalCommentsLabel)
            val _tmpHeadlinesToggleConfigOffboardingAdditionalCommentsPlaceholder: String
            _tmpHeadlinesToggleConfigOffboardingAdditionalCommentsPlaceholder = _cursor.getString(_cursorIndexOfHeadlinesToggleConfigOffboardingAdditionalCommentsPlaceholder)
            val _tmpHeadlinesToggleConfigOffboardingAdditionalCommentsOptionalText: String
            _tmpHeadlinesToggleConfigOffboardingAdditionalCommentsOptionalText = _cursor.getString(_cursorIndexOfHeadlinesToggleConfigOffboardingAdditionalCommentsOptionalText)
            // maxLength is read with getInt, narrowing the Long written at parameter 40. Values
            // that came from an Int fit, so 500 reads back as 500.
            val _tmpHeadlinesToggleConfigOffboardingAdditionalCommentsMaxLength: Int
            _tmpHeadlinesToggleConfigOffboardingAdditionalCommentsMaxLength = _cursor.getInt(_cursorIndexOfHeadlinesToggleConfigOffboardingAdditionalCommentsMaxLength)
            // AdditionalCommentsEntity order: label, placeholder, optionalText, maxLength.
            _tmpHeadlinesToggleConfigOffboardingAdditionalComments = AdditionalCommentsEntity(_tmpHeadlinesToggleConfigOffboardingAdditionalCommentsLabel, _tmpHeadlinesToggleConfigOffboardingAdditionalCommentsPlaceholder, _tmpHeadlinesToggleConfigOffboardingAdditionalCommentsOptionalText, _tmpHeadlinesToggleConfigOffboardingAdditionalCommentsMaxLength)
            // OffboardingEntity order: id, title, description, cancelButtonText,
            // disableButtonText, reasons, additionalComments.
            _tmpHeadlinesToggleConfigOffboarding = OffboardingEntity(_tmpHeadlinesToggleConfigOffboardingId, _tmpHeadlinesToggleConfigOffboardingTitle, _tmpHeadlinesToggleConfigOffboardingDescription, _tmpHeadlinesToggleConfigOffboardingCancelButtonText, _tmpHeadlinesToggleConfigOffboardingDisableButtonText, _tmpHeadlinesToggleConfigOffboardingReasons, _tmpHeadlinesToggleConfigOffboardingAdditionalComments)
            // The container takes its three parts in the order disableHeadlinesDialog,
            // feedbackDialog, offboarding.
            _tmpHeadlinesToggleConfig = HeadlinesToggleConfigEntity(_tmpHeadlinesToggleConfigDisableHeadlinesDialog, _tmpHeadlinesToggleConfigFeedbackDialog, _tmpHeadlinesToggleConfigOffboarding)
            // The whole block is treated as absent only when all 20 of its columns are NULL.
            // Because the checkbox label can be NULL inside a present block, testing any single
            // column would not be enough.
            val _tmpPrivacySettingsConfig: PrivacySettingsConfigEntity?
            if (_cursor.isNull(_cursorIndexOfPrivacySettingsConfigLinkItems) &&
                _cursor.isNull(_cursorIndexOfPrivacySettingsConfigPrivacySettingsId) &&
                _cursor.isNull(_cursorIndexOfPrivacySettingsConfigPrivacySettingsDisplayLabel) &&
                _cursor.isNull(_cursorIndexOfPrivacySettingsConfigPrivacySettingsDescription) &&
                _cursor.isNull(_cursorIndexOfPrivacySettingsConfigPrivacySettingsLinkUrl) &&
                _cursor.isNull(_cursorIndexOfPrivacySettingsConfigPrivacySettingsDisplayLabelToggled) &&
                _cursor.isNull(_cursorIndexOfPrivacySettingsConfigDeleteMyDataId) &&
                _cursor.isNull(_cursorIndexOfPrivacySettingsConfigDeleteMyDataDisplayLabel) &&
                _cursor.isNull(_cursorIndexOfPrivacySettingsConfigDeleteMyDataDescription) &&
                _cursor.isNull(_cursorIndexOfPrivacySettingsConfigDeleteMyDataLinkUrl) &&
                _cursor.isNull(_cursorIndexOfPrivacySettingsConfigDeleteMyDataDisplayLabelToggled) &&
                _cursor.isNull(_cursorIndexOfPrivacySettingsConfigDeleteMyDataDialogId) &&
                _cursor.isNull(_cursorIndexOfPrivacySettingsConfigDeleteMyDataDialogImageUrl) &&
                _cursor.isNull(_cursorIndexOfPrivacySettingsConfigDeleteMyDataDialogTitle) &&
                _cursor.isNull(_cursorIndexOfPrivacySettingsConfigDeleteMyDataDialogDescriptions) &&
                _cursor.isNull(_cursorIndexOfPrivacySettingsConfigDeleteMyDataDialogCheckboxDisplayLabel) &&
                _cursor.isNull(_cursorIndexOfPrivacySettingsConfigDeleteMyDataDialogActionButtonLeftLabel) &&
                _cursor.isNull(_cursorIndexOfPrivacySettingsConfigDeleteMyDataDialogActionButtonLeftUrl) &&
                _cursor.isNull(_cursorIndexOfPrivacySettingsConfigDeleteMyDataDialogActionButtonRightLabel) &&
                _cursor.isNull(_cursorIndexOfPrivacySettingsConfigDeleteMyDataDialogActionButtonRightUrl)) {
              // Every privacy config column is NULL, so the block is rebuilt as null, which is the
              // result of bind's twenty bindNull calls.
              _tmpPrivacySettingsConfig = null
            } else {
              // Inside a present block, a NULL link items column still reads as an empty list
              // through the helper, with a conversion failure reported.
              val _tmpPrivacySettingsConfigLinkItems: List<SettingsItemEntity>
              val _tmp_4: String?
              if (_cursor.isNull(_cursorIndexOfPrivacySettingsConfigLinkItems)) {
                _tmp_4 = null
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfPrivacySettingsConfigLinkItems)
              }
              _tmpPrivacySettingsConfigLinkItems = stringToSettingsItemList(_tmp_4)
              // privacySettings is rebuilt from columns 42 to 46 in SettingsItemEntity constructor
              // order.
              val _tmpPrivacySettingsConfigPrivacySettings: SettingsItemEntity
              val _tmpPrivacySettingsConfigPrivacySettingsId: String
              _tmpPrivacySettingsConfigPrivacySettingsId = _cursor.getString(_cursorIndexOfPrivacySettingsConfigPrivacySettingsId)
              val _tmpPrivacySettingsConfigPrivacySettingsDisplayLabel: String
              _tmpPrivacySettingsConfigPrivacySettingsDisplayLabel = _cursor.getString(_cursorIndexOfPrivacySettingsConfigPrivacySettingsDisplayLabel)
              val _tmpPrivacySettingsConfigPrivacySettingsDescription: String
              _tmpPrivacySettingsConfigPrivacySettingsDescription = _cursor.getString(_cursorIndexOfPrivacySettingsConfigPrivacySettingsDescription)
              val _tmpPrivacySettingsConfigPrivacySettingsLinkUrl: String
              _tmpPrivacySettingsConfigPrivacySettingsLinkUrl = _cursor.getString(_cursorIndexOfPrivacySettingsConfigPrivacySettingsLinkUrl)
              val _tmpPrivacySettingsConfigPrivacySettingsDisplayLabelToggled: String
              _tmpPrivacySettingsConfigPrivacySettingsDisplayLabelToggled = _cursor.getString(_cursorIndexOfPrivacySettingsConfigPrivacySettingsDisplayLabelToggled)
              _tmpPrivacySettingsConfigPrivacySettings = SettingsItemEntity(_tmpPrivacySettingsConfigPrivacySettingsId, _tmpPrivacySettingsConfigPrivacySettingsDisplayLabel, _tmpPrivacySettingsConfigPrivacySettingsDescription, _tmpPrivacySettingsConfigPrivacySettingsLinkUrl, _tmpPrivacySettingsConfigPrivacySettingsDisplayLabelToggled)
              // deleteMyData is rebuilt from columns 47 to 51 in the same constructor order.
              val _tmpPrivacySettingsConfigDeleteMyData: SettingsItemEntity
              val _tmpPrivacySettingsConfigDeleteMyDataId: String
              _tmpPrivacySettingsConfigDeleteMyDataId = _cursor.getString(_cursorIndexOfPrivacySettingsConfigDeleteMyDataId)
              val _tmpPrivacySettingsConfigDeleteMyDataDisplayLabel: String
              _tmpPrivacySettingsConfigDeleteMyDataDisplayLabel = _cursor.getString(_cursorIndexOfPrivacySettingsConfigDeleteMyDataDisplayLabel)
              val _tmpPrivacySettingsConfigDeleteMyDataDescription: String
              _tmpPrivacySettingsConfigDeleteMyDataDescription = _cursor.getString(_cursorIndexOfPrivacySettingsConfigDeleteMyDataDescription)
              val _tmpPrivacySettingsConfigDeleteMyDataLinkUrl: String
              _tmpPrivacySettingsConfigDeleteMyDataLinkUrl = _cursor.getString(_cursorIndexOfPrivacySettingsConfigDeleteMyDataLinkUrl)
              val _tmpPrivacySettingsConfigDeleteMyDataDisplayLabelToggled: String
              _tmpPrivacySettingsConfigDeleteMyDataDisplayLabelToggled = _cursor.getString(_cursorIndexOfPrivacySettingsConfigDeleteMyDataDisplayLabelToggled)
              _tmpPrivacySettingsConfigDeleteMyData = SettingsItemEntity(_tmpPrivacySettingsConfigDeleteMyDataId, _tmpPrivacySettingsConfigDeleteMyDataDisplayLabel, _tmpPrivacySettingsConfigDeleteMyDataDescription, _tmpPrivacySettingsConfigDeleteMyDataLinkUrl, _tmpPrivacySettingsConfigDeleteMyDataDisplayLabelToggled)
              // The delete-my-data dialog is rebuilt from columns 52 to 60 with the same steps as
              // the other two dialogs.
              val _tmpPrivacySettingsConfigDeleteMyDataDialog: DialogEntity
              val _tmpPrivacySettingsConfigDeleteMyDataDialogId: String
              _tmpPrivacySettingsConfigDeleteMyDataDialogId = _cursor.getString(_cursorIndexOfPrivacySettingsConfigDeleteMyDataDialogId)
              val _tmpPrivacySettingsConfigDeleteMyDataDialogImageUrl: String
              _tmpPrivacySettingsConfigDeleteMyDataDialogImageUrl = _cursor.getString(_cursorIndexOfPrivacySettingsConfigDeleteMyDataDialogImageUrl)
              val _tmpPrivacySettingsConfigDeleteMyDataDialogTitle: String
              _tmpPrivacySettingsConfigDeleteMyDataDialogTitle = _cursor.getString(_cursorIndexOfPrivacySettingsConfigDeleteMyDataDialogTitle)
              val _tmpPrivacySettingsConfigDeleteMyDataDialogDescriptions: List<String>
              val _tmp_5: String?
              if (_cursor.isNull(_cursorIndexOfPrivacySettingsConfigDeleteMyDataDialogDescriptions)) {
                _tmp_5 = null
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfPrivacySettingsConfigDeleteMyDataDialogDescriptions)
              }
              _tmpPrivacySettingsConfigDeleteMyDataDialogDescriptions = dBTypeConverters.stringToList(_tmp_5)
              // The checkbox label at column 56 may be NULL on its own even when the rest of the
              // block is present.
              val _tmpPrivacySettingsConfigDeleteMyDataDialogCheckboxDisplayLabel: String?
              if (_cursor.isNull(_cursorIndexOfPrivacySettingsConfigDeleteMyDataDialogCheckboxDisplayLabel)) {
                _tmpPrivacySettingsConfigDeleteMyDataDialogCheckboxDisplayLabel = null
              } else {
                _tmpPrivacySettingsConfigDeleteMyDataDialogCheckboxDisplayLabel = _cursor.getString(_cursorIndexOfPrivacySettingsConfigDeleteMyDataDialogCheckboxDisplayLabel)
              }
              val _tmpPrivacySettingsConfigDeleteMyDataDialogActionButtonLeft: ActionButtonEntity
              val _tmpPrivacySettingsConfigDeleteMyDataDialogActionButtonLeftLabel: String
              _tmpPrivacySettingsConfigDeleteMyDataDialogActionButtonLeftLabel = _cursor.getString(_cursorIndexOfPrivacySettingsConfigDeleteMyDataDialogActionButtonLeftLabel)
              val _tmpPrivacySettingsConfigDeleteMyDataDialogActionButtonLeftUrl: String
              _tmpPrivacySettingsConfigDeleteMyDataDialogActionButtonLeftUrl = _cursor.getString(_cursorIndexOfPrivacySettingsConfigDeleteMyDataDialogActionButtonLeftUrl)
              _tmpPrivacySettingsConfigDeleteMyDataDialogActionButtonLeft = ActionButtonEntity(_tmpPrivacySettingsConfigDeleteMyDataDialogActionButtonLeftLabel, _tmpPrivacySettingsConfigDeleteMyDataDialogActionButtonLeftUrl)
              val _tmpPrivacySettingsConfigDeleteMyDataDialogActionButtonRight: ActionButtonEntity
              val _tmpPrivacySettingsConfigDeleteMyDataDialogActionButtonRightLabel: String
              _tmpPrivacySettingsConfigDeleteMyDataDialogActionButtonRightLabel = _cursor.getString(_cursorIndexOfPrivacySettingsConfigDeleteMyDataDialogActionButtonRightLabel)
              val _tmpPrivacySettingsConfigDeleteMyDataDialogActionButtonRightUrl: String
              _tmpPrivacySettingsConfigDeleteMyDataDialogActionButtonRightUrl = _cursor.getString(_cursorIndexOfPrivacySettingsConfigDeleteMyDataDialogActionButtonRightUrl)
              _tmpPrivacySettingsConfigDeleteMyDataDialogActionButtonRight = ActionButtonEntity(_tmpPrivacySettingsConfigDeleteMyDataDialogActionButtonRightLabel, _tmpPrivacySettingsConfigDeleteMyDataDialogActionButtonRightUrl)
              _tmpPrivacySettingsConfigDeleteMyDataDialog = DialogEntity(_tmpPrivacySettingsConfigDeleteMyDataDialogId, _tmpPrivacySettingsConfigDeleteMyDataDialogImageUrl, _tmpPrivacySettingsConfigDeleteMyDataDialogTitle, _tmpPrivacySettingsConfigDeleteMyDataDialogDescriptions, _tmpPrivacySettingsConfigDeleteMyDataDialogCheckboxDisplayLabel, _tmpPrivacySettingsConfigDeleteMyDataDialogActionButtonLeft, _tmpPrivacySettingsConfigDeleteMyDataDialogActionButtonRight)
              // PrivacySettingsConfigEntity order: linkItems, privacySettings, deleteMyData,
              // deleteMyDataDialog. This is the same order in which bind reads those fields.
              _tmpPrivacySettingsConfig = PrivacySettingsConfigEntity(_tmpPrivacySettingsConfigLinkItems, _tmpPrivacySettingsConfigPrivacySettings, _tmpPrivacySettingsConfigDeleteMyData, _tmpPrivacySettingsConfigDeleteMyDataDialog)
            }
            // SettingsConfigurationEntity order: id, linkItems, headlineToggleItem,
            // privacySettingsItem, headlinesToggleConfig, privacySettingsConfig.
            _result = SettingsConfigurationEntity(_tmpId, _tmpLinkItems, _tmpHeadlineToggleItem, _tmpPrivacySettingsItem, _tmpHeadlinesToggleConfig, _tmpPrivacySettingsConfig)
          } else {
            // The cursor had no row, so no column value is read.
            _result = null
          }
          // Returning from inside try still runs the finally block before the value reaches
          // CoroutinesRoom.
          return _result
        } finally {
          // The cursor is closed and the pooled statement released on every path, including the
          // null result and any exception from index lookups or value conversion.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Serializes the list with the parser from dBTypeConverters, and stringToSettingsItemList
   * reverses it using settingsItemListType. Both link_items and privacy_settings_config_link_items
   * use this pair, so the two columns share one text format.
   */
  internal fun settingsItemListToString(_value: List<SettingsItemEntity>): String =
      dBTypeConverters.jsonParser().toJson(_value)

  /**
   * A NULL column or text that does not parse as a list is reported and read as an empty list.
   */
  internal fun stringToSettingsItemList(_value: String?): List<SettingsItemEntity> {
    // fromJson is called only on non-null text. A NULL column short-circuits straight to null
    // without touching the parser.
    val _result: List<SettingsItemEntity>? =
        if (_value == null) null else dBTypeConverters.jsonParser().fromJson(_value, settingsItemListType)
    // A null here comes either from a NULL column or from the parser returning null. In both cases
    // the source type name and the target label List<SettingsItemEntity> are passed to
    // reportConversionFailure before falling back.
    if (_result == null) {
      DBTypeConverters.reportConversionFailure(String::class.java.simpleName, "List<SettingsItemEntity>")
    }
    // orEmpty turns null into an empty list, so callers always receive a non-null list. For
    // example, a NULL link_items column yields an empty linkItems in the rebuilt entity.
    return _result.orEmpty()
  }

}
