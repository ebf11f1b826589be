/*
 * Wraps one call to getNextContentItemInTransaction as a Kotlin one-argument function whose only
 * argument is the coroutine Continuation.
 */
package com.lanvora.headlines.v2.data.cache.room.dao;

import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.BackendSourceEntity;
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.LayoutItemTypeEntity;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Runs getNextContentItemInTransaction with the DAO, backend source, layout item type and current time
 * fixed at construction. Every invocation reuses the same arguments.
 */
public final class ContentItemsQuery implements Function1 {

    public final ContentItemsDao_Impl itemsDao;

    public final BackendSourceEntity backendSource;

    public final LayoutItemTypeEntity layoutItemType;

    /**
     * Captured once, so every invocation queries with the time given at construction rather than
     * the time of the call.
     */
    public final long currentTimeInSeconds;

    public ContentItemsQuery(ContentItemsDao_Impl itemsDao, BackendSourceEntity backendSource, LayoutItemTypeEntity layoutItemType, long currentTimeInSeconds) {
        this.itemsDao = itemsDao;
        this.backendSource = backendSource;
        this.layoutItemType = layoutItemType;
        this.currentTimeInSeconds = currentTimeInSeconds;
    }

    @Override
    public final Object invoke(Object continuation) {
        // An argument that is not a Continuation fails here with ClassCastException. As with any
        // suspend call, the result may be the suspension marker rather than the item itself.
        return ContentItemsDao.DefaultImpls.getNextContentItemInTransaction(itemsDao, backendSource, layoutItemType, currentTimeInSeconds, (Continuation) continuation);
    }
}
