/*
 * Builds and runs the SQLite database that caches the app's lockscreen, onboarding, settings,
 * landing, privacy, chips, topics and content data. It creates twelve data tables, checks an
 * existing file against the expected schema, sets up each connection when it opens, and hands out
 * one lazily built DAO per data area. RoomOpenHelper drives this: it calls createAllTables for a
 * new file, onOpen each time a connection opens, and onValidateSchema after migrations. The same
 * twelve table names appear in the create, drop, validation, invalidation-tracking and
 * clearAllTables code, so a schema change has to update all of those places together. The DAO
 * instances are held in volatile fields and created under the database object's own lock.
 */
package com.lanvora.headlines.v2.data.cache.room;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.lanvora.headlines.v2.data.cache.room.dao.ChipsDao;
import com.lanvora.headlines.v2.data.cache.room.dao.ChipsDao_Impl;
import com.lanvora.headlines.v2.data.cache.room.dao.ContentItemsDao;
import com.lanvora.headlines.v2.data.cache.room.dao.ContentItemsDao_Impl;
import com.lanvora.headlines.v2.data.cache.room.dao.ContentMixDao;
import com.lanvora.headlines.v2.data.cache.room.dao.ContentMixDao_Impl;
import com.lanvora.headlines.v2.data.cache.room.dao.LandingPageConfigurationDao;
import com.lanvora.headlines.v2.data.cache.room.dao.LandingPageConfigurationDao_Impl;
import com.lanvora.headlines.v2.data.cache.room.dao.LockscreenConfigurationDao;
import com.lanvora.headlines.v2.data.cache.room.dao.LockscreenConfigurationDao_Impl;
import com.lanvora.headlines.v2.data.cache.room.dao.OnboardingConfigurationDao;
import com.lanvora.headlines.v2.data.cache.room.dao.OnboardingConfigurationDao_Impl;
import com.lanvora.headlines.v2.data.cache.room.dao.PersonalizeScreenConfigurationDao;
import com.lanvora.headlines.v2.data.cache.room.dao.PersonalizeScreenConfigurationDao_Impl;
import com.lanvora.headlines.v2.data.cache.room.dao.PrivacyConfigurationDao;
import com.lanvora.headlines.v2.data.cache.room.dao.PrivacyConfigurationDao_Impl;
import com.lanvora.headlines.v2.data.cache.room.dao.SettingsConfigurationDao;
import com.lanvora.headlines.v2.data.cache.room.dao.SettingsConfigurationDao_Impl;
import com.lanvora.headlines.v2.data.cache.room.dao.TopicsDao;
import com.lanvora.headlines.v2.data.cache.room.dao.TopicsDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete subclass of HeadlinesDatabase that supplies the schema callbacks, the invalidation
 * tracker, table clearing and the DAO accessors the base class declares. The ten DAO fields start
 * null and are filled on first request. The accessors and the open callback both work on this one
 * instance, so its monitor and the inherited mDatabase and mCallbacks fields are shared across
 * every thread that uses the database.
 */
public final class HeadlinesDatabase_Impl extends HeadlinesDatabase {
  /**
   * Cached ChipsDao, built by chipsDao(). It is volatile so a thread reading it outside the lock
   * sees either null or a fully constructed instance, never one that is only partly published.
   */
  private volatile ChipsDao _chipsDao;

  /**
   * Cached ContentItemsDao, filled by contentItemDao(). The accessor's name does not match the
   * field's, so search by type when tracing where this field is used.
   */
  private volatile ContentItemsDao _contentItemsDao;

  /**
   * Cached ContentMixDao. It is null until the first call to contentMixDao() and is reused after
   * that.
   */
  private volatile ContentMixDao _contentMixDao;

  /**
   * Cached LandingPageConfigurationDao. It is set once by landingPageConfigurationDao() and then
   * reused for the lifetime of this database object.
   */
  private volatile LandingPageConfigurationDao _landingPageConfigurationDao;

  /**
   * Cached LockscreenConfigurationDao. Like the other DAO fields, it is written at most once,
   * inside synchronized(this), after a second null check.
   */
  private volatile LockscreenConfigurationDao _lockscreenConfigurationDao;

  /**
   * Cached OnboardingConfigurationDao, created on the first call to onboardingConfigurationDao().
   */
  private volatile OnboardingConfigurationDao _onboardingConfigurationDao;

  /**
   * Cached PersonalizeScreenConfigurationDao, created on the first call to
   * personalizeScreenConfigurationDao().
   */
  private volatile PersonalizeScreenConfigurationDao _personalizeScreenConfigurationDao;

  /**
   * Cached PrivacyConfigurationDao. Its implementation receives this database as its only
   * constructor argument.
   */
  private volatile PrivacyConfigurationDao _privacyConfigurationDao;

  /**
   * Cached SettingsConfigurationDao, filled by settingsDao(). The accessor name is shorter than
   * the type name.
   */
  private volatile SettingsConfigurationDao _settingsConfigurationDao;

  /**
   * Cached TopicsDao, filled by topicsDao() with the same double-checked pattern as the other
   * fields.
   */
  private volatile TopicsDao _topicsDao;

