/*
 * Inserts or replaces one content item in its own transaction, using ContentItemsDao_Impl's db and
 * the same insertion adapter that insertAll uses. A throwing insert leaves the transaction
 * unmarked.
 */
package com.lanvora.headlines.v2.data.cache.room.dao

import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ContentItemEntity
import java.util.concurrent.Callable

internal class InsertContentItemCallable(
  private val dao: ContentItemsDao_Impl,
  private val contentItem: ContentItemEntity,
) : Callable<Unit> {
  override fun call() {
    dao.db.beginTransaction()
    try {
      dao.insertionAdapter.insert(contentItem)
      dao.db.setTransactionSuccessful()
    } finally {
      dao.db.endTransaction()
    }
  }
}
