package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/** This modifier with [tag] as its test tag. */
fun Modifier.withTestTag(tag: String): Modifier = testTag(tag)
