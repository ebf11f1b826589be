/*
 * Implements TopicsDao over a RoomDatabase, building one reusable insert adapter and one shared
 * delete statement in init. Each suspend method hands its work to CoroutinesRoom.execute as a
 * Callable. Writes commit only if setTransactionSuccessful is reached before endTransaction.
 * replaceAll runs the interface's default body inside withTransaction, so its delete and insert
 * join one outer transaction.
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
import com.lanvora.headlines.v2.data.cache.room.entities.settings.TopicEntity
import java.util.concurrent.Callable

/**
 * Room access to the topics table: the list of topics and which of them the user selected.
 */
class TopicsDao_Impl(
  database: RoomDatabase
) : TopicsDao {
  internal val db: RoomDatabase
  internal val insertionAdapter: EntityInsertionAdapter<TopicEntity>
  internal val deleteAllStatement: SharedSQLiteStatement
  init {
    this.db = database
    this.insertionAdapter = object : EntityInsertionAdapter<TopicEntity>(database) {
      // OR REPLACE: a topic with a stored id replaces that row, selection included.
      override fun createQuery(): String =
          "INSERT OR REPLACE INTO `topics` (`id`,`name`,`icon`,`is_selected`) VALUES (?,?,?,?)"

      // Binds in the INSERT's column order; isSelected is stored as 1 or 0 because SQLite has no
      // boolean type.
      override fun bind(statement: SupportSQLiteStatement, entity: TopicEntity) {
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.name)
        statement.bindString(3, entity.icon)
        val _tmp: Int = if (entity.isSelected) 1 else 0
        statement.bindLong(4, _tmp.toLong())
      }
    }

    // Lets the compiled DELETE be reused across deleteAll calls, which is why each call must
    // release it afterwards.
    this.deleteAllStatement = object : SharedSQLiteStatement(database) {
      override fun createQuery(): String = "DELETE FROM topics"
    }
  }

  /**
   * The explicit begin/end pair makes the whole list commit or roll back together, so one failing
   * row leaves none of the batch stored.
   */
  override suspend fun insertAll(topics: List<TopicEntity>): Unit = CoroutinesRoom.execute(db, true, object : Callable<Unit> {
    override fun call() {
      db.beginTransaction()
      try {
        insertionAdapter.insert(topics)
        db.setTransactionSuccessful()
      } finally {
        db.endTransaction()
      }
    }
  })

  override suspend fun getTopics(): List<TopicEntity> {
    val _sql: String = "SELECT * FROM topics"
    // No bind arguments, since the SQL has no placeholders; the pooled query is released in the
    // finally block.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(db, false, _cancellationSignal, object : Callable<List<TopicEntity>> {
      override fun call(): List<TopicEntity> {
        val _cursor: Cursor = query(db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfIcon: Int = getColumnIndexOrThrow(_cursor, "icon")
          val _cursorIndexOfIsSelected: Int = getColumnIndexOrThrow(_cursor, "is_selected")
          // An empty table yields an empty list, never null.
          val _result: MutableList<TopicEntity> = ArrayList<TopicEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: TopicEntity
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpIcon: String
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon)
            val _tmpIsSelected: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected)
            // Any non-zero value counts as selected: 1 reads as true, 0 as false.
            _tmpIsSelected = _tmp != 0
            _item = TopicEntity(_tmpId, _tmpName, _tmpIcon, _tmpIsSelected)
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
      // Released in the outer finally so the shared statement is freed even when the transaction
      // throws.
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
   * Deletes every topic and inserts the given ones in one transaction.
   */
  override suspend fun replaceAll(topics: List<TopicEntity>): Unit = db.withTransaction {
    // If insertAll throws here, the outer transaction also rolls back the delete, leaving the old
    // topics in place.
    super.replaceAll(topics)
  }

}
