/*
 * Implements the privacy DAO over a table whose three columns hold a flattened
 * StateSuppressionEntity. insert() and deleteAll() each run inside a write transaction, and
 * getPrivacyConfiguration() reads the first row outside one. replace() wraps deleteAll() followed
 * by insert() in one withTransaction block, so both steps commit or roll back together.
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
import com.lanvora.headlines.v2.data.cache.room.entities.privacy.PrivacyConfigurationEntity
import com.lanvora.headlines.v2.data.cache.room.entities.privacy.StateSuppressionEntity
import java.util.concurrent.Callable

/**
 * Room access to the privacy_configuration table. Its key spans all three columns, so a write with
 * other values adds a row instead of replacing one; replace() clears the table first.
 */
class PrivacyConfigurationDao_Impl(
  database: RoomDatabase
) : PrivacyConfigurationDao {
  internal val db: RoomDatabase
  internal val insertionAdapter: EntityInsertionAdapter<PrivacyConfigurationEntity>
  /**
   * Shared statement with no parameters, acquired and released around each deleteAll() call.
   */
  internal val deleteAllStatement: SharedSQLiteStatement
  init {
    this.db = database
    this.insertionAdapter = object : EntityInsertionAdapter<PrivacyConfigurationEntity>(database) {
      // Because the key covers every column, OR REPLACE only overwrites an identical row: (true,
      // 1000, "EU") followed by (true, 2000, "EU") leaves two rows.
      override fun createQuery(): String =
          "INSERT OR REPLACE INTO `privacy_configuration` (`state_suppression_do_not_sell_data`,`state_suppression_expiry_time_in_millis`,`state_suppression_region`) VALUES (?,?,?)"

      override fun bind(statement: SupportSQLiteStatement, entity: PrivacyConfigurationEntity) {
        val _tmpStateSuppression: StateSuppressionEntity = entity.stateSuppression
        // SQLite has no boolean type, so the flag is stored as 1 or 0.
        val _tmp: Int = if (_tmpStateSuppression.doNotSellData) 1 else 0
        statement.bindLong(1, _tmp.toLong())
        statement.bindLong(2, _tmpStateSuppression.expiryTimeInMillis)
        statement.bindString(3, _tmpStateSuppression.region)
      }
    }

    this.deleteAllStatement = object : SharedSQLiteStatement(database) {
      override fun createQuery(): String = "DELETE FROM privacy_configuration"
    }
  }

  /**
   * A throw skips setTransactionSuccessful(), so endTransaction() rolls the insert back.
   */
  override suspend fun insert(privacyConfiguration: PrivacyConfigurationEntity): Unit = CoroutinesRoom.execute(db, true, object : Callable<Unit> {
    override fun call() {
      db.beginTransaction()
      try {
        insertionAdapter.insert(privacyConfiguration)
        db.setTransactionSuccessful()
      } finally {
        db.endTransaction()
      }
    }
  })

  /**
   * Returns the stored configuration, or null when none has been cached yet.
   */
  override suspend fun getPrivacyConfiguration(): PrivacyConfigurationEntity? {
    val _sql: String = "SELECT * FROM privacy_configuration LIMIT 1"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(db, false, _cancellationSignal, object : Callable<PrivacyConfigurationEntity?> {
      override fun call(): PrivacyConfigurationEntity? {
        val _cursor: Cursor = query(db, _statement, false, null)
        try {
          val _cursorIndexOfStateSuppressionDoNotSellData: Int = getColumnIndexOrThrow(_cursor, "state_suppression_do_not_sell_data")
          val _cursorIndexOfStateSuppressionExpiryTimeInMillis: Int = getColumnIndexOrThrow(_cursor, "state_suppression_expiry_time_in_millis")
          val _cursorIndexOfStateSuppressionRegion: Int = getColumnIndexOrThrow(_cursor, "state_suppression_region")
          val _result: PrivacyConfigurationEntity?
          if (_cursor.moveToFirst()) {
            val _tmpStateSuppression: StateSuppressionEntity
            val _tmpStateSuppressionDoNotSellData: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfStateSuppressionDoNotSellData)
            // Any non-zero value reads as true; a stored 1 reads true and 0 reads false.
            _tmpStateSuppressionDoNotSellData = _tmp != 0
            val _tmpStateSuppressionExpiryTimeInMillis: Long
            _tmpStateSuppressionExpiryTimeInMillis = _cursor.getLong(_cursorIndexOfStateSuppressionExpiryTimeInMillis)
            val _tmpStateSuppressionRegion: String
            _tmpStateSuppressionRegion = _cursor.getString(_cursorIndexOfStateSuppressionRegion)
            // The three prefixed columns are regrouped into the embedded StateSuppressionEntity
            // before it is wrapped.
            _tmpStateSuppression = StateSuppressionEntity(_tmpStateSuppressionDoNotSellData, _tmpStateSuppressionExpiryTimeInMillis, _tmpStateSuppressionRegion)
            _result = PrivacyConfigurationEntity(_tmpStateSuppression)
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

  override suspend fun deleteAll(): Unit = CoroutinesRoom.execute(db, true, object : Callable<Unit> {
    override fun call() {
      // The statement is taken before the transaction starts and handed back in the outer finally,
      // even if the delete fails.
      val _stmt: SupportSQLiteStatement = deleteAllStatement.acquire()
      try {
        db.beginTransaction()
        try {
          // The count of deleted rows is not used; on an empty table the delete removes nothing.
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
   * Deletes every row and inserts the given configuration in one transaction.
   */
  override suspend fun replace(privacyConfiguration: PrivacyConfigurationEntity): Unit = db.withTransaction {
    // Calls the interface's default body, so deleteAll() and insert() join this outer transaction,
    // and if insert throws the delete is rolled back too.
    super.replace(privacyConfiguration)
  }

}
