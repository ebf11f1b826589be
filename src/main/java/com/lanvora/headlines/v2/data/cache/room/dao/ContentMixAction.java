package com.lanvora.headlines.v2.data.cache.room.dao;

import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenEntity;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Runs one of two ContentMixDao transaction updates on the captured DAO, taking a Continuation as
 * its argument. kind picks which update runs.
 */
public final class ContentMixAction implements Function1 {

    public final ContentMixDao_Impl dao;

    public final Object argument;

    public ContentMixAction(ContentMixDao_Impl dao, Object argument, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object object = this.argument;
        ContentMixDao_Impl contentMixDao_Impl = this.dao;
        // Every kind other than 0 takes the screen path, so argument then has to be a ScreenEntity
        // or the cast throws.
        switch (i) {
            case 0:
                List list = (List) object;
                Continuation continuation = (Continuation) obj;
                return ContentMixDao.DefaultImpls.updateListInTransaction(contentMixDao_Impl, list, continuation);
            default:
                ScreenEntity screenEntity = (ScreenEntity) object;
                Continuation continuation2 = (Continuation) obj;
                return ContentMixDao.DefaultImpls.updateScreenInTransaction(contentMixDao_Impl, screenEntity, continuation2);
        }
    }

    // 0: the argument is a List, otherwise a ScreenEntity
    public final int kind;
}
