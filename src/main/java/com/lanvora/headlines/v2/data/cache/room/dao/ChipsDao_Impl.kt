/*
 * Implements ChipsDao over Room's insertion adapter and a shared delete statement. Each write runs
 * in its own transaction through CoroutinesRoom.execute, and reads map cursor rows back to
 * ChipEntity by column name. The gradient colour list crosses into and out of the table as JSON
 * text through a private DBTypeConverters instance. replaceAll runs the interface's default body
 * inside withTransaction, so its delete and insert commit together.
 */
package com.lanvora.headlines.v2.data.cache.room.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement
import com.lanvora.headlines.v2.data.cache.room.DBTypeConverters
import com.lanvora.headlines.v2.data.cache.room.entities.chips.ChipEntity
import java.util.concurrent.Callable

/**
 * Room access to the chips table. Gradient colours are stored as JSON text.
 */
class ChipsDao_Impl(
  database: RoomDatabase
) : ChipsDao {
  internal val db: RoomDatabase
  /**
   * Used only for the gradient colour column: a list of the two strings a and b is written as
   * ["a","b"] and read back as the same two strings.
   */
  internal val dBTypeConverters: DBTypeConverters = DBTypeConverters()
  internal val insertionAdapter: EntityInsertionAdapter<ChipEntity>
  internal val deleteAllStatement: SharedSQLiteStatement
  init {
    this.db = database
    this.insertionAdapter = object : EntityInsertionAdapter<ChipEntity>(database) {
      // OR REPLACE: a chip with a stored id replaces that row.
      override fun createQuery(): String =
          "INSERT OR REPLACE INTO `chips` (`id`,`imageUrl`,`title`,`url`,`showOnLockscreen`,`gradientColorList`) VALUES (?,?,?,?,?,?)"

      override fun bind(statement: SupportSQLiteStatement, entity: ChipEntity) {
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.imageUrl)
        statement.bindString(3, entity.title)
        statement.bindString(4, entity.url)
        // SQLite has no boolean type, so true is stored as 1 and false as 0; getChips reads any
        // nonzero value back as true.
        val _tmp: Int = if (entity.showOnLockscreen) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        val _tmp_1: String = dBTypeConverters.fromGradientColorList(entity.gradientColorList)
        statement.bindString(6, _tmp_1)
      }
    }

    this.deleteAllStatement = object : SharedSQLiteStatement(database) {
      override fun createQuery(): String = "DELETE FROM chips"
    }
  }

  /**
   * The true flag tells Room this callable opens a transaction. The explicit begin and end make
   * the whole list one unit, so if any row fails, none of the rows are kept.
   */
  override suspend fun insertAll(chips: List<ChipEntity>): Unit = CoroutinesRoom.execute(db, true, object : Callable<Unit> {
    override fun call() {
      db.beginTransaction()
      try {
        insertionAdapter.insert(chips)
        db.setTransactionSuccessful()
      } finally {
        db.endTransaction()
      }
    }
  })

  override suspend fun getChips(): List<ChipEntity> {
    val _sql: String = "SELECT * FROM chips"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    // Runs as a plain read outside any transaction. The pooled query object is released in the
    // finally block, after the cursor closes.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, object : Callable<List<ChipEntity>> {
      override fun call(): List<ChipEntity> {
        val _cursor: Cursor = query(db, _statement, false, null)
        try {
          // Columns are looked up by name, so their order in the table does not matter; a column
          // that is missing throws IllegalArgumentException before any row is read.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfImageUrl: Int = getColumnIndexOrThrow(_cursor, "imageUrl")
          val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
          val _cursorIndexOfUrl: Int = getColumnIndexOrThrow(_cursor, "url")
          val _cursorIndexOfShowOnLockscreen: Int = getColumnIndexOrThrow(_cursor, "showOnLockscreen")
          val _cursorIndexOfGradientColorList: Int = getColumnIndexOrThrow(_cursor, "gradientColorList")
          val _result: MutableList<ChipEntity> = ArrayList<ChipEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: ChipEntity
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpImageUrl: String
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl)
            val _tmpTitle: String
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
            val _tmpUrl: String
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl)
            val _tmpShowOnLockscreen: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfShowOnLockscreen)
            _tmpShowOnLockscreen = _tmp != 0
            val _tmpGradientColorList: List<String>
            // A NULL gradient column becomes null here and then an empty list through
            // toGradientColorList, so a row with no stored colours still loads instead of failing.
            val _tmp_1: String?
            if (_cursor.isNull(_cursorIndexOfGradientColorList)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfGradientColorList)
            }
            _tmpGradientColorList = dBTypeConverters.toGradientColorList(_tmp_1)
            _item = ChipEntity(_tmpId, _tmpImageUrl, _tmpTitle, _tmpUrl, _tmpShowOnLockscreen, _tmpGradientColorList)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  override suspend fun deleteAll(): Unit = CoroutinesRoom.execute(db, true, object : Callable<Unit> {
    override fun call() {
      // The shared statement is compiled once and reused. acquire hands it out, and the outer
      // finally gives it back even when the delete throws.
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
   * Deletes every chip and inserts the given ones in one transaction.
   */
  override suspend fun replaceAll(chips: List<ChipEntity>): Unit = db.withTransaction {
    // Runs the interface's default body. The transactions opened by its deleteAll and insertAll
    // nest inside this one, so the table is never committed empty when the insert fails.
    super.replaceAll(chips)
  }

}