  /**
   * Builds the SupportSQLiteOpenHelper that opens the database file. The anonymous Delegate holds
   * everything the code knows about the schema, and RoomOpenHelper calls it when the file is
   * created, opened and migrated. RoomDatabase keeps the returned helper and hands it back later
   * through getOpenHelper(), for example in clearAllTables.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // RoomOpenHelper wraps the Delegate together with schema version 38 and two hash strings. On
    // open it reads the hash stored in room_master_table and refuses to continue if that hash
    // matches neither string. The first string must equal the value that createAllTables writes.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(38) {
      // Creates the twelve data tables and room_master_table. IF NOT EXISTS lets a repeated call
      // leave existing tables as they are. The column names, types and NOT NULL flags here must
      // match onValidateSchema exactly, or a migrated file that copies these statements will still
      // fail validation.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // lockscreen_configuration has an INTEGER id key and 38 columns. The four ai_chat_bar
        // columns are the only ones without NOT NULL, so a row may leave them null while every
        // other column needs a value on insert.
        db.execSQL("CREATE TABLE IF NOT EXISTS `lockscreen_configuration` (`id` INTEGER NOT NULL, `shortcut_button_list` TEXT NOT NULL, `disabled` INTEGER NOT NULL, `hard_disabled` INTEGER NOT NULL, `hard_disable_description` TEXT NOT NULL, `layout_variant` TEXT NOT NULL, `display_notifications_shortcut` INTEGER NOT NULL, `native_ad_config_` TEXT NOT NULL, `do_not_sell_data` INTEGER NOT NULL, `chips_refresh_interval_in_minutes` INTEGER NOT NULL, `use_impression_tracker_urls` INTEGER NOT NULL, `is_fast_click_webview_enabled` INTEGER NOT NULL, `adaptive_banner_list` TEXT NOT NULL, `web_view_color_scheme` TEXT NOT NULL, `close_web_view_when_screen_off` INTEGER NOT NULL, `max_loading_state_period_in_seconds` INTEGER NOT NULL, `unlock_display_label` TEXT NOT NULL, `unlock_type` TEXT NOT NULL, `more_news_loading_progress` TEXT NOT NULL, `more_news_loading_completed` TEXT NOT NULL, `more_news_has_full_width` INTEGER NOT NULL, `more_news_has_badge` INTEGER NOT NULL, `prefetch_policy_config_pre_engage_preClickCount` INTEGER NOT NULL, `prefetch_policy_config_pre_engage_postClickCount` INTEGER NOT NULL, `prefetch_policy_config_post_engage_postClickCount` INTEGER NOT NULL, `prefetch_policy_config_post_engage_minUnseenScreenCount` INTEGER NOT NULL, `display_policy_config_preClickCount` INTEGER NOT NULL, `display_policy_config_postClickCount` INTEGER NOT NULL, `display_policy_config_snapDistance` INTEGER NOT NULL, `display_policy_config_cardsLimit` INTEGER NOT NULL, `content_cache_policy_configis_enabled` INTEGER NOT NULL, `content_cache_policy_configcache_interval` INTEGER NOT NULL, `content_cache_policy_configcache_durationstartTime` TEXT NOT NULL, `content_cache_policy_configcache_durationendTime` TEXT NOT NULL, `ai_chat_bar_title` TEXT, `ai_chat_bar_imageUrl` TEXT, `ai_chat_bar_url` TEXT, `ai_chat_bar_gradientColorList` TEXT, PRIMARY KEY(`id`))");
        // shortcut_button is keyed by a TEXT id rather than an integer, so inserting a second row
        // with the same id string conflicts on the primary key. All nine of its columns are NOT
        // NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `shortcut_button` (`id` TEXT NOT NULL, `icon_url` TEXT NOT NULL, `action` TEXT NOT NULL, `show_on_lockscreen` INTEGER NOT NULL, `shortcut_type` TEXT NOT NULL, `position` INTEGER NOT NULL, `dropdown_item` TEXT NOT NULL, `shortcut_title` TEXT NOT NULL, `shortcut_description` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // In onboarding_configuration, only id and the three INTEGER columns after it are NOT
        // NULL. The four groups of ten prefixed TEXT columns and the two display_frequency INTEGER
        // columns may all be null, so 46 columns are declared in total. A row can exist with any
        // of those groups absent.
        db.execSQL("CREATE TABLE IF NOT EXISTS `onboarding_configuration` (`id` INTEGER NOT NULL, `is_california_user` INTEGER NOT NULL, `is_onboarding_disabled` INTEGER NOT NULL, `show_on_lockscreen` INTEGER NOT NULL, `prominent_disclosure_info_id` TEXT, `prominent_disclosure_info_icon_url` TEXT, `prominent_disclosure_info_title` TEXT, `prominent_disclosure_info_descriptions` TEXT, `prominent_disclosure_info_terms_text` TEXT, `prominent_disclosure_info_right_button_label` TEXT, `prominent_disclosure_info_left_button_label` TEXT, `prominent_disclosure_info_checkbox_display_label` TEXT, `prominent_disclosure_info_text_link` TEXT, `prominent_disclosure_info_feature_icon_urls` TEXT, `ccpa_info_id` TEXT, `ccpa_info_icon_url` TEXT, `ccpa_info_title` TEXT, `ccpa_info_descriptions` TEXT, `ccpa_info_terms_text` TEXT, `ccpa_info_right_button_label` TEXT, `ccpa_info_left_button_label` TEXT, `ccpa_info_checkbox_display_label` TEXT, `ccpa_info_text_link` TEXT, `ccpa_info_feature_icon_urls` TEXT, `welcome_info_id` TEXT, `welcome_info_icon_url` TEXT, `welcome_info_title` TEXT, `welcome_info_descriptions` TEXT, `welcome_info_terms_text` TEXT, `welcome_info_right_button_label` TEXT, `welcome_info_left_button_label` TEXT, `welcome_info_checkbox_display_label` TEXT, `welcome_info_text_link` TEXT, `welcome_info_feature_icon_urls` TEXT, `upgrade_info_id` TEXT, `upgrade_info_icon_url` TEXT, `upgrade_info_title` TEXT, `upgrade_info_descriptions` TEXT, `upgrade_info_terms_text` TEXT, `upgrade_info_right_button_label` TEXT, `upgrade_info_left_button_label` TEXT, `upgrade_info_checkbox_display_label` TEXT, `upgrade_info_text_link` TEXT, `upgrade_info_feature_icon_urls` TEXT, `display_frequency_threshold_in_minutes` INTEGER, `display_frequency_interval_in_minutes` INTEGER, PRIMARY KEY(`id`))");
        // settings_configuration has 60 columns. The headline_toggle_item, disable-headlines
        // dialog, feedback dialog and offboarding groups are required, apart from the two dialog
        // checkbox labels. The privacy_settings_item and privacy_settings_config groups are fully
        // nullable.
        db.execSQL("CREATE TABLE IF NOT EXISTS `settings_configuration` (`id` INTEGER NOT NULL, `link_items` TEXT NOT NULL, `headline_toggle_itemid` TEXT NOT NULL, `headline_toggle_itemdisplay_label` TEXT NOT NULL, `headline_toggle_itemdescription` TEXT NOT NULL, `headline_toggle_itemlink_url` TEXT NOT NULL, `headline_toggle_itemdisplay_label_toggled` TEXT NOT NULL, `privacy_settings_itemid` TEXT, `privacy_settings_itemdisplay_label` TEXT, `privacy_settings_itemdescription` TEXT, `privacy_settings_itemlink_url` TEXT, `privacy_settings_itemdisplay_label_toggled` TEXT, `headlines_toggle_config_disable_headlines_dialogid` TEXT NOT NULL, `headlines_toggle_config_disable_headlines_dialogimage_url` TEXT NOT NULL, `headlines_toggle_config_disable_headlines_dialogtitle` TEXT NOT NULL, `headlines_toggle_config_disable_headlines_dialogdescriptions` TEXT NOT NULL, `headlines_toggle_config_disable_headlines_dialogcheckbox_display_label` TEXT, `headlines_toggle_config_disable_headlines_dialogaction_button_left_label` TEXT NOT NULL, `headlines_toggle_config_disable_headlines_dialogaction_button_left_url` TEXT NOT NULL, `headlines_toggle_config_disable_headlines_dialogaction_button_right_label` TEXT NOT NULL, `headlines_toggle_config_disable_headlines_dialogaction_button_right_url` TEXT NOT NULL, `headlines_toggle_config_feedback_dialogid` TEXT NOT NULL, `headlines_toggle_config_feedback_dialogimage_url` TEXT NOT NULL, `headlines_toggle_config_feedback_dialogtitle` TEXT NOT NULL, `headlines_toggle_config_feedback_dialogdescriptions` TEXT NOT NULL, `headlines_toggle_config_feedback_dialogcheckbox_display_label` TEXT, `headlines_toggle_config_feedback_dialogaction_button_left_label` TEXT NOT NULL, `headlines_toggle_config_feedback_dialogaction_button_left_url` TEXT NOT NULL, `headlines_toggle_config_feedback_dialogaction_button_right_label` TEXT NOT NULL, `headlines_toggle_config_feedback_dialogaction_button_right_url` TEXT NOT NULL, `headlines_toggle_config_offboardingid` TEXT NOT NULL, `headlines_toggle_config_offboardingtitle` TEXT NOT NULL, `headlines_toggle_config_offboardingdescription` TEXT NOT NULL, `headlines_toggle_config_offboardingcancel_button_text` TEXT NOT NULL, `headlines_toggle_config_offboardingdisable_button_text` TEXT NOT NULL, `headlines_toggle_config_offboardingreasons` TEXT NOT NULL, `headlines_toggle_config_offboardingadditional_commentslabel` TEXT NOT NULL, `headlines_toggle_config_offboardingadditional_commentsplaceholder` TEXT NOT NULL, `headlines_toggle_config_offboardingadditional_commentsoptional_text` TEXT NOT NULL, `headlines_toggle_config_offboardingadditional_commentsmax_length` INTEGER NOT NULL, `privacy_settings_config_link_items` TEXT, `privacy_settings_config_privacy_settings_id` TEXT, `privacy_settings_config_privacy_settings_display_label` TEXT, `privacy_settings_config_privacy_settings_description` TEXT, `privacy_settings_config_privacy_settings_link_url` TEXT, `privacy_settings_config_privacy_settings_display_label_toggled` TEXT, `privacy_settings_config_delete_my_data_id` TEXT, `privacy_settings_config_delete_my_data_display_label` TEXT, `privacy_settings_config_delete_my_data_description` TEXT, `privacy_settings_config_delete_my_data_link_url` TEXT, `privacy_settings_config_delete_my_data_display_label_toggled` TEXT, `privacy_settings_config_delete_my_data_dialog_id` TEXT, `privacy_settings_config_delete_my_data_dialog_image_url` TEXT, `privacy_settings_config_delete_my_data_dialog_title` TEXT, `privacy_settings_config_delete_my_data_dialog_descriptions` TEXT, `privacy_settings_config_delete_my_data_dialog_checkbox_display_label` TEXT, `privacy_settings_config_delete_my_data_dialog_action_button_left_label` TEXT, `privacy_settings_config_delete_my_data_dialog_action_button_left_url` TEXT, `privacy_settings_config_delete_my_data_dialog_action_button_right_label` TEXT, `privacy_settings_config_delete_my_data_dialog_action_button_right_url` TEXT, PRIMARY KEY(`id`))");
        // screen_set uses INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns increasing ids and
        // does not reuse an id after its row is deleted. The rows in screen point at these ids.
        db.execSQL("CREATE TABLE IF NOT EXISTS `screen_set` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_action` TEXT NOT NULL, `expiry_in_seconds` INTEGER NOT NULL, `fetch_time_in_seconds` INTEGER NOT NULL, `is_seen` INTEGER NOT NULL, `ad_config_content_source_config` TEXT NOT NULL)");
        // screen references screen_set(id) with ON DELETE CASCADE. With foreign keys enabled in
        // onOpen, deleting screen_set row 7 also deletes every screen row whose screen_set_id is
        // 7. Its own screenId is also AUTOINCREMENT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `screen` (`screenId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `screen_set_id` INTEGER NOT NULL, `is_seen` INTEGER NOT NULL, `is_content_fetched` INTEGER NOT NULL, `layout_default_mpu_item_type_` TEXT NOT NULL, `layout_default_mpu_content_directives` TEXT NOT NULL, `layout_default_banner_item_type_` TEXT NOT NULL, `layout_default_banner_content_directives` TEXT NOT NULL, `layout_carousel_single_item_item_type_` TEXT NOT NULL, `layout_carousel_single_item_content_directives` TEXT NOT NULL, FOREIGN KEY(`screen_set_id`) REFERENCES `screen_set`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // content_items is keyed by a TEXT id. Of its 24 columns, only google_attribution_url is
        // nullable, so every other field needs a value on insert.
        db.execSQL("CREATE TABLE IF NOT EXISTS `content_items` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `image_url` TEXT NOT NULL, `click_url` TEXT NOT NULL, `publish_time_stamp` INTEGER NOT NULL, `expiry_in_seconds` INTEGER NOT NULL, `publisher_name` TEXT NOT NULL, `layout_item_type` TEXT NOT NULL, `show_on_lockscreen` INTEGER NOT NULL, `fetch_time_in_seconds` INTEGER NOT NULL, `is_seen` INTEGER NOT NULL, `impression_metadata` TEXT NOT NULL, `is_app_link` INTEGER NOT NULL, `backend_source` TEXT NOT NULL, `post_click_content_type` TEXT NOT NULL, `widget_click_url` TEXT NOT NULL, `impression_tracker_urls` TEXT NOT NULL, `google_attribution_url` TEXT, `category_name` TEXT NOT NULL, `category_image_url` TEXT NOT NULL, `category_colour_hex_code` TEXT NOT NULL, `ad_choice_url` TEXT NOT NULL, `ad_choice_show_on_lockscreen` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // topics has four NOT NULL columns and is keyed by a TEXT id. Writing the same id twice
        // conflicts unless the caller's insert strategy replaces the row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `topics` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `icon` TEXT NOT NULL, `is_selected` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // landing_configuration has an INTEGER id key. text_animation_url and text_animation_text
        // are its only nullable columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `landing_configuration` (`id` INTEGER NOT NULL, `header_description` TEXT NOT NULL, `welcome_image_url` TEXT NOT NULL, `list_item` TEXT NOT NULL, `video_url` TEXT NOT NULL, `background_animation_url` TEXT NOT NULL, `foreground_animation_url` TEXT NOT NULL, `footer_description` TEXT NOT NULL, `text_animation_url` TEXT, `text_animation_text` TEXT, PRIMARY KEY(`id`))");
        // privacy_configuration has no id column. Its primary key combines all three columns, so
        // two rows that differ only in state_suppression_region both fit, while inserting an exact
        // duplicate of all three values conflicts.
        db.execSQL("CREATE TABLE IF NOT EXISTS `privacy_configuration` (`state_suppression_do_not_sell_data` INTEGER NOT NULL, `state_suppression_expiry_time_in_millis` INTEGER NOT NULL, `state_suppression_region` TEXT NOT NULL, PRIMARY KEY(`state_suppression_do_not_sell_data`, `state_suppression_expiry_time_in_millis`, `state_suppression_region`))");
        // chips is keyed by a TEXT id, and its column names are camelCase exactly as written.
        // Validation compares names exactly, so renaming one here also needs the matching put in
        // onValidateSchema changed.
        db.execSQL("CREATE TABLE IF NOT EXISTS `chips` (`id` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `showOnLockscreen` INTEGER NOT NULL, `gradientColorList` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // personalize_screen_configuration has six NOT NULL columns and an INTEGER id key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `personalize_screen_configuration` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `minimumTopicsSelected` INTEGER NOT NULL, `action_button_label` TEXT NOT NULL, `action_button_url` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table is Room's bookkeeping table for the schema identity hash. It is not
        // dropped, cleared or tracked along with the data tables.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed id keeps exactly one row and overwrites any earlier hash.
        // The stored string is the same one passed as the first hash argument to RoomOpenHelper,
        // and the two must stay equal.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '19118587f3a1f620cc0acbc2fbb8bacb')");
      }

      // Removes the twelve data tables when RoomOpenHelper rebuilds the schema from scratch.
      // room_master_table is left in place, and the next createAllTables overwrites its row.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // IF EXISTS lets each drop succeed on a file where that table is missing, such as one that
        // was only partly created.
        db.execSQL("DROP TABLE IF EXISTS `lockscreen_configuration`");
        db.execSQL("DROP TABLE IF EXISTS `shortcut_button`");
        db.execSQL("DROP TABLE IF EXISTS `onboarding_configuration`");
        db.execSQL("DROP TABLE IF EXISTS `settings_configuration`");
        db.execSQL("DROP TABLE IF EXISTS `screen_set`");
        db.execSQL("DROP TABLE IF EXISTS `screen`");
        db.execSQL("DROP TABLE IF EXISTS `content_items`");
        db.execSQL("DROP TABLE IF EXISTS `topics`");
        db.execSQL("DROP TABLE IF EXISTS `landing_configuration`");
        db.execSQL("DROP TABLE IF EXISTS `privacy_configuration`");
        db.execSQL("DROP TABLE IF EXISTS `chips`");
        db.execSQL("DROP TABLE IF EXISTS `personalize_screen_configuration`");
        if (mCallbacks != null) {
          // Only checks that each registered callback is non-null.
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.getClass();
          }
        }
      }

      // Called after the tables of a new file have been created. It does no table work of its own.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          // Only checks that each registered callback is non-null.
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.getClass();
          }
        }
      }

      // Runs each time a connection opens, before DAO queries use it. The order of the steps
      // matters: the database is stored first, then foreign keys are enabled, then change tracking
      // is set up, and registered callbacks run last.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Stores the open database in the base class's mDatabase field, which RoomDatabase uses
        // for its own bookkeeping, such as reporting whether the database is open.
        mDatabase = db;
        db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the invalidation tracker on this connection so that writes to the tables listed
        // in createInvalidationTracker can notify observers.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Empty: migrations start from the file exactly as it is.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
      }

      // Runs after migrations have finished and before the schema is checked.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
        // Removes the triggers Room uses to keep FTS tables in sync. This schema defines no FTS
        // tables, and the shadow table map in createInvalidationTracker is empty.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Checks the file against the expected schema one table at a time, in the same order as
      // createAllTables. It returns at the first mismatch with a message that names the table and
      // its entity class and shows the expected and found definitions. Reaching the end returns a
      // valid result with no message.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // The map's initial capacity equals the table's column count, 38. Each Column gives the
        // name, type affinity, NOT NULL flag, primary key position (0 means not in the key),
        // default value and where the definition came from.
        final HashMap<String, TableInfo.Column> _columnsLockscreenConfiguration = new HashMap<String, TableInfo.Column>(38);
        // Position 1 marks id as the first and only primary key column, matching PRIMARY KEY(`id`)
        // in the CREATE statement.
        _columnsLockscreenConfiguration.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Column names are compared exactly as written, including the run-together prefixes seen
        // further down.
        _columnsLockscreenConfiguration.put("shortcut_button_list", new TableInfo.Column("shortcut_button_list", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLockscreenConfiguration.put("disabled", new TableInfo.Column("disabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLockscreenConfiguration.put("hard_disabled", new TableInfo.Column("hard_disabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLockscreenConfiguration.put("hard_disable_description", new TableInfo.Column("hard_disable_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLockscreenConfiguration.put("layout_variant", new TableInfo.Column("layout_variant", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLockscreenConfiguration.put("display_notifications_shortcut", new TableInfo.Column("display_notifications_shortcut", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLockscreenConfiguration.put("native_ad_config_", new TableInfo.Column("native_ad_config_", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLockscreenConfiguration.put("do_not_sell_data", new TableInfo.Column("do_not_sell_data", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLockscreenConfiguration.put("chips_refresh_interval_in_minutes", new TableInfo.Column("chips_refresh_interval_in_minutes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLockscreenConfiguration.put("use_impression_tracker_urls", new TableInfo.Column("use_impression_tracker_urls", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLockscreenConfiguration.put("is_fast_click_webview_enabled", new TableInfo.Column("is_fast_click_webview_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLockscreenConfiguration.put("adaptive_banner_list", new TableInfo.Column("adaptive_banner_list", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLockscreenConfiguration.put("web_view_color_scheme", new TableInfo.Column("web_view_color_scheme", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLockscreenConfiguration.put("close_web_view_when_screen_off", new TableInfo.Column("close_web_view_when_screen_off", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLockscreenConfiguration.put("max_loading_state_period_in_seconds", new TableInfo.Column("max_loading_state_period_in_seconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLockscreenConfiguration.put("unlock_display_label", new TableInfo.Column("unlock_display_label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLockscreenConfiguration.put("unlock_type", new TableInfo.Column("unlock_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLockscreenConfiguration.put("more_news_loading_progress", new TableInfo.Column("more_news_loading_progress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLockscreenConfiguration.put("more_news_loading_completed", new TableInfo.Column("more_news_loading_completed", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLockscreenConfiguration.put("more_news_has_full_width", new TableInfo.Column("more_news_has_full_width", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLockscreenConfiguration.put("more_news_has_badge", new TableInfo.Column("more_news_has_badge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLockscreenConfiguration.put("prefetch_policy_config_pre_engage_preClickCount", new TableInfo.Column("prefetch_policy_config_pre_engage_preClickCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLockscreenConfiguration.put("prefetch_policy_config_pre_engage_postClickCount", new TableInfo.Column("prefetch_policy_config_pre_engage_postClickCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLockscreenConfiguration.put("prefetch_policy_config_post_engage_postClickCount", new TableInfo.Column("prefetch_policy_config_post_engage_postClickCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLockscreenConfiguration.put("prefetch_policy_config_post_engage_minUnseenScreenCount", new TableInfo.Column("prefetch_policy_config_post_engage_minUnseenScreenCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLockscreenConfiguration.put("display_policy_config_preClickCount", new TableInfo.Column("display_policy_config_preClickCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLockscreenConfiguration.put("display_policy_config_postClickCount", new TableInfo.Column("display_policy_config_postClickCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLockscreenConfiguration.put("display_policy_config_snapDistance", new TableInfo.Column("display_policy_config_snapDistance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLockscreenConfiguration.put("display_policy_config_cardsLimit", new TableInfo.Column("display_policy_config_cardsLimit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLockscreenConfiguration.put("content_cache_policy_configis_enabled", new TableInfo.Column("content_cache_policy_configis_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLockscreenConfiguration.put("content_cache_policy_configcache_interval", new TableInfo.Column("content_cache_policy_configcache_interval", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLockscreenConfiguration.put("content_cache_policy_configcache_durationstartTime", new TableInfo.Column("content_cache_policy_configcache_durationstartTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLockscreenConfiguration.put("content_cache_policy_configcache_durationendTime", new TableInfo.Column("content_cache_policy_configcache_durationendTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull is false for the four ai_chat_bar columns, matching their missing NOT NULL in
        // createAllTables. Changing either side alone makes validation fail for every file.
        _columnsLockscreenConfiguration.put("ai_chat_bar_title", new TableInfo.Column("ai_chat_bar_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLockscreenConfiguration.put("ai_chat_bar_imageUrl", new TableInfo.Column("ai_chat_bar_imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLockscreenConfiguration.put("ai_chat_bar_url", new TableInfo.Column("ai_chat_bar_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLockscreenConfiguration.put("ai_chat_bar_gradientColorList", new TableInfo.Column("ai_chat_bar_gradientColorList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets declare that this table expects no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysLockscreenConfiguration = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLockscreenConfiguration = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLockscreenConfiguration = new TableInfo("lockscreen_configuration", _columnsLockscreenConfiguration, _foreignKeysLockscreenConfiguration, _indicesLockscreenConfiguration);
        // TableInfo.read builds the same structure from the live file's schema, so equals compares
        // the two table definitions, not any row data.
        final TableInfo _existingLockscreenConfiguration = TableInfo.read(db, "lockscreen_configuration");
        // A difference in columns, types, nullability, key positions or foreign keys fails the
        // check. The method then returns at once and leaves the later tables unchecked.
        if (!_infoLockscreenConfiguration.equals(_existingLockscreenConfiguration)) {
          // The message puts the table name first, then the entity class in parentheses, then both
          // definitions, so the failing table can be found from the text alone.
          return new RoomOpenHelper.ValidationResult(false, "lockscreen_configuration(com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.LockscreenConfigurationEntity).\n Expected:\n" + _infoLockscreenConfiguration + "\n Found:\n" + _existingLockscreenConfiguration);
        }
        // shortcut_button expects nine required columns, with the TEXT id at key position 1.
        final HashMap<String, TableInfo.Column> _columnsShortcutButton = new HashMap<String, TableInfo.Column>(9);
        // The TEXT type here has to match the TEXT key in the CREATE statement. An INTEGER id
        // would not compare equal.
        _columnsShortcutButton.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortcutButton.put("icon_url", new TableInfo.Column("icon_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortcutButton.put("action", new TableInfo.Column("action", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortcutButton.put("show_on_lockscreen", new TableInfo.Column("show_on_lockscreen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortcutButton.put("shortcut_type", new TableInfo.Column("shortcut_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortcutButton.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortcutButton.put("dropdown_item", new TableInfo.Column("dropdown_item", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortcutButton.put("shortcut_title", new TableInfo.Column("shortcut_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortcutButton.put("shortcut_description", new TableInfo.Column("shortcut_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShortcutButton = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShortcutButton = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShortcutButton = new TableInfo("shortcut_button", _columnsShortcutButton, _foreignKeysShortcutButton, _indicesShortcutButton);
        final TableInfo _existingShortcutButton = TableInfo.read(db, "shortcut_button");
        if (!_infoShortcutButton.equals(_existingShortcutButton)) {
          return new RoomOpenHelper.ValidationResult(false, "shortcut_button(com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.ShortcutButtonEntity).\n Expected:\n" + _infoShortcutButton + "\n Found:\n" + _existingShortcutButton);
        }
        // onboarding_configuration expects 46 columns. All but the first four are declared
        // nullable, mirroring the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsOnboardingConfiguration = new HashMap<String, TableInfo.Column>(46);
        _columnsOnboardingConfiguration.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnboardingConfiguration.put("is_california_user", new TableInfo.Column("is_california_user", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnboardingConfiguration.put("is_onboarding_disabled", new TableInfo.Column("is_onboarding_disabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnboardingConfiguration.put("show_on_lockscreen", new TableInfo.Column("show_on_lockscreen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // This begins the first of four ten-column groups that share the same suffixes. Every
        // column in them has notNull false.
        _columnsOnboardingConfiguration.put("prominent_disclosure_info_id", new TableInfo.Column("prominent_disclosure_info_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnboardingConfiguration.put("prominent_disclosure_info_icon_url", new TableInfo.Column("prominent_disclosure_info_icon_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnboardingConfiguration.put("prominent_disclosure_info_title", new TableInfo.Column("prominent_disclosure_info_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnboardingConfiguration.put("prominent_disclosure_info_descriptions", new TableInfo.Column("prominent_disclosure_info_descriptions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnboardingConfiguration.put("prominent_disclosure_info_terms_text", new TableInfo.Column("prominent_disclosure_info_terms_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnboardingConfiguration.put("prominent_disclosure_info_right_button_label", new TableInfo.Column("prominent_disclosure_info_right_button_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnboardingConfiguration.put("prominent_disclosure_info_left_button_label", new TableInfo.Column("prominent_disclosure_info_left_button_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnboardingConfiguration.put("prominent_disclosure_info_checkbox_display_label", new TableInfo.Column("prominent_disclosure_info_checkbox_display_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnboardingConfiguration.put("prominent_disclosure_info_text_link", new TableInfo.Column("prominent_disclosure_info_text_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnboardingConfiguration.put("prominent_disclosure_info_feature_icon_urls", new TableInfo.Column("prominent_disclosure_info_feature_icon_urls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnboardingConfiguration.put("ccpa_info_id", new TableInfo.Column("ccpa_info_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnboardingConfiguration.put("ccpa_info_icon_url", new TableInfo.Column("ccpa_info_icon_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnboardingConfiguration.put("ccpa_info_title", new TableInfo.Column("ccpa_info_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnboardingConfiguration.put("ccpa_info_descriptions", new TableInfo.Column("ccpa_info_descriptions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnboardingConfiguration.put("ccpa_info_terms_text", new TableInfo.Column("ccpa_info_terms_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnboardingConfiguration.put("ccpa_info_right_button_label", new TableInfo.Column("ccpa_info_right_button_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnboardingConfiguration.put("ccpa_info_left_button_label", new TableInfo.Column("ccpa_info_left_button_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnboardingConfiguration.put("ccpa_info_checkbox_display_label", new TableInfo.Column("ccpa_info_checkbox_display_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnboardingConfiguration.put("ccpa_info_text_link", new TableInfo.Column("ccpa_info_text_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnboardingConfiguration.put("ccpa_info_feature_icon_urls", new TableInfo.Column("ccpa_info_feature_icon_urls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnboardingConfiguration.put("welcome_info_id", new TableInfo.Column("welcome_info_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnboardingConfiguration.put("welcome_info_icon_url", new TableInfo.Column("welcome_info_icon_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnboardingConfiguration.put("welcome_info_title", new TableInfo.Column("welcome_info_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnboardingConfiguration.put("welcome_info_descriptions", new TableInfo.Column("welcome_info_descriptions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnboardingConfiguration.put("welcome_info_terms_text", new TableInfo.Column("welcome_info_terms_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnboardingConfiguration.put("welcome_info_right_button_label", new TableInfo.Column("welcome_info_right_button_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnboardingConfiguration.put("welcome_info_left_button_label", new TableInfo.Column("welcome_info_left_button_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnboardingConfiguration.put("welcome_info_checkbox_display_label", new TableInfo.Column("welcome_info_checkbox_display_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnboardingConfiguration.put("welcome_info_text_link", new TableInfo.Column("welcome_info_text_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnboardingConfiguration.put("welcome_info_feature_icon_urls", new TableInfo.Column("welcome_info_feature_icon_urls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnboardingConfiguration.put("upgrade_info_id", new TableInfo.Column("upgrade_info_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnboardingConfiguration.put("upgrade_info_icon_url", new TableInfo.Column("upgrade_info_icon_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnboardingConfiguration.put("upgrade_info_title", new TableInfo.Column("upgrade_info_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnboardingConfiguration.put("upgrade_info_descriptions", new TableInfo.Column("upgrade_info_descriptions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnboardingConfiguration.put("upgrade_info_terms_text", new TableInfo.Column("upgrade_info_terms_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnboardingConfiguration.put("upgrade_info_right_button_label", new TableInfo.Column("upgrade_info_right_button_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnboardingConfiguration.put("upgrade_info_left_button_label", new TableInfo.Column("upgrade_info_left_button_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnboardingConfiguration.put("upgrade_info_checkbox_display_label", new TableInfo.Column("upgrade_info_checkbox_display_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnboardingConfiguration.put("upgrade_info_text_link", new TableInfo.Column("upgrade_info_text_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnboardingConfiguration.put("upgrade_info_feature_icon_urls", new TableInfo.Column("upgrade_info_feature_icon_urls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The two display_frequency columns are nullable INTEGERs, so a stored row may carry no
        // threshold and no interval.
        _columnsOnboardingConfiguration.put("display_frequency_threshold_in_minutes", new TableInfo.Column("display_frequency_threshold_in_minutes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnboardingConfiguration.put("display_frequency_interval_in_minutes", new TableInfo.Column("display_frequency_interval_in_minutes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOnboardingConfiguration = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOnboardingConfiguration = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOnboardingConfiguration = new TableInfo("onboarding_configuration", _columnsOnboardingConfiguration, _foreignKeysOnboardingConfiguration, _indicesOnboardingConfiguration);
        final TableInfo _existingOnboardingConfiguration = TableInfo.read(db, "onboarding_configuration");
        if (!_infoOnboardingConfiguration.equals(_existingOnboardingConfiguration)) {
          return new RoomOpenHelper.ValidationResult(false, "onboarding_configuration(com.lanvora.headlines.v2.data.cache.room.entities.onboarding.OnboardingConfigurationEntity).\n Expected:\n" + _infoOnboardingConfiguration + "\n Found:\n" + _existingOnboardingConfiguration);
        }
        // settings_configuration expects 60 columns, the most of any table here. Its nullable
        // columns must match the CREATE statement column for column.
        final HashMap<String, TableInfo.Column> _columnsSettingsConfiguration = new HashMap<String, TableInfo.Column>(60);
        _columnsSettingsConfiguration.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsConfiguration.put("link_items", new TableInfo.Column("link_items", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The headline_toggle_item columns are required TEXT. Their names join the group prefix
        // and field name without a separator, exactly as in the CREATE statement.
        _columnsSettingsConfiguration.put("headline_toggle_itemid", new TableInfo.Column("headline_toggle_itemid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsConfiguration.put("headline_toggle_itemdisplay_label", new TableInfo.Column("headline_toggle_itemdisplay_label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsConfiguration.put("headline_toggle_itemdescription", new TableInfo.Column("headline_toggle_itemdescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsConfiguration.put("headline_toggle_itemlink_url", new TableInfo.Column("headline_toggle_itemlink_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsConfiguration.put("headline_toggle_itemdisplay_label_toggled", new TableInfo.Column("headline_toggle_itemdisplay_label_toggled", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The five privacy_settings_item columns are nullable, unlike the headline_toggle_item
        // group just above.
        _columnsSettingsConfiguration.put("privacy_settings_itemid", new TableInfo.Column("privacy_settings_itemid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsConfiguration.put("privacy_settings_itemdisplay_label", new TableInfo.Column("privacy_settings_itemdisplay_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsConfiguration.put("privacy_settings_itemdescription", new TableInfo.Column("privacy_settings_itemdescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsConfiguration.put("privacy_settings_itemlink_url", new TableInfo.Column("privacy_settings_itemlink_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsConfiguration.put("privacy_settings_itemdisplay_label_toggled", new TableInfo.Column("privacy_settings_itemdisplay_label_toggled", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsConfiguration.put("headlines_toggle_config_disable_headlines_dialogid", new TableInfo.Column("headlines_toggle_config_disable_headlines_dialogid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsConfiguration.put("headlines_toggle_config_disable_headlines_dialogimage_url", new TableInfo.Column("headlines_toggle_config_disable_headlines_dialogimage_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsConfiguration.put("headlines_toggle_config_disable_headlines_dialogtitle", new TableInfo.Column("headlines_toggle_config_disable_headlines_dialogtitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsConfiguration.put("headlines_toggle_config_disable_headlines_dialogdescriptions", new TableInfo.Column("headlines_toggle_config_disable_headlines_dialogdescriptions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Within the required disable-headlines dialog group, only this checkbox label is
        // nullable. The feedback dialog's checkbox label below follows the same rule.
        _columnsSettingsConfiguration.put("headlines_toggle_config_disable_headlines_dialogcheckbox_display_label", new TableInfo.Column("headlines_toggle_config_disable_headlines_dialogcheckbox_display_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsConfiguration.put("headlines_toggle_config_disable_headlines_dialogaction_button_left_label", new TableInfo.Column("headlines_toggle_config_disable_headlines_dialogaction_button_left_label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsConfiguration.put("headlines_toggle_config_disable_headlines_dialogaction_button_left_url", new TableInfo.Column("headlines_toggle_config_disable_headlines_dialogaction_button_left_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsConfiguration.put("headlines_toggle_config_disable_headlines_dialogaction_button_right_label", new TableInfo.Column("headlines_toggle_config_disable_headlines_dialogaction_button_right_label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsConfiguration.put("headlines_toggle_config_disable_headlines_dialogaction_button_right_url", new TableInfo.Column("headlines_toggle_config_disable_headlines_dialogaction_button_right_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsConfiguration.put("headlines_toggle_config_feedback_dialogid", new TableInfo.Column("headlines_toggle_config_feedback_dialogid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsConfiguration.put("headlines_toggle_config_feedback_dialogimage_url", new TableInfo.Column("headlines_toggle_config_feedback_dialogimage_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsConfiguration.put("headlines_toggle_config_feedback_dialogtitle", new TableInfo.Column("headlines_toggle_config_feedback_dialogtitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsConfiguration.put("headlines_toggle_config_feedback_dialogdescriptions", new TableInfo.Column("headlines_toggle_config_feedback_dialogdescriptions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsConfiguration.put("headlines_toggle_config_feedback_dialogcheckbox_display_label", new TableInfo.Column("headlines_toggle_config_feedback_dialogcheckbox_display_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsConfiguration.put("headlines_toggle_config_feedback_dialogaction_button_left_label", new TableInfo.Column("headlines_toggle_config_feedback_dialogaction_button_left_label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsConfiguration.put("headlines_toggle_config_feedback_dialogaction_button_left_url", new TableInfo.Column("headlines_toggle_config_feedback_dialogaction_button_left_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsConfiguration.put("headlines_toggle_config_feedback_dialogaction_button_right_label", new TableInfo.Column("headlines_toggle_config_feedback_dialogaction_button_right_label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsConfiguration.put("headlines_toggle_config_feedback_dialogaction_button_right_url", new TableInfo.Column("headlines_toggle_config_feedback_dialogaction_button_right_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsConfiguration.put("headlines_toggle_config_offboardingid", new TableInfo.Column("headlines_toggle_config_offboardingid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsConfiguration.put("headlines_toggle_config_offboardingtitle", new TableInfo.Column("headlines_toggle_config_offboardingtitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsConfiguration.put("headlines_toggle_config_offboardingdescription", new TableInfo.Column("headlines_toggle_config_offboardingdescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsConfiguration.put("headlines_toggle_config_offboardingcancel_button_text", new TableInfo.Column("headlines_toggle_config_offboardingcancel_button_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsConfiguration.put("headlines_toggle_config_offboardingdisable_button_text", new TableInfo.Column("headlines_toggle_config_offboardingdisable_button_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsConfiguration.put("headlines_toggle_config_offboardingreasons", new TableInfo.Column("headlines_toggle_config_offboardingreasons", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsConfiguration.put("headlines_toggle_config_offboardingadditional_commentslabel", new TableInfo.Column("headlines_toggle_config_offboardingadditional_commentslabel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsConfiguration.put("headlines_toggle_config_offboardingadditional_commentsplaceholder", new TableInfo.Column("headlines_toggle_config_offboardingadditional_commentsplaceholder", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsConfiguration.put("headlines_toggle_config_offboardingadditional_commentsoptional_text", new TableInfo.Column("headlines_toggle_config_offboardingadditional_commentsoptional_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Apart from id, this is the only INTEGER column in settings_configuration.
        _columnsSettingsConfiguration.put("headlines_toggle_config_offboardingadditional_commentsmax_length", new TableInfo.Column("headlines_toggle_config_offboardingadditional_commentsmax_length", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // From here to the end of the map, every privacy_settings_config column is nullable, so
        // that whole group may be absent from a stored row.
        _columnsSettingsConfiguration.put("privacy_settings_config_link_items", new TableInfo.Column("privacy_settings_config_link_items", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsConfiguration.put("privacy_settings_config_privacy_settings_id", new TableInfo.Column("privacy_settings_config_privacy_settings_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsConfiguration.put("privacy_settings_config_privacy_settings_display_label", new TableInfo.Column("privacy_settings_config_privacy_settings_display_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsConfiguration.put("privacy_settings_config_privacy_settings_description", new TableInfo.Column("privacy_settings_config_privacy_settings_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsConfiguration.put("privacy_settings_config_privacy_settings_link_url", new TableInfo.Column("privacy_settings_config_privacy_settings_link_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsConfiguration.put("privacy_settings_config_privacy_settings_display_label_toggled", new TableInfo.Column("privacy_settings_config_privacy_settings_display_label_toggled", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsConfiguration.put("privacy_settings_config_delete_my_data_id", new TableInfo.Column("privacy_settings_config_delete_my_data_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsConfiguration.put("privacy_settings_config_delete_my_data_display_label", new TableInfo.Column("privacy_settings_config_delete_my_data_display_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsConfiguration.put("privacy_settings_config_delete_my_data_description", new TableInfo.Column("privacy_settings_config_delete_my_data_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsConfiguration.put("privacy_settings_config_delete_my_data_link_url", new TableInfo.Column("privacy_settings_config_delete_my_data_link_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsConfiguration.put("privacy_settings_config_delete_my_data_display_label_toggled", new TableInfo.Column("privacy_settings_config_delete_my_data_display_label_toggled", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsConfiguration.put("privacy_settings_config_delete_my_data_dialog_id", new TableInfo.Column("privacy_settings_config_delete_my_data_dialog_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsConfiguration.put("privacy_settings_config_delete_my_data_dialog_image_url", new TableInfo.Column("privacy_settings_config_delete_my_data_dialog_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsConfiguration.put("privacy_settings_config_delete_my_data_dialog_title", new TableInfo.Column("privacy_settings_config_delete_my_data_dialog_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsConfiguration.put("privacy_settings_config_delete_my_data_dialog_descriptions", new TableInfo.Column("privacy_settings_config_delete_my_data_dialog_descriptions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsConfiguration.put("privacy_settings_config_delete_my_data_dialog_checkbox_display_label", new TableInfo.Column("privacy_settings_config_delete_my_data_dialog_checkbox_display_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsConfiguration.put("privacy_settings_config_delete_my_data_dialog_action_button_left_label", new TableInfo.Column("privacy_settings_config_delete_my_data_dialog_action_button_left_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsConfiguration.put("privacy_settings_config_delete_my_data_dialog_action_button_left_url", new TableInfo.Column("privacy_settings_config_delete_my_data_dialog_action_button_left_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsConfiguration.put("privacy_settings_config_delete_my_data_dialog_action_button_right_label", new TableInfo.Column("privacy_settings_config_delete_my_data_dialog_action_button_right_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsConfiguration.put("privacy_settings_config_delete_my_data_dialog_action_button_right_url", new TableInfo.Column("privacy_settings_config_delete_my_data_dialog_action_button_right_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSettingsConfiguration = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSettingsConfiguration = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSettingsConfiguration = new TableInfo("settings_configuration", _columnsSettingsConfiguration, _foreignKeysSettingsConfiguration, _indicesSettingsConfiguration);
        final TableInfo _existingSettingsConfiguration = TableInfo.read(db, "settings_configuration");
        if (!_infoSettingsConfiguration.equals(_existingSettingsConfiguration)) {
          return new RoomOpenHelper.ValidationResult(false, "settings_configuration(com.lanvora.headlines.v2.data.cache.room.entities.settings.SettingsConfigurationEntity).\n Expected:\n" + _infoSettingsConfiguration + "\n Found:\n" + _existingSettingsConfiguration);
        }
        // screen_set expects six required columns. AUTOINCREMENT is not part of this description,
        // only the INTEGER type and the key position.
        final HashMap<String, TableInfo.Column> _columnsScreenSet = new HashMap<String, TableInfo.Column>(6);
        _columnsScreenSet.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreenSet.put("user_action", new TableInfo.Column("user_action", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreenSet.put("expiry_in_seconds", new TableInfo.Column("expiry_in_seconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreenSet.put("fetch_time_in_seconds", new TableInfo.Column("fetch_time_in_seconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreenSet.put("is_seen", new TableInfo.Column("is_seen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreenSet.put("ad_config_content_source_config", new TableInfo.Column("ad_config_content_source_config", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScreenSet = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScreenSet = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScreenSet = new TableInfo("screen_set", _columnsScreenSet, _foreignKeysScreenSet, _indicesScreenSet);
        final TableInfo _existingScreenSet = TableInfo.read(db, "screen_set");
        if (!_infoScreenSet.equals(_existingScreenSet)) {
          return new RoomOpenHelper.ValidationResult(false, "screen_set(com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenSetEntity).\n Expected:\n" + _infoScreenSet + "\n Found:\n" + _existingScreenSet);
        }
        // screen expects ten required columns and, unlike the other tables, one foreign key.
        final HashMap<String, TableInfo.Column> _columnsScreen = new HashMap<String, TableInfo.Column>(10);
        // Its key column is named screenId rather than id, and it sits at key position 1.
        _columnsScreen.put("screenId", new TableInfo.Column("screenId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreen.put("screen_set_id", new TableInfo.Column("screen_set_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreen.put("is_seen", new TableInfo.Column("is_seen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreen.put("is_content_fetched", new TableInfo.Column("is_content_fetched", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreen.put("layout_default_mpu_item_type_", new TableInfo.Column("layout_default_mpu_item_type_", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreen.put("layout_default_mpu_content_directives", new TableInfo.Column("layout_default_mpu_content_directives", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreen.put("layout_default_banner_item_type_", new TableInfo.Column("layout_default_banner_item_type_", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreen.put("layout_default_banner_content_directives", new TableInfo.Column("layout_default_banner_content_directives", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreen.put("layout_carousel_single_item_item_type_", new TableInfo.Column("layout_carousel_single_item_item_type_", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreen.put("layout_carousel_single_item_content_directives", new TableInfo.Column("layout_carousel_single_item_content_directives", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The capacity of 1 matches the single foreign key from screen to screen_set.
        final HashSet<TableInfo.ForeignKey> _foreignKeysScreen = new HashSet<TableInfo.ForeignKey>(1);
        // The ForeignKey arguments are the parent table, the ON DELETE action, the ON UPDATE
        // action, then the child and parent column lists. CASCADE and NO ACTION match the clauses
        // in createAllTables.
        _foreignKeysScreen.add(new TableInfo.ForeignKey("screen_set", "CASCADE", "NO ACTION", Arrays.asList("screen_set_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesScreen = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScreen = new TableInfo("screen", _columnsScreen, _foreignKeysScreen, _indicesScreen);
        final TableInfo _existingScreen = TableInfo.read(db, "screen");
        if (!_infoScreen.equals(_existingScreen)) {
          return new RoomOpenHelper.ValidationResult(false, "screen(com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenEntity).\n Expected:\n" + _infoScreen + "\n Found:\n" + _existingScreen);
        }
        // content_items expects 24 columns. Its key is the TEXT id at position 1.
        final HashMap<String, TableInfo.Column> _columnsContentItems = new HashMap<String, TableInfo.Column>(24);
        _columnsContentItems.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentItems.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentItems.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentItems.put("image_url", new TableInfo.Column("image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentItems.put("click_url", new TableInfo.Column("click_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentItems.put("publish_time_stamp", new TableInfo.Column("publish_time_stamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentItems.put("expiry_in_seconds", new TableInfo.Column("expiry_in_seconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentItems.put("publisher_name", new TableInfo.Column("publisher_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentItems.put("layout_item_type", new TableInfo.Column("layout_item_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentItems.put("show_on_lockscreen", new TableInfo.Column("show_on_lockscreen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentItems.put("fetch_time_in_seconds", new TableInfo.Column("fetch_time_in_seconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentItems.put("is_seen", new TableInfo.Column("is_seen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentItems.put("impression_metadata", new TableInfo.Column("impression_metadata", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentItems.put("is_app_link", new TableInfo.Column("is_app_link", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentItems.put("backend_source", new TableInfo.Column("backend_source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentItems.put("post_click_content_type", new TableInfo.Column("post_click_content_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentItems.put("widget_click_url", new TableInfo.Column("widget_click_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentItems.put("impression_tracker_urls", new TableInfo.Column("impression_tracker_urls", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The only nullable column in content_items, matching the one column created there without
        // NOT NULL.
        _columnsContentItems.put("google_attribution_url", new TableInfo.Column("google_attribution_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentItems.put("category_name", new TableInfo.Column("category_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentItems.put("category_image_url", new TableInfo.Column("category_image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentItems.put("category_colour_hex_code", new TableInfo.Column("category_colour_hex_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentItems.put("ad_choice_url", new TableInfo.Column("ad_choice_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentItems.put("ad_choice_show_on_lockscreen", new TableInfo.Column("ad_choice_show_on_lockscreen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContentItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContentItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContentItems = new TableInfo("content_items", _columnsContentItems, _foreignKeysContentItems, _indicesContentItems);
        final TableInfo _existingContentItems = TableInfo.read(db, "content_items");
        if (!_infoContentItems.equals(_existingContentItems)) {
          return new RoomOpenHelper.ValidationResult(false, "content_items(com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ContentItemEntity).\n Expected:\n" + _infoContentItems + "\n Found:\n" + _existingContentItems);
        }
        // topics expects four required columns, with a TEXT id key.
        final HashMap<String, TableInfo.Column> _columnsTopics = new HashMap<String, TableInfo.Column>(4);
        _columnsTopics.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopics.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopics.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopics.put("is_selected", new TableInfo.Column("is_selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTopics = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTopics = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTopics = new TableInfo("topics", _columnsTopics, _foreignKeysTopics, _indicesTopics);
        final TableInfo _existingTopics = TableInfo.read(db, "topics");
        if (!_infoTopics.equals(_existingTopics)) {
          return new RoomOpenHelper.ValidationResult(false, "topics(com.lanvora.headlines.v2.data.cache.room.entities.settings.TopicEntity).\n Expected:\n" + _infoTopics + "\n Found:\n" + _existingTopics);
        }
        // landing_configuration expects ten columns, and only the last two are nullable.
        final HashMap<String, TableInfo.Column> _columnsLandingConfiguration = new HashMap<String, TableInfo.Column>(10);
        _columnsLandingConfiguration.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLandingConfiguration.put("header_description", new TableInfo.Column("header_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLandingConfiguration.put("welcome_image_url", new TableInfo.Column("welcome_image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLandingConfiguration.put("list_item", new TableInfo.Column("list_item", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLandingConfiguration.put("video_url", new TableInfo.Column("video_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLandingConfiguration.put("background_animation_url", new TableInfo.Column("background_animation_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLandingConfiguration.put("foreground_animation_url", new TableInfo.Column("foreground_animation_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLandingConfiguration.put("footer_description", new TableInfo.Column("footer_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLandingConfiguration.put("text_animation_url", new TableInfo.Column("text_animation_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLandingConfiguration.put("text_animation_text", new TableInfo.Column("text_animation_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLandingConfiguration = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLandingConfiguration = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLandingConfiguration = new TableInfo("landing_configuration", _columnsLandingConfiguration, _foreignKeysLandingConfiguration, _indicesLandingConfiguration);
        final TableInfo _existingLandingConfiguration = TableInfo.read(db, "landing_configuration");
        if (!_infoLandingConfiguration.equals(_existingLandingConfiguration)) {
          return new RoomOpenHelper.ValidationResult(false, "landing_configuration(com.lanvora.headlines.v2.data.cache.room.entities.landing.LandingPageEntity).\n Expected:\n" + _infoLandingConfiguration + "\n Found:\n" + _existingLandingConfiguration);
        }
        // privacy_configuration expects three columns, all of them in the primary key.
        final HashMap<String, TableInfo.Column> _columnsPrivacyConfiguration = new HashMap<String, TableInfo.Column>(3);
        // Key positions 1, 2 and 3 give each column's place in the composite key declared by
        // PRIMARY KEY(...) in createAllTables.
        _columnsPrivacyConfiguration.put("state_suppression_do_not_sell_data", new TableInfo.Column("state_suppression_do_not_sell_data", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrivacyConfiguration.put("state_suppression_expiry_time_in_millis", new TableInfo.Column("state_suppression_expiry_time_in_millis", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrivacyConfiguration.put("state_suppression_region", new TableInfo.Column("state_suppression_region", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrivacyConfiguration = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPrivacyConfiguration = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrivacyConfiguration = new TableInfo("privacy_configuration", _columnsPrivacyConfiguration, _foreignKeysPrivacyConfiguration, _indicesPrivacyConfiguration);
        final TableInfo _existingPrivacyConfiguration = TableInfo.read(db, "privacy_configuration");
        if (!_infoPrivacyConfiguration.equals(_existingPrivacyConfiguration)) {
          return new RoomOpenHelper.ValidationResult(false, "privacy_configuration(com.lanvora.headlines.v2.data.cache.room.entities.privacy.PrivacyConfigurationEntity).\n Expected:\n" + _infoPrivacyConfiguration + "\n Found:\n" + _existingPrivacyConfiguration);
        }
        // chips expects six required columns, with a TEXT id key.
        final HashMap<String, TableInfo.Column> _columnsChips = new HashMap<String, TableInfo.Column>(6);
        _columnsChips.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChips.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChips.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChips.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChips.put("showOnLockscreen", new TableInfo.Column("showOnLockscreen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChips.put("gradientColorList", new TableInfo.Column("gradientColorList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChips = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChips = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChips = new TableInfo("chips", _columnsChips, _foreignKeysChips, _indicesChips);
        final TableInfo _existingChips = TableInfo.read(db, "chips");
        if (!_infoChips.equals(_existingChips)) {
          return new RoomOpenHelper.ValidationResult(false, "chips(com.lanvora.headlines.v2.data.cache.room.entities.chips.ChipEntity).\n Expected:\n" + _infoChips + "\n Found:\n" + _existingChips);
        }
        // personalize_screen_configuration expects six required columns. It is the last table
        // checked.
        final HashMap<String, TableInfo.Column> _columnsPersonalizeScreenConfiguration = new HashMap<String, TableInfo.Column>(6);
        _columnsPersonalizeScreenConfiguration.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalizeScreenConfiguration.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalizeScreenConfiguration.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalizeScreenConfiguration.put("minimumTopicsSelected", new TableInfo.Column("minimumTopicsSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalizeScreenConfiguration.put("action_button_label", new TableInfo.Column("action_button_label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalizeScreenConfiguration.put("action_button_url", new TableInfo.Column("action_button_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPersonalizeScreenConfiguration = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPersonalizeScreenConfiguration = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPersonalizeScreenConfiguration = new TableInfo("personalize_screen_configuration", _columnsPersonalizeScreenConfiguration, _foreignKeysPersonalizeScreenConfiguration, _indicesPersonalizeScreenConfiguration);
        final TableInfo _existingPersonalizeScreenConfiguration = TableInfo.read(db, "personalize_screen_configuration");
        if (!_infoPersonalizeScreenConfiguration.equals(_existingPersonalizeScreenConfiguration)) {
          return new RoomOpenHelper.ValidationResult(false, "personalize_screen_configuration(com.lanvora.headlines.v2.data.cache.room.entities.personalize.PersonalizeScreenConfigurationEntity).\n Expected:\n" + _infoPersonalizeScreenConfiguration + "\n Found:\n" + _existingPersonalizeScreenConfiguration);
        }
        // Reached only when all twelve tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "19118587f3a1f620cc0acbc2fbb8bacb", "1480d89a8c056de24b3f033e704b3a6c");
    // The factory in the database configuration decides which SQLite implementation backs the
    // helper. This method supplies only the context, the file name and the callback built above.
    final Context context = config.context;
    final SupportSQLiteOpenHelper.Configuration.Builder configBuilder = SupportSQLiteOpenHelper.Configuration.builder(context);
    // Takes the file name from the configuration. A null name asks the helper for an in-memory
    // database instead of a file.
    configBuilder.name(config.name);
    // Without this callback, the helper would open the file without creating tables, checking
    // hashes or enabling foreign keys.
    configBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = configBuilder.build();
    // The helper is returned without opening the database. The file is opened later, when a
    // readable or writable database is first requested.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists the twelve data tables for change tracking. There are no FTS shadow tables and no views,
   * so both maps are empty. A table left out of this list could be written without notifying
   * observers that watch it.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The table names here must match those in createAllTables exactly. room_master_table is
    // deliberately not among them.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "lockscreen_configuration","shortcut_button","onboarding_configuration","settings_configuration","screen_set","screen","content_items","topics","landing_configuration","privacy_configuration","chips","personalize_screen_configuration");
  }

  /**
   * Deletes every row from the twelve data tables in one transaction, then checkpoints and
   * compacts the file. It must not be called on the main thread: assertNotMainThread throws there
   * unless the builder allowed main-thread queries.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    // Gets the writable database from the helper built in createOpenHelper, opening the file if
    // needed.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Starting the transaction through super lets RoomDatabase coordinate with the invalidation
      // tracker, so observers of the cleared tables are notified after the transaction ends.
      super.beginTransaction();
      // Postpones foreign key checks until commit, so the order of the DELETE statements cannot
      // cause a violation part way through. With screen_set and screen both emptied, nothing is
      // left to violate at commit.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // room_master_table is not touched, so the schema hash survives and the next open still
      // validates.
      _db.execSQL("DELETE FROM `lockscreen_configuration`");
      _db.execSQL("DELETE FROM `shortcut_button`");
      _db.execSQL("DELETE FROM `onboarding_configuration`");
      _db.execSQL("DELETE FROM `settings_configuration`");
      // Deleting screen_set with foreign keys on also cascades into screen. The explicit DELETE on
      // the next line then clears whatever is left.
      _db.execSQL("DELETE FROM `screen_set`");
      _db.execSQL("DELETE FROM `screen`");
      _db.execSQL("DELETE FROM `content_items`");
      _db.execSQL("DELETE FROM `topics`");
      _db.execSQL("DELETE FROM `landing_configuration`");
      _db.execSQL("DELETE FROM `privacy_configuration`");
      _db.execSQL("DELETE FROM `chips`");
      _db.execSQL("DELETE FROM `personalize_screen_configuration`");
      // Success is marked only after all twelve deletes. An exception before this point rolls back
      // every delete and leaves the tables as they were.
      super.setTransactionSuccessful();
    } finally {
      // endTransaction is in finally so the transaction closes even when a DELETE throws.
      super.endTransaction();
      // A FULL checkpoint copies write-ahead log pages back into the main file. The returned
      // cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction. If the caller was already in an outer
      // transaction, endTransaction above closed only the inner one, so VACUUM is skipped and the
      // freed space is not reclaimed.
      if (!_db.inTransaction()) {
        // VACUUM rebuilds the file so the space freed by the deletes is returned to the
        // filesystem.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each of the ten DAO interfaces to the converter classes it needs from the builder. Every
   * list here is empty.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // No initial capacity is given, so the map grows as the ten entries are added.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // An empty list means this DAO needs no converter instance supplied through the builder.
    _typeConvertersMap.put(LockscreenConfigurationDao.class, Collections.emptyList());
    _typeConvertersMap.put(LandingPageConfigurationDao.class, Collections.emptyList());
    _typeConvertersMap.put(OnboardingConfigurationDao.class, Collections.emptyList());
    _typeConvertersMap.put(SettingsConfigurationDao.class, Collections.emptyList());
    _typeConvertersMap.put(ContentItemsDao.class, Collections.emptyList());
    _typeConvertersMap.put(ContentMixDao.class, Collections.emptyList());
    _typeConvertersMap.put(TopicsDao.class, Collections.emptyList());
    _typeConvertersMap.put(PrivacyConfigurationDao.class, Collections.emptyList());
    _typeConvertersMap.put(PersonalizeScreenConfigurationDao.class, Collections.emptyList());
    _typeConvertersMap.put(ChipsDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  /**
   * Returns an empty set, not null, meaning no auto-migration spec classes are required.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Returns no automatic migrations, so nothing here handles a schema version change. The spec map
   * argument is not read.
   */
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  /**
   * Double-checked lazy creation. The unlocked read returns the cached DAO on the common path. The
   * second null check inside synchronized(this) stops two threads that both saw null from each
   * building an instance.
   */
  @Override
  public LockscreenConfigurationDao lockscreenConfigurationDao() {
    if (_lockscreenConfigurationDao != null) {
      return _lockscreenConfigurationDao;
    } else {
      // The lock is this database object, shared by all ten DAO accessors, so first calls for
      // different DAOs briefly wait on one another.
      synchronized(this) {
        if(_lockscreenConfigurationDao == null) {
          // Built with this database as its argument. Every later call, on any thread, gets this
          // same object.
          _lockscreenConfigurationDao = new LockscreenConfigurationDao_Impl(this);
        }
        return _lockscreenConfigurationDao;
      }
    }
  }

