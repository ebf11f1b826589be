package com.lanvora.headlines.v2.features.customizeContent.model.models

/** A content topic; isSelected when the user follows it. */
data class TopicModel(
    val id: String,
    val name: String,
    val icon: String,
    val isSelected: Boolean,
)

/** The texts of the topics screen and the fewest topics the user must keep. */
data class CustomizeScreenConfigModel(
    val title: String,
    val description: String,
    val minimumTopicsSelected: Int,
    val actionButtonLabel: String,
    val actionButtonUrl: String,
)
