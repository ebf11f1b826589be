package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun DefaultLockScreenViewModel.addMpuContent(
    intent: Syntax<LockScreenViewState, LockScreenSideEffects>,
    content: ContentType,
) {
    // The mpuContentReducer state update is applied before reportContentItem runs, so the item is
    // shown before it is reported and its replacement asked for.
    intent.reduce(mpuContentReducer(content))
    reportContentItem(
        content = content,
        type = LayoutItemTypeModel.MPU
    )
}