  /**
   * Same lazy pattern as lockscreenConfigurationDao(). At most one
   * LandingPageConfigurationDao_Impl is created per database, and later calls return it without
   * locking.
   */
  @Override
  public LandingPageConfigurationDao landingPageConfigurationDao() {
    if (_landingPageConfigurationDao != null) {
      return _landingPageConfigurationDao;
    } else {
      synchronized(this) {
        if(_landingPageConfigurationDao == null) {
          _landingPageConfigurationDao = new LandingPageConfigurationDao_Impl(this);
        }
        return _landingPageConfigurationDao;
      }
    }
  }

  /**
   * The first call creates OnboardingConfigurationDao_Impl under the database monitor. Concurrent
   * first calls wait on that monitor, and whichever thread enters second finds the field already
   * set and returns it.
   */
  @Override
  public OnboardingConfigurationDao onboardingConfigurationDao() {
    if (_onboardingConfigurationDao != null) {
      return _onboardingConfigurationDao;
    } else {
      synchronized(this) {
        if(_onboardingConfigurationDao == null) {
          _onboardingConfigurationDao = new OnboardingConfigurationDao_Impl(this);
        }
        return _onboardingConfigurationDao;
      }
    }
  }

  /**
   * Returns the SettingsConfigurationDao cached in _settingsConfigurationDao, created on first use
   * with the same double check.
   */
  @Override
  public SettingsConfigurationDao settingsDao() {
    if (_settingsConfigurationDao != null) {
      return _settingsConfigurationDao;
    } else {
      synchronized(this) {
        if(_settingsConfigurationDao == null) {
          _settingsConfigurationDao = new SettingsConfigurationDao_Impl(this);
        }
        return _settingsConfigurationDao;
      }
    }
  }

