/*
 * Wraps one of two ContentMixDao transaction methods as a Kotlin function taking the coroutine
 * Continuation. Kind 0 sends the stored argument to insertScreenSetsInTransaction, and every other
 * kind sends it to updateScreenInTransaction.
 */
package com.lanvora.headlines.v2.data.cache.room.dao;

import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenEntity;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ContentMixAction implements Function1 {

    public final ContentMixDao_Impl dao;

    public final Object argument;

    /**
     * Nothing is checked here, so a mismatch between kind and argument shows up only when invoke
     * runs.
     */
    public ContentMixAction(ContentMixDao_Impl dao, Object argument, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object continuation) {
        switch (kind) {
            case 0:
                return ContentMixDao.DefaultImpls.insertScreenSetsInTransaction(dao, (List) argument, (Continuation) continuation);
            // Every kind other than 0, including negatives, lands here; an argument that is not a
            // ScreenEntity then fails with ClassCastException.
            default:
                return ContentMixDao.DefaultImpls.updateScreenInTransaction(dao, (ScreenEntity) argument, (Continuation) continuation);
        }
    }

    // 0: the argument is a List, otherwise a ScreenEntity
    public final int kind;
}
