package com.lanvora.headlines.v2.data.cache.room.dao;

import androidx.collection.LongSparseArray;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * One Function1 covering two ContentMixDao_Impl actions chosen by kind. The expected type of the argument depends on kind.
 */
public final class ContentMixTask implements Function1 {

    public final Object dao;

    // 0 and 1: dao is a ContentMixDao_Impl; any other kind is rejected
    public final int kind;

    public ContentMixTask(Object dao, int kind) {
        this.kind = kind;
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object argument) {
        // Kind 0 expects a Continuation, and kind 1 expects a LongSparseArray and returns Unit. A
        // wrong type throws ClassCastException.
        switch (kind) {
            case 0:
                return ContentMixDao.DefaultImpls.updateInTransaction((ContentMixDao_Impl) dao, (Continuation) argument);
            case 1:
                ((ContentMixDao_Impl) dao).fetchRelations((LongSparseArray) argument);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("Unknown ContentMixTask kind: " + kind);
        }
    }
}
