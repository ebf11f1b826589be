/*
 * Turns a remind-later tap into a LockScreenAction: invoke wraps the stored model in
 * InAppUpdateRemindLaterClick and hands it to doAction. It mirrors InAppUpdateNowClickAction and
 * differs only in the action type it sends.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.InAppUpdateRemindLaterClick
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateModel

/** The in-app update dialog's "remind me later": reports the click with the dialog's model. */
internal class InAppUpdateRemindLaterClickAction(
    private val inAppUpdateModel: InAppUpdateModel,
    private val doAction: (LockScreenAction) -> Unit
) {
    operator fun invoke() {
        doAction(InAppUpdateRemindLaterClick(inAppUpdateModel))
    }
}
