/*
 * Deletes one content item by id in its own transaction, using ContentItemsDao_Impl's db and
 * deletion adapter. If the delete throws, the transaction ends without being marked successful.
 */
package com.lanvora.headlines.v2.data.cache.room.dao

import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ContentItemEntity
import java.util.concurrent.Callable

internal class DeleteContentItemCallable(
  private val dao: ContentItemsDao_Impl,
  private val contentItem: ContentItemEntity,
) : Callable<Unit> {
  override fun call() {
    dao.db.beginTransaction()
    try {
      dao.deletionAdapter.handle(contentItem)
      dao.db.setTransactionSuccessful()
    } finally {
      dao.db.endTransaction()
    }
  }
}
