package com.lanvora.headlines.v2.features.lockscreen.viewmodel

import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateModel

/** The positive answer of the in-app review ("love") dialog. */
object InAppReviewDialogPositiveAction : LockScreenAction

/** The negative answer of the in-app review ("love") dialog. */
object InAppReviewDialogNegativeAction : LockScreenAction

/** "Update now" of the in-app update prompt [inAppUpdateModel]. */
data class InAppUpdateNowClick(val inAppUpdateModel: InAppUpdateModel) : LockScreenAction

/** "Remind me later" of the in-app update prompt [inAppUpdateModel]. */
data class InAppUpdateRemindLaterClick(val inAppUpdateModel: InAppUpdateModel) : LockScreenAction
