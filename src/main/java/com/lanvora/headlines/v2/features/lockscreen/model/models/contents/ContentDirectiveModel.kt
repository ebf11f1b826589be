package com.lanvora.headlines.v2.features.lockscreen.model.models.contents

/** One way to fill a screen item: the backend source to ask, on the connection type it is meant for. */
data class ContentDirectiveModel(
    val directiveId: String,
    val connectionType: ConnectionTypeModel,
    val backendSource: BackendSourceModel,
)
