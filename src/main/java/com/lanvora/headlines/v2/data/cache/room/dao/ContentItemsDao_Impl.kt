/*
 * Stores lockscreen content items in the content_items table through Room and reads them back. The
 * init block builds three entity adapters (insert-or-replace, delete by id, update by id) and two
 * shared delete statements. The suspend methods run these through CoroutinesRoom.execute.
 * Single-item insert and delete pass the work to separate Callable classes that use this object's
 * db and adapters directly. Every write wraps its statement in beginTransaction,
 * setTransactionSuccessful and endTransaction. The queries bind enums and the backend source
 * through the same string conversions the writes use, so a row matches only when both sides
 * produce identical text.
 */
package com.lanvora.headlines.v2.data.cache.room.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement
import com.lanvora.headlines.v2.data.cache.room.DBTypeConverters
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.AdChoiceConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.BackendSourceEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.CategoryEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ContentItemEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.LayoutItemTypeEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.PostClickContentTypeEntity
import java.lang.reflect.Type
import java.util.concurrent.Callable

class ContentItemsDao_Impl(
  database: RoomDatabase
) : ContentItemsDao {
  /**
   * DeleteContentItemCallable and InsertContentItemCallable read this field and the adapters
   * directly, so renaming or hiding them affects those classes too.
   */
  internal val db: RoomDatabase
  /**
   * Every bind and read below uses this instance for backend sources and tracker-URL lists, while
   * the two enums go through the local mappings at the end of the class.
   */
  internal val dBTypeConverters: DBTypeConverters = DBTypeConverters()

  /**
   * Each bind fills the placeholders in the column order written in its createQuery, so adding or
   * moving a column means changing the SQL text and every index in bind together.
   */
  internal val insertionAdapter: EntityInsertionAdapter<ContentItemEntity>
  internal val deletionAdapter: EntityDeletionOrUpdateAdapter<ContentItemEntity>
  internal val updateAdapter: EntityDeletionOrUpdateAdapter<ContentItemEntity>
  internal val deleteAllStatement: SharedSQLiteStatement
  internal val deleteExpiredContentStatement: SharedSQLiteStatement
  init {
    this.db = database
    // Because of OR REPLACE, inserting an entity whose key collides with a stored row overwrites
    // that row instead of throwing.
    this.insertionAdapter = object : EntityInsertionAdapter<ContentItemEntity>(database) {
      override fun createQuery(): String =
          "INSERT OR REPLACE INTO `content_items` (`id`,`title`,`description`,`image_url`,`click_url`,`publish_time_stamp`,`expiry_in_seconds`,`publisher_name`,`layout_item_type`,`show_on_lockscreen`,`fetch_time_in_seconds`,`is_seen`,`impression_metadata`,`is_app_link`,`backend_source`,`post_click_content_type`,`widget_click_url`,`impression_tracker_urls`,`google_attribution_url`,`category_name`,`category_image_url`,`category_colour_hex_code`,`ad_choice_url`,`ad_choice_show_on_lockscreen`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      override fun bind(statement: SupportSQLiteStatement, entity: ContentItemEntity) {
        // Nullable text fields bind SQL NULL when absent, so bindString is never handed a null.
        if (entity.id == null) {
          statement.bindNull(1)
        } else {
          statement.bindString(1, entity.id)
        }

        if (entity.title == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.title)
        }

        if (entity.description == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.description)
        }

        if (entity.imageUrl == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, entity.imageUrl)
        }

        if (entity.clickUrl == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, entity.clickUrl)
        }

        // publishTimeStamp and fetchTimeInSeconds are already Long, while expiryInSeconds is an
        // Int that is widened here and read back with getInt.
        statement.bindLong(6, entity.publishTimeStamp)

        statement.bindLong(7, entity.expiryInSeconds.toLong())

        if (entity.publisherName == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, entity.publisherName)
        }

        // The enum is stored as its constant name, so DOUBLE_CARD becomes the text "DOUBLE_CARD".
        // getNextContentItem and countActiveByLayoutType filter on this exact text.
        val tmp: String = layoutItemTypeToString(entity.layoutItemType)
        statement.bindString(9, tmp)

        // Booleans are stored as 1 or 0, and the read side treats any non-zero value as true.
        val tmp_1: Int = if (entity.showOnLockscreen) 1 else 0
        statement.bindLong(10, tmp_1.toLong())

        statement.bindLong(11, entity.fetchTimeInSeconds)

        val tmp_2: Int = if (entity.isSeen) 1 else 0
        statement.bindLong(12, tmp_2.toLong())

        if (entity.impressionMetadata == null) {
          statement.bindNull(13)
        } else {
          statement.bindString(13, entity.impressionMetadata)
        }

        val tmp_3: Int = if (entity.isAppLink) 1 else 0
        statement.bindLong(14, tmp_3.toLong())

        // This column always receives the converter's string on write, whereas the read path also
        // copes with a NULL backend_source.
        val tmp_4: String = dBTypeConverters.fromBackendSourceObjectToString(entity.backendSource)
        statement.bindString(15, tmp_4)

        val tmp_5: String = postClickContentTypeToString(entity.postClickContentType)
        statement.bindString(16, tmp_5)

        if (entity.widgetClickUrl == null) {
          statement.bindNull(17)
        } else {
          statement.bindString(17, entity.widgetClickUrl)
        }

        // The whole URL list is serialized into one text column, and fromStringToStringList turns
        // it back into a list on read.
        val tmp_6: String = dBTypeConverters.fromStringListToString(entity.impressionTrackerUrls)
        statement.bindString(18, tmp_6)

        if (entity.googleAttributionUrl == null) {
          statement.bindNull(19)
        } else {
          statement.bindString(19, entity.googleAttributionUrl)
        }

        // Category is embedded: its three fields are flattened into the category_* columns at
        // placeholders 20 to 22 and rebuilt with the CategoryEntity constructor on read.
        val _tmpCategory: CategoryEntity = entity.category
        if (_tmpCategory.name == null) {
          statement.bindNull(20)
        } else {
          statement.bindString(20, _tmpCategory.name)
        }

        if (_tmpCategory.imageUrl == null) {
          statement.bindNull(21)
        } else {
          statement.bindString(21, _tmpCategory.imageUrl)
        }

        if (_tmpCategory.colourHexCode == null) {
          statement.bindNull(22)
        } else {
          statement.bindString(22, _tmpCategory.colourHexCode)
        }

        // The ad choice config is embedded the same way, into placeholders 23 and 24.
        val _tmpAdChoiceConfig: AdChoiceConfigEntity = entity.adChoiceConfig
        if (_tmpAdChoiceConfig.url == null) {
          statement.bindNull(23)
        } else {
          statement.bindString(23, _tmpAdChoiceConfig.url)
        }

        val tmp_7: Int = if (_tmpAdChoiceConfig.showOnLockscreen) 1 else 0
        statement.bindLong(24, tmp_7.toLong())
      }
    }

    // Rows are matched by id only, and the other fields of the passed entity are ignored. A null
    // id binds NULL, and since `id = NULL` is never true in SQL, nothing is deleted.
    this.deletionAdapter = object : EntityDeletionOrUpdateAdapter<ContentItemEntity>(database) {
      override fun createQuery(): String = "DELETE FROM `content_items` WHERE `id` = ?"

      override fun bind(statement: SupportSQLiteStatement, entity: ContentItemEntity) {
        if (entity.id == null) {
          statement.bindNull(1)
        } else {
          statement.bindString(1, entity.id)
        }
      }
    }

    // With OR ABORT, a constraint violation aborts the statement and throws, so updateContentItem
    // never marks its transaction successful. The id is both set at placeholder 1 and used as the
    // WHERE key at placeholder 25 with the same value, so an update never moves a row to another
    // id.
    this.updateAdapter = object : EntityDeletionOrUpdateAdapter<ContentItemEntity>(database) {
      override fun createQuery(): String = "UPDATE OR ABORT `content_items` SET `id` = ?,`title` = ?,`description` = ?,`image_url` = ?,`click_url` = ?,`publish_time_stamp` = ?,`expiry_in_seconds` = ?,`publisher_name` = ?,`layout_item_type` = ?,`show_on_lockscreen` = ?,`fetch_time_in_seconds` = ?,`is_seen` = ?,`impression_metadata` = ?,`is_app_link` = ?,`backend_source` = ?,`post_click_content_type` = ?,`widget_click_url` = ?,`impression_tracker_urls` = ?,`google_attribution_url` = ?,`category_name` = ?,`category_image_url` = ?,`category_colour_hex_code` = ?,`ad_choice_url` = ?,`ad_choice_show_on_lockscreen` = ? WHERE `id` = ?"

      override fun bind(statement: SupportSQLiteStatement, entity: ContentItemEntity) {
        if (entity.id == null) {
          statement.bindNull(1)
        } else {
          statement.bindString(1, entity.id)
        }

        if (entity.title == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.title)
        }

        if (entity.description == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.description)
        }

        if (entity.imageUrl == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, entity.imageUrl)
        }

        if (entity.clickUrl == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, entity.clickUrl)
        }

        statement.bindLong(6, entity.publishTimeStamp)

        statement.bindLong(7, entity.expiryInSeconds.toLong())

        if (entity.publisherName == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, entity.publisherName)
        }

        val tmp: String = layoutItemTypeToString(entity.layoutItemType)
        statement.bindString(9, tmp)

        val tmp_1: Int = if (entity.showOnLockscreen) 1 else 0
        statement.bindLong(10, tmp_1.toLong())

        statement.bindLong(11, entity.fetchTimeInSeconds)

        val tmp_2: Int = if (entity.isSeen) 1 else 0
        statement.bindLong(12, tmp_2.toLong())

        if (entity.impressionMetadata == null) {
          statement.bindNull(13)
        } else {
          statement.bindString(13, entity.impressionMetadata)
        }

        val tmp_3: Int = if (entity.isAppLink) 1 else 0
        statement.bindLong(14, tmp_3.toLong())

        val tmp_4: String = dBTypeConverters.fromBackendSourceObjectToString(entity.backendSource)
        statement.bindString(15, tmp_4)

        val tmp_5: String = postClickContentTypeToString(entity.postClickContentType)
        statement.bindString(16, tmp_5)

        if (entity.widgetClickUrl == null) {
          statement.bindNull(17)
        } else {
          statement.bindString(17, entity.widgetClickUrl)
        }

        val tmp_6: String = dBTypeConverters.fromStringListToString(entity.impressionTrackerUrls)
        statement.bindString(18, tmp_6)

        if (entity.googleAttributionUrl == null) {
          statement.bindNull(19)
        } else {
          statement.bindString(19, entity.googleAttributionUrl)
        }

        val _tmpCategory: CategoryEntity = entity.category
        if (_tmpCategory.name == null) {
          statement.bindNull(20)
        } else {
          statement.bindString(20, _tmpCategory.name)
        }

        if (_tmpCategory.imageUrl == null) {
          statement.bindNull(21)
        } else {
          statement.bindString(21, _tmpCategory.imageUrl)
        }

        if (_tmpCategory.colourHexCode == null) {
          statement.bindNull(22)
        } else {
          statement.bindString(22, _tmpCategory.colourHexCode)
        }

        val _tmpAdChoiceConfig: AdChoiceConfigEntity = entity.adChoiceConfig
        if (_tmpAdChoiceConfig.url == null) {
          statement.bindNull(23)
        } else {
          statement.bindString(23, _tmpAdChoiceConfig.url)
        }

        val tmp_7: Int = if (_tmpAdChoiceConfig.showOnLockscreen) 1 else 0
        statement.bindLong(24, tmp_7.toLong())

        // Placeholder 25 is the WHERE key. With a null id no row matches and the update changes
        // nothing.
        if (entity.id == null) {
          statement.bindNull(25)
        } else {
          statement.bindString(25, entity.id)
        }
      }
    }

    // A shared statement is compiled once, handed out by acquire and returned by release, so each
    // use must release it in a finally block.
    this.deleteAllStatement = object : SharedSQLiteStatement(database) {
      override fun createQuery(): String = "DELETE FROM content_items"
    }

    this.deleteExpiredContentStatement = object : SharedSQLiteStatement(database) {
      // This deletes every row, seen or not, whose fetch time plus expiry is at or below the bound
      // time. For example, a row fetched at 5000 with expiry 60 is removed for any bound time of
      // 5060 or more.
      override fun createQuery(): String = "DELETE FROM content_items WHERE fetch_time_in_seconds + expiry_in_seconds <=?"
    }
  }

  /**
   * All items are inserted inside one try block. If any insert throws, setTransactionSuccessful()
   * is skipped and endTransaction() still runs in finally. An empty list inserts nothing.
   */
  override suspend fun insertAll(contentItems: ArrayList<ContentItemEntity>): Unit = CoroutinesRoom.execute(db, true, object : Callable<Unit> {
    override fun call() {
      db.beginTransaction()
      try {
        // Given a list, insert binds and executes the same compiled statement once per element,
        // all within this single transaction.
        insertionAdapter.insert(contentItems)
        db.setTransactionSuccessful()
      } finally {
        db.endTransaction()
      }
    }
  })

  /**
   * Same structure as insertAll: if the update throws, setTransactionSuccessful() is skipped and
   * endTransaction() still runs.
   */
  override suspend fun updateContentItem(contentItem: ContentItemEntity): Unit = CoroutinesRoom.execute(db, true, object : Callable<Unit>
      {
    override fun call() {
      db.beginTransaction()
      try {
        // handle returns the number of changed rows, which is discarded here, so updating an id
        // that is not stored finishes without any signal.
        updateAdapter.handle(contentItem)
        db.setTransactionSuccessful()
      } finally {
        db.endTransaction()
      }
    }
  })

  /**
   * Single-item insert through the same OR REPLACE adapter as insertAll.
   */
  override suspend fun insertContentItem(contentItem: ContentItemEntity): Unit =
      CoroutinesRoom.execute(db, true, InsertContentItemCallable(this, contentItem))

  /**
   * DeleteContentItemCallable runs the id-based deletion adapter inside its own transaction.
   */
  override suspend fun deleteContentItem(contentItem: ContentItemEntity): Unit =
      CoroutinesRoom.execute(db, true, DeleteContentItemCallable(this, contentItem))

  override suspend fun deleteAll(): Unit = CoroutinesRoom.execute(db, true, object : Callable<Unit> {
    override fun call() {
      // The statement is acquired before the transaction and released in the outer finally, so it
      // is returned even when the delete or endTransaction throws.
      val _stmt: SupportSQLiteStatement = deleteAllStatement.acquire()
      try {
        db.beginTransaction()
        try {
          // This removes every row, regardless of the seen flag or expiry.
          _stmt.executeUpdateDelete()
          db.setTransactionSuccessful()
        } finally {
          db.endTransaction()
        }
      } finally {
        deleteAllStatement.release(_stmt)
      }
    }
  })

  /**
   * The cut-off and the deletion happen in one statement, and the count of removed rows is not
   * returned to the caller.
   */
  override suspend fun deleteExpiredContent(timeInSeconds: Long): Unit = CoroutinesRoom.execute(db, true, object : Callable<Unit> {
    override fun call() {
      val _stmt: SupportSQLiteStatement = deleteExpiredContentStatement.acquire()
      // countExpiredContent uses the same cut-off for its count but also requires is_seen = 0.
      _stmt.bindLong(1, timeInSeconds)
      try {
        db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          db.setTransactionSuccessful()
        } finally {
          db.endTransaction()
        }
      } finally {
        deleteExpiredContentStatement.release(_stmt)
      }
    }
  })

  /**
   * Returns the oldest-fetched unseen item for one backend source and layout that is still live,
   * or null when none matches. Live means fetch_time_in_seconds + expiry_in_seconds >
   * currentTimeInSeconds: an item fetched at 5000 with expiry 60 is returned at 5059 but not at
   * 5060. Reading does not set is_seen, so repeated calls return the same row until it is updated.
   */
  override suspend fun getNextContentItem(
    backendSourceEntity: BackendSourceEntity,
    layoutItemTypeEntity: LayoutItemTypeEntity,
    currentTimeInSeconds: Long,
  ): ContentItemEntity? {
    val _sql: String =
        "\n        SELECT * from content_items where backend_source = ?\n        and layout_item_type = ? and is_seen = 0 and fetch_time_in_seconds + expiry_in_seconds >? \n        ORDER BY fetch_time_in_seconds ASC LIMIT 1\n        "
    // The three placeholders are the backend source text, the layout name and the current time.
    // The query object is released in the finally block of call, after the cursor is closed.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 3)
    // This text is compared against the stored column, so it must equal the string the insert and
    // update paths wrote for the same source.
    val _tmp: String = dBTypeConverters.fromBackendSourceObjectToString(backendSourceEntity)
    _statement.bindString(1, _tmp)
    val _tmp_1: String = layoutItemTypeToString(layoutItemTypeEntity)
    _statement.bindString(2, _tmp_1)
    _statement.bindLong(3, currentTimeInSeconds)
    // The signal goes to CoroutinesRoom.execute so that cancelling the calling coroutine can also
    // cancel the running query.
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(db, false, _cancellationSignal, object : Callable<ContentItemEntity?> {
      override fun call(): ContentItemEntity? {
        val _cursor: Cursor = query(db, _statement, false, null)
        try {
          // Columns are looked up by name, so the column order of SELECT * does not matter, and a
          // missing column throws.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
          val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
          val _cursorIndexOfImageUrl: Int = getColumnIndexOrThrow(_cursor, "image_url")
          val _cursorIndexOfClickUrl: Int = getColumnIndexOrThrow(_cursor, "click_url")
          val _cursorIndexOfPublishTimeStamp: Int = getColumnIndexOrThrow(_cursor, "publish_time_stamp")
          val _cursorIndexOfExpiryInSeconds: Int = getColumnIndexOrThrow(_cursor, "expiry_in_seconds")
          val _cursorIndexOfPublisherName: Int = getColumnIndexOrThrow(_cursor, "publisher_name")
          val _cursorIndexOfLayoutItemType: Int = getColumnIndexOrThrow(_cursor, "layout_item_type")
          val _cursorIndexOfShowOnLockscreen: Int = getColumnIndexOrThrow(_cursor, "show_on_lockscreen")
          val _cursorIndexOfFetchTimeInSeconds: Int = getColumnIndexOrThrow(_cursor, "fetch_time_in_seconds")
          val _cursorIndexOfIsSeen: Int = getColumnIndexOrThrow(_cursor, "is_seen")
          val _cursorIndexOfImpressionMetadata: Int = getColumnIndexOrThrow(_cursor, "impression_metadata")
          val _cursorIndexOfIsAppLink: Int = getColumnIndexOrThrow(_cursor, "is_app_link")
          val _cursorIndexOfBackendSource: Int = getColumnIndexOrThrow(_cursor, "backend_source")
          val _cursorIndexOfPostClickContentType: Int = getColumnIndexOrThrow(_cursor, "post_click_content_type")
          val _cursorIndexOfWidgetClickUrl: Int = getColumnIndexOrThrow(_cursor, "widget_click_url")
          val _cursorIndexOfImpressionTrackerUrls: Int = getColumnIndexOrThrow(_cursor, "impression_tracker_urls")
          val _cursorIndexOfGoogleAttributionUrl: Int = getColumnIndexOrThrow(_cursor, "google_attribution_url")
          val _cursorIndexOfCategoryName: Int = getColumnIndexOrThrow(_cursor, "category_name")
          val _cursorIndexOfCategoryImageUrl: Int = getColumnIndexOrThrow(_cursor, "category_image_url")
          val _cursorIndexOfCategoryColourHexCode: Int = getColumnIndexOrThrow(_cursor, "category_colour_hex_code")
          val _cursorIndexOfAdChoiceUrl: Int = getColumnIndexOrThrow(_cursor, "ad_choice_url")
          val _cursorIndexOfAdChoiceShowOnLockscreen: Int = getColumnIndexOrThrow(_cursor, "ad_choice_show_on_lockscreen")
          // Only the first row is read, and the LIMIT 1 in the SQL keeps the result to at most one
          // row.
          val _result: ContentItemEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: String?
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId)
            }
            val _tmpTitle: String?
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
            }
            val _tmpDescription: String?
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
            }
            val _tmpImageUrl: String?
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl)
            }
            val _tmpClickUrl: String?
            if (_cursor.isNull(_cursorIndexOfClickUrl)) {
              _tmpClickUrl = null
            } else {
              _tmpClickUrl = _cursor.getString(_cursorIndexOfClickUrl)
            }
            val _tmpPublishTimeStamp: Long
            _tmpPublishTimeStamp = _cursor.getLong(_cursorIndexOfPublishTimeStamp)
            val _tmpExpiryInSeconds: Int
            _tmpExpiryInSeconds = _cursor.getInt(_cursorIndexOfExpiryInSeconds)
            val _tmpPublisherName: String?
            if (_cursor.isNull(_cursorIndexOfPublisherName)) {
              _tmpPublisherName = null
            } else {
              _tmpPublisherName = _cursor.getString(_cursorIndexOfPublisherName)
            }
            val _tmpLayoutItemType: LayoutItemTypeEntity
            val _tmp: String
            // This column is read without a null check. The when below throws
            // IllegalArgumentException for any text other than the five names
            // layoutItemTypeToString writes, so adding a constant means changing both mappings.
            _tmp = _cursor.getString(_cursorIndexOfLayoutItemType)
            _tmpLayoutItemType = when (_tmp) {
              "MPU" -> LayoutItemTypeEntity.MPU
              "BANNER" -> LayoutItemTypeEntity.BANNER
              "INVALID" -> LayoutItemTypeEntity.INVALID
              "CUSTOM_BANNER" -> LayoutItemTypeEntity.CUSTOM_BANNER
              "DOUBLE_CARD" -> LayoutItemTypeEntity.DOUBLE_CARD
              else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _tmp)
            }
            val _tmpShowOnLockscreen: Boolean
            val _tmp_1: Int
            _tmp_1 = _cursor.getInt(_cursorIndexOfShowOnLockscreen)
            // Any non-zero stored value reads as true.
            _tmpShowOnLockscreen = _tmp_1 != 0
            val _tmpFetchTimeInSeconds: Long
            _tmpFetchTimeInSeconds = _cursor.getLong(_cursorIndexOfFetchTimeInSeconds)
            val _tmpIsSeen: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSeen)
            _tmpIsSeen = _tmp_2 != 0
            val _tmpImpressionMetadata: String?
            if (_cursor.isNull(_cursorIndexOfImpressionMetadata)) {
              _tmpImpressionMetadata = null
            } else {
              _tmpImpressionMetadata = _cursor.getString(_cursorIndexOfImpressionMetadata)
            }
            val _tmpIsAppLink: Boolean
            val _tmp_3: Int
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsAppLink)
            _tmpIsAppLink = _tmp_3 != 0
            val _tmpBackendSource: BackendSourceEntity?
            val _tmp_4: String?
            if (_cursor.isNull(_cursorIndexOfBackendSource)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfBackendSource)
            }
            val _tmpBackendSourceType: Type = BackendSourceEntity::class.java
            // The column is parsed as JSON into BackendSourceEntity with the converter's parser,
            // and a NULL column skips parsing and yields null.
            val _tmp_5: Any? = if (_tmp_4 == null) null else dBTypeConverters.jsonParser().fromJson<Any?>(_tmp_4, _tmpBackendSourceType)
            // A missing or unparsable backend source is reported and kept as null
            if (_tmp_5 == null) {
              DBTypeConverters.reportConversionFailure(String::class.java.simpleName, "BackendSourceEntity")
            }
            _tmpBackendSource = _tmp_5 as BackendSourceEntity?
            val _tmpPostClickContentType: PostClickContentTypeEntity
            val _tmp_6: String
            _tmp_6 = _cursor.getString(_cursorIndexOfPostClickContentType)
            // These names must stay identical to those produced by postClickContentTypeToString,
            // or reading a stored row throws.
            _tmpPostClickContentType = when (_tmp_6) {
              "TEXT" -> PostClickContentTypeEntity.TEXT
              "VIDEO" -> PostClickContentTypeEntity.VIDEO
              "UNSPECIFIED" -> PostClickContentTypeEntity.UNSPECIFIED
              else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _tmp_6)
            }
            val _tmpWidgetClickUrl: String?
            if (_cursor.isNull(_cursorIndexOfWidgetClickUrl)) {
              _tmpWidgetClickUrl = null
            } else {
              _tmpWidgetClickUrl = _cursor.getString(_cursorIndexOfWidgetClickUrl)
            }
            val _tmpImpressionTrackerUrlsJson: String?
            if (_cursor.isNull(_cursorIndexOfImpressionTrackerUrls)) {
              _tmpImpressionTrackerUrlsJson = null
            } else {
              _tmpImpressionTrackerUrlsJson = _cursor.getString(_cursorIndexOfImpressionTrackerUrls)
            }
            // A NULL column is passed to the converter as null, and whatever it returns becomes
            // the entity's list.
            val _tmpImpressionTrackerUrls: List<String>? = dBTypeConverters.fromStringToStringList(_tmpImpressionTrackerUrlsJson)
            val _tmpGoogleAttributionUrl: String?
            if (_cursor.isNull(_cursorIndexOfGoogleAttributionUrl)) {
              _tmpGoogleAttributionUrl = null
            } else {
              _tmpGoogleAttributionUrl = _cursor.getString(_cursorIndexOfGoogleAttributionUrl)
            }
            val _tmpName: String?
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpName = null
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfCategoryName)
            }
            val _tmpImageUrl_1: String?
            if (_cursor.isNull(_cursorIndexOfCategoryImageUrl)) {
              _tmpImageUrl_1 = null
            } else {
              _tmpImageUrl_1 = _cursor.getString(_cursorIndexOfCategoryImageUrl)
            }
            val _tmpColourHexCode: String?
            if (_cursor.isNull(_cursorIndexOfCategoryColourHexCode)) {
              _tmpColourHexCode = null
            } else {
              _tmpColourHexCode = _cursor.getString(_cursorIndexOfCategoryColourHexCode)
            }
            // A CategoryEntity is built even when all three columns are NULL, so the loaded item
            // never has a null category.
            val _tmpCategory: CategoryEntity = CategoryEntity(_tmpName, _tmpImageUrl_1, _tmpColourHexCode)
            val _tmpUrl: String?
            if (_cursor.isNull(_cursorIndexOfAdChoiceUrl)) {
              _tmpUrl = null
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfAdChoiceUrl)
            }
            val _tmpShowOnLockscreen_1: Boolean
            val _tmp_7: Int
            _tmp_7 = _cursor.getInt(_cursorIndexOfAdChoiceShowOnLockscreen)
            _tmpShowOnLockscreen_1 = _tmp_7 != 0
            // The ad choice config is likewise always rebuilt, with only its url possibly null.
            val _tmpAdChoiceConfig: AdChoiceConfigEntity = AdChoiceConfigEntity(_tmpUrl, _tmpShowOnLockscreen_1)
            // The arguments follow the entity's constructor order, not the column order: category
            // comes right after publishTimeStamp, and adChoiceConfig comes after showOnLockscreen.
            _result = ContentItemEntity(
              _tmpId, _tmpTitle, _tmpDescription, _tmpImageUrl, _tmpClickUrl, _tmpPublishTimeStamp, _tmpCategory,
              _tmpExpiryInSeconds, _tmpPublisherName, _tmpLayoutItemType, _tmpShowOnLockscreen, _tmpAdChoiceConfig,
              _tmpFetchTimeInSeconds, _tmpIsSeen, _tmpImpressionMetadata, _tmpIsAppLink, _tmpBackendSource,
              _tmpPostClickContentType, _tmpWidgetClickUrl, _tmpImpressionTrackerUrls, _tmpGoogleAttributionUrl,
            )
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          // release hands the query object back to Room, so _statement must not be touched after
          // this point.
          _statement.release()
        }
      }
    })
  }

  /**
   * Runs ContentItemsQuery with the same three arguments as the block of db.withTransaction, so
   * the read happens inside a database transaction. The object is cast to a suspend function type
   * so it can be passed as that block.
   */
  override suspend fun getNextContentItemInTransaction(
    backendSourceEntity: BackendSourceEntity,
    layoutItemTypeEntity: LayoutItemTypeEntity,
    currentTimeInSeconds: Long,
  ): ContentItemEntity? = db.withTransaction(ContentItemsQuery(
      this, backendSourceEntity, layoutItemTypeEntity, currentTimeInSeconds) as suspend () -> ContentItemEntity?)

  /**
   * Counts unseen, still-live rows of one layout across all backend sources, using the same strict
   * > cut-off as getNextContentItem.
   */
  override suspend fun countActiveByLayoutType(
    layoutItemTypeEntity: LayoutItemTypeEntity,
    currentTimeInSeconds: Long,
  ): Int? {
    // COUNT(id) skips rows whose id is NULL. Without GROUP BY the aggregate yields one row, so
    // moveToFirst succeeds and the result is 0 when nothing matches.
    val _sql: String =
        "\n        SELECT COUNT(id) FROM content_items where layout_item_type=? \n        and is_seen = 0 and fetch_time_in_seconds + expiry_in_seconds >?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    val _tmp: String = layoutItemTypeToString(layoutItemTypeEntity)
    _statement.bindString(1, _tmp)
    _statement.bindLong(2, currentTimeInSeconds)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    // This is a read with no transaction of its own, and it is cancellable through the signal, as
    // in getNextContentItem.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, object : Callable<Int?> {
      override fun call(): Int? {
        val _cursor: Cursor = query(db, _statement, false, null)
        try {
          val _result: Int?
          if (_cursor.moveToFirst()) {
            val _tmp: Int?
            if (_cursor.isNull(0)) {
              _tmp = null
            } else {
              _tmp = _cursor.getInt(0)
            }
            _result = _tmp
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Counts only unseen items whose fetch time plus expiry is at or below the given time, as
   * deleteExpiredContent deletes them. Example: an item fetched at 1000 with expiry 300 is counted
   * for any time of 1300 or later.
   */
  override suspend fun countExpiredContent(currentTimeInSeconds: Long): Int? {
    // This uses COUNT(id) as well, so rows with a NULL id are not counted, and an empty match
    // gives 0 rather than null.
    val _sql: String =
        "\n        SELECT COUNT(id) FROM content_items where\n        is_seen = 0 and fetch_time_in_seconds + expiry_in_seconds <=?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    _statement.bindLong(1, currentTimeInSeconds)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(db, false, _cancellationSignal, object : Callable<Int?> {
      override fun call(): Int? {
        val _cursor: Cursor = query(db, _statement, false, null)
        try {
          val _result: Int?
          if (_cursor.moveToFirst()) {
            val _tmp: Int?
            if (_cursor.isNull(0)) {
              _tmp = null
            } else {
              _tmp = _cursor.getInt(0)
            }
            _result = _tmp
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * This is the inverse of the post_click_content_type when in getNextContentItem, and both must
   * list the same names.
   */
  internal fun postClickContentTypeToString(_value: PostClickContentTypeEntity): String {
    val _result: String = when (_value) {
      PostClickContentTypeEntity.TEXT -> "TEXT"
      PostClickContentTypeEntity.VIDEO -> "VIDEO"
      PostClickContentTypeEntity.UNSPECIFIED -> "UNSPECIFIED"
      else -> throw IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value)
    }
    return _result
  }

  /**
   * The insert and update binds and both query filters use this mapping, so its text must match
   * what the reads compare and parse.
   */
  internal fun layoutItemTypeToString(_value: LayoutItemTypeEntity): String {
    val _result: String
    when (_value) {
      LayoutItemTypeEntity.MPU -> _result = "MPU"
      LayoutItemTypeEntity.BANNER -> _result = "BANNER"
      LayoutItemTypeEntity.INVALID -> _result = "INVALID"
      LayoutItemTypeEntity.CUSTOM_BANNER -> _result = "CUSTOM_BANNER"
      LayoutItemTypeEntity.DOUBLE_CARD -> _result = "DOUBLE_CARD"
      else -> throw IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value)
    }
    return _result
  }

}
