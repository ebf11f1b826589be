package com.lanvora.headlines.v2.features.lockscreen.model.models.contents

/** The backend source that serves a content directive's items; sponsored sources serve ads. */
data class BackendSourceModel(
    val name: String,
    val isSponsored: Boolean,
)
