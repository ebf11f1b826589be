/*
 * Implements EventDao on a RoomDatabase. Writes go through CoroutinesRoom.execute marked as in a
 * transaction and wrap their statement in one; reads run with a cancellation signal and map cursor
 * rows to EventEntity. Inserts and oldest-first deletes reuse statements prepared once, while
 * deleteByIds builds its SQL on each call to fit the number of ids.
 */
package com.lanvora.analytics.backend.data.cache.room

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.newStringBuilder
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

/**
 * Room access to the events table.
 */
class EventDao_Impl(
  database: RoomDatabase
) : EventDao {
  private val db: RoomDatabase = database
  /**
   * Prepared once; each insert binds the entity in column order id, name, timestamp, params.
   */
  private val insertionAdapter: EntityInsertionAdapter<EventEntity> = object : EntityInsertionAdapter<EventEntity>(database) {
    // id 0 lets SQLite assign the next id.
    override fun createQuery(): String =
        "INSERT OR ABORT INTO `events` (`id`,`name`,`timestamp_in_millis`,`params`) VALUES (nullif(?, 0),?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: EventEntity) {
      statement.bindLong(1, entity.id)
      statement.bindString(2, entity.name)
      statement.bindLong(3, entity.timestampInMillis)
      statement.bindString(4, entity.params)
    }
  }
  /**
   * Reused across calls: deleteOldest acquires it and hands it back with release.
   */
  private val deleteOldestStatement: SharedSQLiteStatement = object : SharedSQLiteStatement(database) {
    override fun createQuery(): String = "DELETE FROM events WHERE id IN (SELECT id FROM events ORDER BY id LIMIT ?)"
  }

  override suspend fun insert(event: EventEntity): Unit = CoroutinesRoom.execute(db, true, object : Callable<Unit> {
    override fun call() {
      // INSERT OR ABORT throws on a conflict, so setTransactionSuccessful is skipped and
      // endTransaction rolls the insert back.
      db.beginTransaction()
      try {
        insertionAdapter.insert(event)
        db.setTransactionSuccessful()
      } finally {
        db.endTransaction()
      }
    }
  })

  override suspend fun getOldest(limit: Int): List<EventEntity> {
    // Taken from Room's pool with one bind slot and released in the finally below once the cursor
    // has been read.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM events ORDER BY id LIMIT ?", 1)
    _statement.bindLong(1, limit.toLong())
    // Lets cancelling the calling coroutine cancel the query.
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(db, false, _cancellationSignal, object : Callable<List<EventEntity>> {
      override fun call(): List<EventEntity> {
        val _cursor: Cursor = query(db, _statement, false, null)
        try {
          // Column indexes are looked up by name once, before the loop, and each row is then read
          // by index.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfTimestampInMillis: Int = getColumnIndexOrThrow(_cursor, "timestamp_in_millis")
          val _cursorIndexOfParams: Int = getColumnIndexOrThrow(_cursor, "params")
          // Sized from the cursor's count; an empty table gives an empty list, never null.
          val _result: MutableList<EventEntity> = ArrayList<EventEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            _result.add(EventEntity(_cursor.getLong(_cursorIndexOfId), _cursor.getString(_cursorIndexOfName),
                _cursor.getLong(_cursorIndexOfTimestampInMillis), _cursor.getString(_cursorIndexOfParams)))
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  override suspend fun deleteByIds(ids: List<Long>): Unit = CoroutinesRoom.execute(db, true, object : Callable<Unit> {
    override fun call() {
      val _stringBuilder: StringBuilder = newStringBuilder()
      _stringBuilder.append("DELETE FROM events WHERE id IN (")
      // One ? per id, so three ids give IN (?,?,?); binding starts at index 1, as SQLite requires.
      appendPlaceholders(_stringBuilder, ids.size)
      _stringBuilder.append(")")
      val _stmt: SupportSQLiteStatement = db.compileStatement(_stringBuilder.toString())
      var _argIndex = 1
      for (_item in ids) {
        _stmt.bindLong(_argIndex, _item)
        _argIndex++
      }
      db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        db.setTransactionSuccessful()
      } finally {
        db.endTransaction()
      }
    }
  })

  override suspend fun count(): Int {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM events", 0)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(db, false, _cancellationSignal, object : Callable<Int> {
      override fun call(): Int {
        val _cursor: Cursor = query(db, _statement, false, null)
        try {
          // COUNT(*) returns one row; the 0 covers a cursor with none.
          return if (_cursor.moveToFirst()) _cursor.getInt(0) else 0
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  override suspend fun deleteOldest(count: Int): Unit = CoroutinesRoom.execute(db, true, object : Callable<Unit> {
    override fun call() {
      // The shared statement goes back in the outer finally even when the delete throws, so the
      // next call can reuse it.
      val _stmt: SupportSQLiteStatement = deleteOldestStatement.acquire()
      _stmt.bindLong(1, count.toLong())
      try {
        db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          db.setTransactionSuccessful()
        } finally {
          db.endTransaction()
        }
      } finally {
        deleteOldestStatement.release(_stmt)
      }
    }
  })
}
