/*
 * Implements the landing page DAO by binding entity fields to SQL parameters on the way in and
 * reading named cursor columns back into a LandingPageEntity on the way out. insert() runs the
 * insertion adapter inside a write transaction through CoroutinesRoom.
 * getLandingPageConfiguration() runs a read outside a transaction and builds at most one entity
 * from the first cursor row. The item list goes through DBTypeConverters in both directions, so
 * listToString and stringToList must stay inverse for a saved list to read back unchanged.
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
import com.lanvora.headlines.v2.data.cache.room.DBTypeConverters
import com.lanvora.headlines.v2.data.cache.room.entities.landing.LandingPageEntity
import java.util.concurrent.Callable

/**
 * Room access to the landing_configuration table, which holds one row.
 */
class LandingPageConfigurationDao_Impl(
  database: RoomDatabase
) : LandingPageConfigurationDao {
  internal val db: RoomDatabase
  /**
   * One converter instance serves both bind() on insert and the cursor read, turning the item list
   * into one string column and back.
   */
  internal val dBTypeConverters: DBTypeConverters = DBTypeConverters()
  internal val insertionAdapter: EntityInsertionAdapter<LandingPageEntity>
  init {
    this.db = database
    // Built once in init and shared by every insert() call.
    this.insertionAdapter = object : EntityInsertionAdapter<LandingPageEntity>(database) {
      // OR REPLACE: the row with the same id is replaced whole.
      override fun createQuery(): String =
          "INSERT OR REPLACE INTO `landing_configuration` (`id`,`header_description`,`welcome_image_url`,`list_item`,`video_url`,`background_animation_url`,`foreground_animation_url`,`footer_description`,`text_animation_url`,`text_animation_text`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      // Parameter positions 1 to 10 follow the column order in createQuery(), so a new column
      // needs the SQL and these indices changed together.
      override fun bind(statement: SupportSQLiteStatement, entity: LandingPageEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindString(2, entity.headerDescription)
        statement.bindString(3, entity.welcomeImageUrl)
        // list_item stores the whole list as the single string that listToString returns.
        val _tmp: String = dBTypeConverters.listToString(entity.listItems)
        statement.bindString(4, _tmp)
        statement.bindString(5, entity.videoUrl)
        statement.bindString(6, entity.backgroundAnimationUrl)
        statement.bindString(7, entity.foregroundAnimationUrl)
        statement.bindString(8, entity.footerDescription)
        // Only the two text animation fields may be null, and they get SQL NULL: an entity with
        // textAnimationUrl null and textAnimationText "Hi" binds slot 9 as NULL and slot 10 as
        // "Hi".
        if (entity.textAnimationUrl == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, entity.textAnimationUrl)
        }
        if (entity.textAnimationText == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, entity.textAnimationText)
        }
      }
    }
  }

  /**
   * Runs on Room's write path; if the adapter throws, setTransactionSuccessful() is skipped and
   * endTransaction() rolls the insert back before the exception reaches the caller.
   */
  override suspend fun insert(landingPage: LandingPageEntity): Unit = CoroutinesRoom.execute(db, true, object : Callable<Unit> {
    override fun call() {
      db.beginTransaction()
      try {
        insertionAdapter.insert(landingPage)
        db.setTransactionSuccessful()
      } finally {
        db.endTransaction()
      }
    }
  })

  /**
   * Returns the stored configuration, or null when none has been cached yet.
   */
  override suspend fun getLandingPageConfiguration(): LandingPageEntity? {
    val _sql: String = "SELECT * FROM landing_configuration LIMIT 1"
    // No arguments are bound, so the statement is acquired with zero parameter slots.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    // false marks this as a read that takes no transaction.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, object : Callable<LandingPageEntity?> {
      override fun call(): LandingPageEntity? {
        val _cursor: Cursor = query(db, _statement, false, null)
        try {
          // Each lookup throws if the table lacks that column, so a schema that drifts from these
          // names fails here rather than returning partial data.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfHeaderDescription: Int = getColumnIndexOrThrow(_cursor, "header_description")
          val _cursorIndexOfWelcomeImageUrl: Int = getColumnIndexOrThrow(_cursor, "welcome_image_url")
          val _cursorIndexOfListItems: Int = getColumnIndexOrThrow(_cursor, "list_item")
          val _cursorIndexOfVideoUrl: Int = getColumnIndexOrThrow(_cursor, "video_url")
          val _cursorIndexOfBackgroundAnimationUrl: Int = getColumnIndexOrThrow(_cursor, "background_animation_url")
          val _cursorIndexOfForegroundAnimationUrl: Int = getColumnIndexOrThrow(_cursor, "foreground_animation_url")
          val _cursorIndexOfFooterDescription: Int = getColumnIndexOrThrow(_cursor, "footer_description")
          val _cursorIndexOfTextAnimationUrl: Int = getColumnIndexOrThrow(_cursor, "text_animation_url")
          val _cursorIndexOfTextAnimationText: Int = getColumnIndexOrThrow(_cursor, "text_animation_text")
          val _result: LandingPageEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: Int
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpHeaderDescription: String
            _tmpHeaderDescription = _cursor.getString(_cursorIndexOfHeaderDescription)
            val _tmpWelcomeImageUrl: String
            _tmpWelcomeImageUrl = _cursor.getString(_cursorIndexOfWelcomeImageUrl)
            val _tmpListItems: List<String>
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfListItems)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfListItems)
            }
            _tmpListItems = dBTypeConverters.stringToList(_tmp)
            val _tmpVideoUrl: String
            _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl)
            val _tmpBackgroundAnimationUrl: String
            _tmpBackgroundAnimationUrl = _cursor.getString(_cursorIndexOfBackgroundAnimationUrl)
            val _tmpForegroundAnimationUrl: String
            _tmpForegroundAnimationUrl = _cursor.getString(_cursorIndexOfForegroundAnimationUrl)
            val _tmpFooterDescription: String
            _tmpFooterDescription = _cursor.getString(_cursorIndexOfFooterDescription)
            val _tmpTextAnimationUrl: String?
            if (_cursor.isNull(_cursorIndexOfTextAnimationUrl)) {
              _tmpTextAnimationUrl = null
            } else {
              _tmpTextAnimationUrl = _cursor.getString(_cursorIndexOfTextAnimationUrl)
            }
            val _tmpTextAnimationText: String?
            if (_cursor.isNull(_cursorIndexOfTextAnimationText)) {
              _tmpTextAnimationText = null
            } else {
              _tmpTextAnimationText = _cursor.getString(_cursorIndexOfTextAnimationText)
            }
            // Arguments are positional and must follow the entity constructor's parameter order.
            _result = LandingPageEntity(_tmpId, _tmpHeaderDescription, _tmpWelcomeImageUrl, _tmpListItems, _tmpVideoUrl, _tmpBackgroundAnimationUrl, _tmpForegroundAnimationUrl, _tmpFooterDescription, _tmpTextAnimationUrl, _tmpTextAnimationText)
          } else {
            _result = null
          }
          return _result
        } finally {
          // Closing the cursor and releasing the statement happen even when a column lookup
          // throws, and the release returns the statement to Room's pool.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

}
