package com.lanvora.headlines.v2.data.cache.room.entities.settings

import androidx.room.Embedded

/** What the app shows when the user turns headlines off: two dialogs and the offboarding form. */
data class HeadlinesToggleConfigEntity(
    @Embedded(prefix = "disable_headlines_dialog")
    val disableHeadlinesDialog: DialogEntity,
    @Embedded(prefix = "feedback_dialog")
    val feedbackDialog: DialogEntity,
    @Embedded(prefix = "offboarding")
    val offboarding: OffboardingEntity,
)
