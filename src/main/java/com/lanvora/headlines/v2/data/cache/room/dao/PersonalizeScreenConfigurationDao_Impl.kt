/*
 * Implements the personalize screen DAO. An insertion adapter binds the six entity fields to an
 * INSERT OR REPLACE that runs inside a write transaction. The read maps the first cursor row, if
 * there is one, back into an entity outside a transaction. Both directions depend on the same
 * column names and the same field order.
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
import com.lanvora.headlines.v2.data.cache.room.entities.personalize.PersonalizeScreenConfigurationEntity
import java.util.concurrent.Callable

/**
 * Room access to the personalize_screen_configuration table, which holds one row.
 */
class PersonalizeScreenConfigurationDao_Impl(
  database: RoomDatabase
) : PersonalizeScreenConfigurationDao {
  internal val db: RoomDatabase
  /**
   * Created once in init and shared by every insert() call.
   */
  internal val insertionAdapter: EntityInsertionAdapter<PersonalizeScreenConfigurationEntity>
  init {
    this.db = database
    this.insertionAdapter = object : EntityInsertionAdapter<PersonalizeScreenConfigurationEntity>(database) {
      // OR REPLACE: the row with the same id is replaced whole.
      override fun createQuery(): String =
          "INSERT OR REPLACE INTO `personalize_screen_configuration` (`id`,`title`,`description`,`minimumTopicsSelected`,`action_button_label`,`action_button_url`) VALUES (?,?,?,?,?,?)"

      // Slots 1 to 6 must line up with the column list in createQuery().
      override fun bind(statement: SupportSQLiteStatement, entity: PersonalizeScreenConfigurationEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindString(2, entity.title)
        statement.bindString(3, entity.description)
        // Ints are bound as longs, and getInt reads them back, so any Int value round-trips
        // unchanged.
        statement.bindLong(4, entity.minimumTopicsSelected.toLong())
        statement.bindString(5, entity.actionButtonLabel)
        statement.bindString(6, entity.actionButtonUrl)
      }
    }
  }

  /**
   * If the adapter throws, the missing setTransactionSuccessful() makes endTransaction() roll
   * back.
   */
  override suspend fun insert(personalizeScreenConfiguration: PersonalizeScreenConfigurationEntity): Unit = CoroutinesRoom.execute(db, true, object : Callable<Unit> {
    override fun call() {
      db.beginTransaction()
      try {
        insertionAdapter.insert(personalizeScreenConfiguration)
        db.setTransactionSuccessful()
      } finally {
        db.endTransaction()
      }
    }
  })

  /**
   * Returns the stored configuration, or null when none has been cached yet.
   */
  override suspend fun getPersonalizeScreenConfiguration(): PersonalizeScreenConfigurationEntity? {
    val _sql: String = "SELECT * FROM personalize_screen_configuration LIMIT 1"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    // false: a plain read that takes no transaction.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, object : Callable<PersonalizeScreenConfigurationEntity?> {
      override fun call(): PersonalizeScreenConfigurationEntity? {
        val _cursor: Cursor = query(db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
          val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
          // Unlike the other columns this name is camelCase, so the lookup string must match it
          // exactly or getColumnIndexOrThrow throws.
          val _cursorIndexOfMinimumTopicsSelected: Int = getColumnIndexOrThrow(_cursor, "minimumTopicsSelected")
          val _cursorIndexOfActionButtonLabel: Int = getColumnIndexOrThrow(_cursor, "action_button_label")
          val _cursorIndexOfActionButtonUrl: Int = getColumnIndexOrThrow(_cursor, "action_button_url")
          val _result: PersonalizeScreenConfigurationEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: Int
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpTitle: String
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
            val _tmpDescription: String
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
            val _tmpMinimumTopicsSelected: Int
            _tmpMinimumTopicsSelected = _cursor.getInt(_cursorIndexOfMinimumTopicsSelected)
            val _tmpActionButtonLabel: String
            _tmpActionButtonLabel = _cursor.getString(_cursorIndexOfActionButtonLabel)
            val _tmpActionButtonUrl: String
            _tmpActionButtonUrl = _cursor.getString(_cursorIndexOfActionButtonUrl)
            // Constructor arguments are positional and follow the entity's parameter order.
            _result = PersonalizeScreenConfigurationEntity(_tmpId, _tmpTitle, _tmpDescription, _tmpMinimumTopicsSelected, _tmpActionButtonLabel, _tmpActionButtonUrl)
          } else {
            _result = null
          }
          return _result
        } finally {
          // Runs on success and after a thrown lookup alike, freeing the cursor and returning the
          // statement to Room's pool.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

}
