/*
 * Carries the display content of one onboarding screen as strings, lists and a string map, and
 * every field except the checkbox label is required.
 */
package com.lanvora.headlines.v2.features.onboarding.model

data class OnboardingScreenModel(
    val imageUrl: String,
    val title: String,
    val descriptions: List<String>,
    val termsText: String,
    val rightButtonLabel: String,
    val leftButtonLabel: String,
    val checkboxDisplayLabel: String?,
    val textWithLink: Map<String, String>,
    val featureIconUrls: List<String>,
)
