package com.lanvora.headlines.v2.features.lockscreen.view.composables

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.InAppUpdateRemindLaterClick
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateModel

/** The in-app update dialog's "remind me later": reports the click with the dialog's model. */
internal class InAppUpdateRemindLaterClickAction(
    inAppUpdateModel: InAppUpdateModel,
    doAction: (LockScreenAction) -> Unit
) {
    private val inAppUpdateModel_0: InAppUpdateModel = inAppUpdateModel

    private val doAction_0: (LockScreenAction) -> Unit = doAction

    operator fun invoke() {
        doAction_0(InAppUpdateRemindLaterClick(inAppUpdateModel_0))
    }
}