  /**
   * Returns the lazily built ContentItemsDao. A second thread that arrives during construction
   * blocks on the monitor instead of creating another instance.
   */
  @Override
  public ContentItemsDao contentItemDao() {
    if (_contentItemsDao != null) {
      return _contentItemsDao;
    } else {
      synchronized(this) {
        if(_contentItemsDao == null) {
          _contentItemsDao = new ContentItemsDao_Impl(this);
        }
        return _contentItemsDao;
      }
    }
  }

  /**
   * Lazily creates ContentMixDao_Impl. The volatile write happens inside the lock, so readers on
   * the unlocked path never see a partly constructed object.
   */
  @Override
  public ContentMixDao contentMixDao() {
    if (_contentMixDao != null) {
      return _contentMixDao;
    } else {
      synchronized(this) {
        if(_contentMixDao == null) {
          _contentMixDao = new ContentMixDao_Impl(this);
        }
        return _contentMixDao;
      }
    }
  }

  /**
   * Returns the shared TopicsDao and creates TopicsDao_Impl on the first call. The null check is
   * repeated under the lock because another thread may have filled the field meanwhile.
   */
  @Override
  public TopicsDao topicsDao() {
    if (_topicsDao != null) {
      return _topicsDao;
    } else {
      synchronized(this) {
        if(_topicsDao == null) {
          _topicsDao = new TopicsDao_Impl(this);
        }
        return _topicsDao;
      }
    }
  }

