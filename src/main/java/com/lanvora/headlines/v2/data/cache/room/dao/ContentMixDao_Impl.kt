/*
 * Implements ContentMixDao over Room's adapters. Each single-table write runs as its own
 * transaction through CoroutinesRoom.execute, and the multi-step methods run inside
 * db.withTransaction, so their inner writes nest and commit together. getUnseenScreenSets reads
 * the screen sets, then loads their screens with fetchRelations keyed by set id, all in one
 * transaction. Nested layout values are flattened into prefixed columns, and LayoutItemTypeEntity
 * is stored by its name through the two private converters at the end.
 */
package com.lanvora.headlines.v2.data.cache.room.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.collection.LongSparseArray
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.newStringBuilder
import androidx.room.util.query
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.AdConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.LayoutItemTypeEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenItemEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenLayoutEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenSetEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenSetWithScreens
import java.util.concurrent.Callable

/**
 * Room implementation of [ContentMixDao] over screen_set and screen. The transaction methods run
 * the interface bodies through ContentMixAction and ContentMixTask.
 */
@Suppress("UNCHECKED_CAST")
class ContentMixDao_Impl(
  database: RoomDatabase
) : ContentMixDao {
  internal val db: RoomDatabase

  /**
   * Each adapter compiles its SQL once and is reused for every call; the two shared statements
   * back the delete queries the same way.
   */
  internal val insertionAdapterOfScreenSetEntity: EntityInsertionAdapter<ScreenSetEntity>
  internal val insertionAdapterOfScreenEntity: EntityInsertionAdapter<ScreenEntity>
  internal val updateAdapterOfScreenEntity: EntityDeletionOrUpdateAdapter<ScreenEntity>
  internal val updateAdapterOfScreenSetEntity: EntityDeletionOrUpdateAdapter<ScreenSetEntity>
  internal val deleteAllStatement: SharedSQLiteStatement
  internal val deleteExpiredScreenSetsStatement: SharedSQLiteStatement
  init {
    this.db = database
    // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next row id. Any other id is
    // inserted as given, and under OR ABORT a duplicate aborts the statement with an exception.
    this.insertionAdapterOfScreenSetEntity = object : EntityInsertionAdapter<ScreenSetEntity>(database) {
      override fun createQuery(): String =
          "INSERT OR ABORT INTO `screen_set` (`id`,`user_action`,`expiry_in_seconds`,`fetch_time_in_seconds`,`is_seen`,`ad_config_content_source_config`) VALUES (nullif(?, 0),?,?,?,?,?)"

      override fun bind(statement: SupportSQLiteStatement, entity: ScreenSetEntity) {
        statement.bindLong(1, entity.id)
        statement.bindString(2, entity.userAction)
        // expiryInSeconds is an Int widened to a long for binding; getUnseenScreenSets narrows it
        // back with getInt.
        statement.bindLong(3, entity.expiryInSeconds.toLong())
        statement.bindLong(4, entity.fetchTimeInSeconds)
        val _tmp: Int = if (entity.isSeen) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        // The ad config is embedded: its single field lives in the ad_config_content_source_config
        // column of the same row.
        val _tmpAdConfig: AdConfigEntity = entity.adConfig
        statement.bindString(6, _tmpAdConfig.contentSourceConfig)
      }
    }

    // The same nullif rule applies to screenId. The layout's three items are flattened into six
    // columns, a type and content directives for each of defaultMpu, defaultBanner and
    // carouselSingleItem, in that order.
    this.insertionAdapterOfScreenEntity = object : EntityInsertionAdapter<ScreenEntity>(database) {
      override fun createQuery(): String =
          "INSERT OR ABORT INTO `screen` (`screenId`,`screen_set_id`,`is_seen`,`is_content_fetched`,`layout_default_mpu_item_type_`,`layout_default_mpu_content_directives`,`layout_default_banner_item_type_`,`layout_default_banner_content_directives`,`layout_carousel_single_item_item_type_`,`layout_carousel_single_item_content_directives`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"

      override fun bind(statement: SupportSQLiteStatement, entity: ScreenEntity) {
        statement.bindLong(1, entity.screenId)
        statement.bindLong(2, entity.screenSetId)
        val _tmp: Int = if (entity.isSeen) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        val _tmp_1: Int = if (entity.isContentFetched) 1 else 0
        statement.bindLong(4, _tmp_1.toLong())
        val _tmpLayout: ScreenLayoutEntity = entity.layout
        val _tmpDefaultMpu: ScreenItemEntity = _tmpLayout.defaultMpu
        // Stored as the enum name, for example BANNER as "BANNER", which stringToLayoutItemType
        // turns back into the enum when reading.
        statement.bindString(5, layoutItemTypeToString(_tmpDefaultMpu.layoutItemType))
        statement.bindString(6, _tmpDefaultMpu.contentDirectives)
        val _tmpDefaultBanner: ScreenItemEntity = _tmpLayout.defaultBanner
        statement.bindString(7, layoutItemTypeToString(_tmpDefaultBanner.layoutItemType))
        statement.bindString(8, _tmpDefaultBanner.contentDirectives)
        val _tmpCarouselSingleItem: ScreenItemEntity = _tmpLayout.carouselSingleItem
        statement.bindString(9, layoutItemTypeToString(_tmpCarouselSingleItem.layoutItemType))
        statement.bindString(10, _tmpCarouselSingleItem.contentDirectives)
      }
    }

    // Rewrites every column of the row whose screenId matches; an entity with no stored row
    // changes nothing.
    this.updateAdapterOfScreenEntity = object : EntityDeletionOrUpdateAdapter<ScreenEntity>(database) {
      override fun createQuery(): String =
          "UPDATE OR ABORT `screen` SET `screenId` = ?,`screen_set_id` = ?,`is_seen` = ?,`is_content_fetched` = ?,`layout_default_mpu_item_type_` = ?,`layout_default_mpu_content_directives` = ?,`layout_default_banner_item_type_` = ?,`layout_default_banner_content_directives` = ?,`layout_carousel_single_item_item_type_` = ?,`layout_carousel_single_item_content_directives` = ? WHERE `screenId` = ?"

      override fun bind(statement: SupportSQLiteStatement, entity: ScreenEntity) {
        statement.bindLong(1, entity.screenId)
        statement.bindLong(2, entity.screenSetId)
        val _tmp: Int = if (entity.isSeen) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        val _tmp_1: Int = if (entity.isContentFetched) 1 else 0
        statement.bindLong(4, _tmp_1.toLong())
        val _tmpLayout: ScreenLayoutEntity = entity.layout
        val _tmpDefaultMpu: ScreenItemEntity = _tmpLayout.defaultMpu
        statement.bindString(5, layoutItemTypeToString(_tmpDefaultMpu.layoutItemType))
        statement.bindString(6, _tmpDefaultMpu.contentDirectives)
        val _tmpDefaultBanner: ScreenItemEntity = _tmpLayout.defaultBanner
        statement.bindString(7, layoutItemTypeToString(_tmpDefaultBanner.layoutItemType))
        statement.bindString(8, _tmpDefaultBanner.contentDirectives)
        val _tmpCarouselSingleItem: ScreenItemEntity = _tmpLayout.carouselSingleItem
        statement.bindString(9, layoutItemTypeToString(_tmpCarouselSingleItem.layoutItemType))
        statement.bindString(10, _tmpCarouselSingleItem.contentDirectives)
        // The eleventh argument is the WHERE key, the same screenId that was bound first.
        statement.bindLong(11, entity.screenId)
      }
    }

    // A full-row update of a screen set keyed by id; updateInTransaction uses it to write isSeen
    // back once all of a set's screens are seen.
    this.updateAdapterOfScreenSetEntity = object : EntityDeletionOrUpdateAdapter<ScreenSetEntity>(database) {
      override fun createQuery(): String =
          "UPDATE OR ABORT `screen_set` SET `id` = ?,`user_action` = ?,`expiry_in_seconds` = ?,`fetch_time_in_seconds` = ?,`is_seen` = ?,`ad_config_content_source_config` = ? WHERE `id` = ?"

      override fun bind(statement: SupportSQLiteStatement, entity: ScreenSetEntity) {
        statement.bindLong(1, entity.id)
        statement.bindString(2, entity.userAction)
        statement.bindLong(3, entity.expiryInSeconds.toLong())
        statement.bindLong(4, entity.fetchTimeInSeconds)
        val _tmp: Int = if (entity.isSeen) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        val _tmpAdConfig: AdConfigEntity = entity.adConfig
        statement.bindString(6, _tmpAdConfig.contentSourceConfig)
        statement.bindLong(7, entity.id)
      }
    }

    this.deleteAllStatement = object : SharedSQLiteStatement(database) {
      override fun createQuery(): String = "DELETE FROM screen_set"
    }

    // Has one placeholder, bound with the cut-off time in deleteExpiredScreenSets on each call.
    this.deleteExpiredScreenSetsStatement = object : SharedSQLiteStatement(database) {
      override fun createQuery(): String = "DELETE FROM screen_set WHERE fetch_time_in_seconds + expiry_in_seconds <= ?"
    }
  }

  /**
   * insertAndReturnId returns the row id SQLite gave the new set, which is the generated one when
   * the id was 0.
   */
  override suspend fun insertScreenSet(screenSet: ScreenSetEntity): Long = CoroutinesRoom.execute(db, true, object : Callable<Long> {
    override fun call(): Long {
      db.beginTransaction()
      try {
        val _result: Long = insertionAdapterOfScreenSetEntity.insertAndReturnId(screenSet)
        db.setTransactionSuccessful()
        return _result
      } finally {
        db.endTransaction()
      }
    }
  })

  /**
   * Inserts the whole list in one transaction; a failing screen aborts it, and none of the list is
   * kept.
   */
  override suspend fun insertScreens(screens: List<ScreenEntity>): Unit = CoroutinesRoom.execute(db, true, object : Callable<Unit> {
    override fun call() {
      db.beginTransaction()
      try {
        insertionAdapterOfScreenEntity.insert(screens)
        db.setTransactionSuccessful()
      } finally {
        db.endTransaction()
      }
    }
  })

  override suspend fun updateScreen(screen: ScreenEntity): Unit = CoroutinesRoom.execute(db, true, object : Callable<Unit> {
    override fun call() {
      db.beginTransaction()
      try {
        updateAdapterOfScreenEntity.handle(screen)
        db.setTransactionSuccessful()
      } finally {
        db.endTransaction()
      }
    }
  })

  /**
   * handleMultiple applies the update to each set in turn, all inside this transaction.
   */
  override suspend fun updateScreenSets(screenSets: List<ScreenSetEntity>): Unit = CoroutinesRoom.execute(db, true, object : Callable<Unit> {
    override fun call() {
      db.beginTransaction()
      try {
        updateAdapterOfScreenSetEntity.handleMultiple(screenSets)
        db.setTransactionSuccessful()
      } finally {
        db.endTransaction()
      }
    }
  })

  override suspend fun deleteAll(): Unit = CoroutinesRoom.execute(db, true, object : Callable<Unit> {
    override fun call() {
      val _stmt: SupportSQLiteStatement = deleteAllStatement.acquire()
      try {
        db.beginTransaction()
        try {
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
   * Example: with timeInSeconds 1600, a set fetched at 1000 with an expiry of 600 is deleted,
   * while one with an expiry of 601 stays.
   */
  override suspend fun deleteExpiredScreenSets(timeInSeconds: Long): Unit = CoroutinesRoom.execute(db, true, object : Callable<Unit> {
    override fun call() {
      val _stmt: SupportSQLiteStatement = deleteExpiredScreenSetsStatement.acquire()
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
        deleteExpiredScreenSetsStatement.release(_stmt)
      }
    }
  })

  /**
   * Runs inside db.withTransaction, so every insertScreenSet and insertScreens call made for the
   * list joins one transaction, and a failure leaves none of the sets stored.
   */
  override suspend fun insertScreenSetsInTransaction(screenSets: List<ScreenSetWithScreens>): Unit =
      db.withTransaction(ContentMixAction(this, screenSets, 0) as suspend () -> Unit)

  /**
   * The screen update and the promotion of seen sets commit together, so a set is never marked
   * seen without the screen update that completed it.
   */
  override suspend fun updateScreenInTransaction(screen: ScreenEntity): Unit =
      db.withTransaction(ContentMixAction(this, screen, 1) as suspend () -> Unit)

  /**
   * Reading the unseen sets and writing back the promoted ones happen in one transaction.
   */
  override suspend fun updateInTransaction(): Unit =
      db.withTransaction(ContentMixTask(this, 0) as suspend () -> Unit)

  /**
   * Reads the unseen screen sets and, through [fetchRelations], their screens in one transaction.
   */
  override suspend fun getUnseenScreenSets(): List<ScreenSetWithScreens> {
    // This is the same SQL as the interface's @Query. acquire with 0 arguments takes a pooled
    // query object, which is released after the cursor closes.
    val _sql: String = "SELECT * FROM screen_set WHERE is_seen = 0 ORDER BY fetch_time_in_seconds ASC, id ASC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    // The true flag runs this read as a transaction, so the screen_set rows and the screen rows
    // that fetchRelations loads come from the same database state.
    return CoroutinesRoom.execute(db, true, _cancellationSignal, object : Callable<List<ScreenSetWithScreens>> {
      override fun call(): List<ScreenSetWithScreens> {
        db.beginTransaction()
        try {
          // The cursor is walked twice, first to collect keys and then to build rows, so it stays
          // open until the second pass ends.
          val _cursor: Cursor = query(db, _statement, true, null)
          try {
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfUserAction: Int = getColumnIndexOrThrow(_cursor, "user_action")
            val _cursorIndexOfExpiryInSeconds: Int = getColumnIndexOrThrow(_cursor, "expiry_in_seconds")
            val _cursorIndexOfFetchTimeInSeconds: Int = getColumnIndexOrThrow(_cursor, "fetch_time_in_seconds")
            val _cursorIndexOfIsSeen: Int = getColumnIndexOrThrow(_cursor, "is_seen")
            val _cursorIndexOfContentSourceConfig: Int = getColumnIndexOrThrow(_cursor, "ad_config_content_source_config")
            // Maps each screen set id to the list its screens are added to; LongSparseArray holds
            // the long keys without boxing them.
            val _collectionScreens: LongSparseArray<ArrayList<ScreenEntity>> = LongSparseArray<ArrayList<ScreenEntity>>()
            while (_cursor.moveToNext()) {
              val _tmpKey: Long = _cursor.getLong(_cursorIndexOfId)
              if (!_collectionScreens.containsKey(_tmpKey)) {
                _collectionScreens.put(_tmpKey, ArrayList<ScreenEntity>())
              }
            }
            // Rewinds to before the first row so the second loop starts again from the top.
            _cursor.moveToPosition(-1)
            // Runs on the same thread and in the same transaction, and fills every list before any
            // ScreenSetWithScreens is built.
            fetchRelations(_collectionScreens)
            val _result: MutableList<ScreenSetWithScreens> = ArrayList<ScreenSetWithScreens>(_cursor.getCount())
            while (_cursor.moveToNext()) {
              val _tmpId: Long = _cursor.getLong(_cursorIndexOfId)
              val _tmpUserAction: String = _cursor.getString(_cursorIndexOfUserAction)
              val _tmpExpiryInSeconds: Int = _cursor.getInt(_cursorIndexOfExpiryInSeconds)
              val _tmpFetchTimeInSeconds: Long = _cursor.getLong(_cursorIndexOfFetchTimeInSeconds)
              val _tmpIsSeen: Boolean = _cursor.getInt(_cursorIndexOfIsSeen) != 0
              // Rebuilds the embedded ad config from its single column.
              val _tmpAdConfig: AdConfigEntity = AdConfigEntity(_cursor.getString(_cursorIndexOfContentSourceConfig))
              val _tmpScreenSet: ScreenSetEntity = ScreenSetEntity(_tmpId, _tmpUserAction, _tmpExpiryInSeconds,
                  _tmpFetchTimeInSeconds, _tmpIsSeen, _tmpAdConfig)
              // The first pass put every id read here into the map, so this lookup finds a list; a
              // set without screens gets an empty one.
              val _tmpScreensCollection: ArrayList<ScreenEntity> = checkNotNull(_collectionScreens.get(_tmpId))
              _result.add(ScreenSetWithScreens(_tmpScreenSet, _tmpScreensCollection))
            }
            // Marked successful only after both passes are complete; the read itself changes
            // nothing.
            db.setTransactionSuccessful()
            return _result
          } finally {
            _cursor.close()
            _statement.release()
          }
        } finally {
          db.endTransaction()
        }
      }
    })
  }

  /**
   * Fills each list in [_map] with the screens whose screen_set_id is its key. Maps larger than
   * Room's bind-parameter limit are fetched in chunks.
   */
  fun fetchRelations(_map: LongSparseArray<ArrayList<ScreenEntity>>) {
    // An empty map means no screen sets were read, so no query is issued.
    if (_map.isEmpty()) {
      return
    }
    // A single IN list may not have more placeholders than this limit, which Room sets at 999.
    // recursiveFetchLongSparseArray splits the map into pieces within the limit, for example 1500
    // keys into 999 and 501, and passes each piece to the given callback.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      recursiveFetchLongSparseArray(_map, true,
          ContentMixTask(this, 1) as (LongSparseArray<ArrayList<ScreenEntity>>) -> Unit)
      return
    }
    // Builds one query whose IN list matches the map size, for example IN (?,?,?) for three sets,
    // with each placeholder bound to a set id in key order.
    val _stringBuilder: StringBuilder = newStringBuilder()
    _stringBuilder.append("SELECT `screenId`,`screen_set_id`,`is_seen`,`is_content_fetched`,`layout_default_mpu_item_type_`,`layout_default_mpu_content_directives`,`layout_default_banner_item_type_`,`layout_default_banner_content_directives`,`layout_carousel_single_item_item_type_`,`layout_carousel_single_item_content_directives` FROM `screen` WHERE `screen_set_id` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _inputSize)
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      _stmt.bindLong(_argIndex, _map.keyAt(i))
      _argIndex++
    }
    // No transaction is opened here; getUnseenScreenSets calls this from inside its own
    // transaction.
    val _cursor: Cursor = query(db, _stmt, false, null)
    try {
      val _itemKeyIndex: Int = getColumnIndex(_cursor, "screen_set_id")
      // Without the key column, no screen can be matched to a set, so the lists are left as they
      // were.
      if (_itemKeyIndex == -1) {
        return
      }
      while (_cursor.moveToNext()) {
        val _tmpKey: Long = _cursor.getLong(_itemKeyIndex)
        // Keeps only rows whose set is in this map; any other row is skipped.
        val _tmpRelation: ArrayList<ScreenEntity>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          // Positions follow the SELECT column order above: 0 screenId, 1 screen_set_id, 2
          // is_seen, 3 is_content_fetched, then type and directives pairs at 4-5, 6-7 and 8-9 for
          // defaultMpu, defaultBanner and carouselSingleItem, so reordering that SELECT breaks
          // these reads.
          val _tmpDefaultMpu: ScreenItemEntity =
              ScreenItemEntity(stringToLayoutItemType(_cursor.getString(4)), _cursor.getString(5))
          val _tmpDefaultBanner: ScreenItemEntity =
              ScreenItemEntity(stringToLayoutItemType(_cursor.getString(6)), _cursor.getString(7))
          val _tmpCarouselSingleItem: ScreenItemEntity =
              ScreenItemEntity(stringToLayoutItemType(_cursor.getString(8)), _cursor.getString(9))
          val _tmpLayout: ScreenLayoutEntity = ScreenLayoutEntity(_tmpDefaultMpu, _tmpDefaultBanner, _tmpCarouselSingleItem)
          // The two flags come back as 0 or 1 integers, and any nonzero value reads as true.
          _tmpRelation.add(ScreenEntity(_cursor.getLong(0), _cursor.getLong(1), _cursor.getInt(2) != 0,
              _cursor.getInt(3) != 0, _tmpLayout))
        }
      }
    } finally {
      _cursor.close()
      _stmt.release()
    }
  }

  /**
   * This when is exhaustive over the enum, so adding a LayoutItemTypeEntity value fails to compile
   * here until it gets a name. stringToLayoutItemType needs the same name added, or rows holding
   * the new value cannot be read.
   */
  private fun layoutItemTypeToString(_value: LayoutItemTypeEntity): String = when (_value) {
    LayoutItemTypeEntity.MPU -> "MPU"
    LayoutItemTypeEntity.BANNER -> "BANNER"
    LayoutItemTypeEntity.INVALID -> "INVALID"
    LayoutItemTypeEntity.CUSTOM_BANNER -> "CUSTOM_BANNER"
    LayoutItemTypeEntity.DOUBLE_CARD -> "DOUBLE_CARD"
  }

  /**
   * Any stored text outside these five names throws IllegalArgumentException, which propagates out
   * of fetchRelations and fails the whole getUnseenScreenSets call.
   */
  private fun stringToLayoutItemType(_value: String): LayoutItemTypeEntity = when (_value) {
    "MPU" -> LayoutItemTypeEntity.MPU
    "BANNER" -> LayoutItemTypeEntity.BANNER
    "INVALID" -> LayoutItemTypeEntity.INVALID
    "CUSTOM_BANNER" -> LayoutItemTypeEntity.CUSTOM_BANNER
    "DOUBLE_CARD" -> LayoutItemTypeEntity.DOUBLE_CARD
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }
}
