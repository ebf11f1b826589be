/*
 * Implements the onboarding DAO by wrapping separately defined insert and update adapters and a
 * read callable, each given this DAO. Every write runs its adapter inside a write transaction via
 * CoroutinesRoom. The read acquires a statement with no arguments and runs outside a transaction.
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
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.OnboardingConfigurationEntity
import java.util.concurrent.Callable

/**
 * Room implementation of [OnboardingConfigurationDao]. The row layout lives in
 * OnboardingConfigurationInsertAdapter, OnboardingConfigurationUpdateAdapter and
 * OnboardingConfigurationCallable, which read [__db] and [__converters] from this class.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
class OnboardingConfigurationDao_Impl(
  __db: RoomDatabase,
) : OnboardingConfigurationDao {
  /**
   * Internal rather than private so the helper classes, which live outside this class, can read
   * it.
   */
  internal val __db: RoomDatabase

  internal val __converters: DBTypeConverters = DBTypeConverters()

  private val __insertionAdapterOfOnboardingConfigurationEntity: EntityInsertionAdapter<OnboardingConfigurationEntity>

  private val __updateAdapterOfOnboardingConfigurationEntity: EntityDeletionOrUpdateAdapter<OnboardingConfigurationEntity>
  init {
    this.__db = __db
    // __converters is initialized above this block, so it is already set when the adapters are
    // built.
    this.__insertionAdapterOfOnboardingConfigurationEntity = OnboardingConfigurationInsertAdapter(this, __db)
    this.__updateAdapterOfOnboardingConfigurationEntity = OnboardingConfigurationUpdateAdapter(this, __db)
  }

  override suspend fun insertOnboardingConfiguration(onboardingConfiguration: OnboardingConfigurationEntity): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    override fun call() {
      __db.beginTransaction()
      try {
        // A throw skips setTransactionSuccessful(), so endTransaction() rolls the row back.
        __insertionAdapterOfOnboardingConfigurationEntity.insert(onboardingConfiguration)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  override suspend fun updateOnboardingConfiguration(onboardingConfiguration: OnboardingConfigurationEntity): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    override fun call() {
      __db.beginTransaction()
      try {
        // Changes at most the row whose key matches; a missing row is not created.
        __updateAdapterOfOnboardingConfigurationEntity.handle(onboardingConfiguration)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  override suspend fun getOnboardingConfiguration(): OnboardingConfigurationEntity? {
    val _sql: String = "SELECT * FROM onboarding_configuration LIMIT 1"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // Mapping the cursor to an entity is left to OnboardingConfigurationCallable.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal,
        OnboardingConfigurationCallable(this, _statement))
  }
}
