package com.lanvora.headlines.v2.data.cache.room.dao;

import androidx.collection.LongSparseArray;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * One Function1 covering two ContentMixDao_Impl actions chosen by kind. The expected type of obj depends on kind.
 */
public final class ContentMixTask implements Function1 {

    public final Object self;

    // 0 and 1: self is a ContentMixDao_Impl; any other kind is rejected
    public final int kind;

    public ContentMixTask(Object self, int i) {
        this.kind = i;
        this.self = self;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object object = this.self;
        // Kind 0 expects a Continuation, and kind 1 expects a LongSparseArray and returns Unit. A
        // wrong type throws ClassCastException.
        switch (i) {
            case 0:
                ContentMixDao_Impl contentMixDao_Impl = (ContentMixDao_Impl) object;
                Continuation continuation = (Continuation) obj;
                return ContentMixDao.DefaultImpls.updateInTransaction(contentMixDao_Impl, continuation);
            case 1:
                ((ContentMixDao_Impl) object).fetchRelations((LongSparseArray) obj);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("Unknown ContentMixTask kind: " + i);
        }
    }
}
