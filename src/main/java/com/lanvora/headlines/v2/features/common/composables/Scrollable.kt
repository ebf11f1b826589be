/*
 * Wraps screen content in a full-size vertical scroller, which can optionally fade in on first
 * appearance. It also forwards lifecycle events to a callback for as long as a composable stays in
 * the composition.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

/** Fills the screen and scrolls its content vertically. */
@Composable
fun Scrollable(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Column(modifier = modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        content()
    }
}

/** [Scrollable] whose content fades in when it first appears. */
@Composable
fun ScrollableWithFade(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // The transition state starts false and targets true, so AnimatedVisibility runs the fade-in
    // once. remember keeps it from restarting on recomposition.
    val visibleState = remember { MutableTransitionState(false).apply { targetState = true } }
    AnimatedVisibility(visibleState = visibleState, enter = fadeIn()) {
        Scrollable(modifier = modifier, content = content)
    }
}

/** Calls onEvent for each lifecycle event of the owner while this is in the composition. */
@Composable
fun ComposableLifecycle(
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    onEvent: (LifecycleOwner, Lifecycle.Event) -> Unit,
) {
    // Keyed on lifecycleOwner: when the owner changes, the old observer is removed and a new one
    // is registered on the new owner.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { owner, event -> onEvent(owner, event) }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer on dispose stops onEvent calls once this leaves the composition,
        // and keeps the lifecycle from holding the observer.
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}