  /**
   * Returns the shared PrivacyConfigurationDao, built once under the database monitor and read
   * without locking afterwards.
   */
  @Override
  public PrivacyConfigurationDao privacyConfigurationDao() {
    if (_privacyConfigurationDao != null) {
      return _privacyConfigurationDao;
    } else {
      synchronized(this) {
        if(_privacyConfigurationDao == null) {
          _privacyConfigurationDao = new PrivacyConfigurationDao_Impl(this);
        }
        return _privacyConfigurationDao;
      }
    }
  }

  /**
   * Returns the shared PersonalizeScreenConfigurationDao, created on first use with the same
   * double-checked pattern.
   */
  @Override
  public PersonalizeScreenConfigurationDao personalizeScreenConfigurationDao() {
    if (_personalizeScreenConfigurationDao != null) {
      return _personalizeScreenConfigurationDao;
    } else {
      synchronized(this) {
        if(_personalizeScreenConfigurationDao == null) {
          _personalizeScreenConfigurationDao = new PersonalizeScreenConfigurationDao_Impl(this);
        }
        return _personalizeScreenConfigurationDao;
      }
    }
  }

  /**
   * Returns the shared ChipsDao and builds ChipsDao_Impl on the first call. The volatile _chipsDao
   * field makes that single instance visible to every later caller.
   */
  @Override
  public ChipsDao chipsDao() {
    if (_chipsDao != null) {
      return _chipsDao;
    } else {
      synchronized(this) {
        if(_chipsDao == null) {
          _chipsDao = new ChipsDao_Impl(this);
        }
        return _chipsDao;
      }
    }
  }
}
