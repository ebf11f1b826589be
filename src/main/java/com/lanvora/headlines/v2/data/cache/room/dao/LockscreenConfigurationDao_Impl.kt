/*
 * Implements the lockscreen DAO by handing row binding and cursor reading to separate adapter and
 * callable classes. Those classes get this DAO's private database, converters and enum mappings
 * through the companion's static accessors. Inserts and updates each run their adapter inside a
 * write transaction via CoroutinesRoom, while the read runs outside a transaction. The three enums
 * are stored as their constant names and parsed back by exact string match.
 */
package com.lanvora.headlines.v2.data.cache.room.dao

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import com.lanvora.headlines.v2.data.cache.room.DBTypeConverters
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.ColorSchemeEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.LayoutVariantEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.LockscreenConfigurationEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.UnlockTypeEntity
import java.util.concurrent.Callable

/**
 * Room implementation of [LockscreenConfigurationDao]. The row layout lives in
 * LockscreenConfigurationInsertionAdapter, LockscreenConfigurationUpdateAdapter and
 * LockscreenConfigurationQueryWithFinalizer, which reach the database, the converters and the
 * enum mappings through the companion accessors.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION"])
class LockscreenConfigurationDao_Impl(
  __db: RoomDatabase,
) : LockscreenConfigurationDao {
  private val __db: RoomDatabase

  private val __insertionAdapterOfLockscreenConfigurationEntity: EntityInsertionAdapter<LockscreenConfigurationEntity>

  private val __converters: DBTypeConverters = DBTypeConverters()

  private val __updateAdapterOfLockscreenConfigurationEntity: EntityDeletionOrUpdateAdapter<LockscreenConfigurationEntity>
  init {
    this.__db = __db
    // By the time these constructors run, __db and __converters, which is declared above init, are
    // already set, so the adapters may use the accessors at once.
    this.__insertionAdapterOfLockscreenConfigurationEntity = LockscreenConfigurationInsertionAdapter(this, __db)
    this.__updateAdapterOfLockscreenConfigurationEntity = LockscreenConfigurationUpdateAdapter(this, __db)
  }

  /**
   * If the adapter throws, the transaction ends without being marked successful and the insert
   * rolls back.
   */
  override suspend fun insertLockscreenConfiguration(lockscreenConfiguration: LockscreenConfigurationEntity): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfLockscreenConfigurationEntity.insert(lockscreenConfiguration)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Runs on the write path inside its own transaction, which is rolled back if handle() throws.
   */
  override suspend fun updateLockscreenConfiguration(lockscreenConfiguration: LockscreenConfigurationEntity): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    override fun call() {
      __db.beginTransaction()
      try {
        // handle() writes over the row matching the entity's primary key; with no match, no row
        // changes and no error is raised.
        __updateAdapterOfLockscreenConfigurationEntity.handle(lockscreenConfiguration)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  override suspend fun getLockscreenConfiguration(): LockscreenConfigurationEntity? {
    val _sql: String = "SELECT * FROM lockscreen_configuration LIMIT 1"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // Turning the cursor into an entity is left to LockscreenConfigurationQueryWithFinalizer,
    // which receives the acquired statement.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal,
        LockscreenConfigurationQueryWithFinalizer(this, _statement))
  }

  /**
   * The when is exhaustive, so adding a LayoutVariantEntity constant stops compilation until it is
   * mapped here and in the reverse function.
   */
  private fun __LayoutVariantEntity_enumToString(_value: LayoutVariantEntity): String = when (_value) {
    LayoutVariantEntity.DEFAULT -> "DEFAULT"
    LayoutVariantEntity.MPU_BOTTOM -> "MPU_BOTTOM"
    LayoutVariantEntity.DOUBLE_CARD_BOTTOM -> "DOUBLE_CARD_BOTTOM"
    LayoutVariantEntity.CUSTOM_BANNER_BOTTOM -> "CUSTOM_BANNER_BOTTOM"
  }

  /**
   * Matching is exact and case-sensitive: a stored "mpu_bottom" or any unknown name throws
   * IllegalArgumentException instead of falling back to DEFAULT, so renaming a constant makes old
   * rows unreadable unless the old string stays mapped.
   */
  private fun __LayoutVariantEntity_stringToEnum(_value: String): LayoutVariantEntity = when (_value) {
    "DEFAULT" -> LayoutVariantEntity.DEFAULT
    "MPU_BOTTOM" -> LayoutVariantEntity.MPU_BOTTOM
    "DOUBLE_CARD_BOTTOM" -> LayoutVariantEntity.DOUBLE_CARD_BOTTOM
    "CUSTOM_BANNER_BOTTOM" -> LayoutVariantEntity.CUSTOM_BANNER_BOTTOM
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Stored strings equal the constant names, e.g. DARK is saved as "DARK".
   */
  private fun __ColorSchemeEntity_enumToString(_value: ColorSchemeEntity): String = when (_value) {
    ColorSchemeEntity.UNSPECIFIED -> "UNSPECIFIED"
    ColorSchemeEntity.LIGHT -> "LIGHT"
    ColorSchemeEntity.DARK -> "DARK"
  }

  /**
   * Same exact-match rule: anything but the three names throws.
   */
  private fun __ColorSchemeEntity_stringToEnum(_value: String): ColorSchemeEntity = when (_value) {
    "UNSPECIFIED" -> ColorSchemeEntity.UNSPECIFIED
    "LIGHT" -> ColorSchemeEntity.LIGHT
    "DARK" -> ColorSchemeEntity.DARK
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  private fun __UnlockTypeEntity_enumToString(_value: UnlockTypeEntity): String = when (_value) {
    UnlockTypeEntity.SWIPE_UP -> "SWIPE_UP"
    UnlockTypeEntity.CLICK -> "CLICK"
  }

  /**
   * Only "SWIPE_UP" and "CLICK" parse; e.g. "SWIPE" throws IllegalArgumentException.
   */
  private fun __UnlockTypeEntity_stringToEnum(_value: String): UnlockTypeEntity = when (_value) {
    "SWIPE_UP" -> UnlockTypeEntity.SWIPE_UP
    "CLICK" -> UnlockTypeEntity.CLICK
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Static bridges that let the helper classes reach this instance's private database, converters
   * and mappings; each takes the DAO as an argument because those members belong to an instance.
   */
  companion object {
    @JvmStatic
    fun getDatabase(dao: LockscreenConfigurationDao_Impl): RoomDatabase = dao.__db

    @JvmStatic
    fun getConverters(dao: LockscreenConfigurationDao_Impl): DBTypeConverters = dao.__converters

    @JvmStatic
    fun layoutVariantEntityToString(dao: LockscreenConfigurationDao_Impl, value: LayoutVariantEntity): String =
        dao.__LayoutVariantEntity_enumToString(value)

    @JvmStatic
    fun stringToLayoutVariantEntity(dao: LockscreenConfigurationDao_Impl, value: String): LayoutVariantEntity =
        dao.__LayoutVariantEntity_stringToEnum(value)

    @JvmStatic
    fun colorSchemeEntityToString(dao: LockscreenConfigurationDao_Impl, value: ColorSchemeEntity): String =
        dao.__ColorSchemeEntity_enumToString(value)

    @JvmStatic
    fun stringToColorSchemeEntity(dao: LockscreenConfigurationDao_Impl, value: String): ColorSchemeEntity =
        dao.__ColorSchemeEntity_stringToEnum(value)

    @JvmStatic
    fun unlockTypeEntityToString(dao: LockscreenConfigurationDao_Impl, value: UnlockTypeEntity): String =
        dao.__UnlockTypeEntity_enumToString(value)

    @JvmStatic
    fun stringToUnlockTypeEntity(dao: LockscreenConfigurationDao_Impl, value: String): UnlockTypeEntity =
        dao.__UnlockTypeEntity_stringToEnum(value)
  }
}
