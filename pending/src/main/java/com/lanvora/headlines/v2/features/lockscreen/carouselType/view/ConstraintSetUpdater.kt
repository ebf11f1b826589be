/*
 * Turns each constraint layout pass into a RawConstraintSet: the first one seeds both the start
 * and end states, and any later one is offered to a channel.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

private class ConstraintSetUpdater(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    override fun invoke() {
        // Built from a clone of the scope's container object, so each call yields its own set
        // instance.
        val rawConstraintSet = RawConstraintSet(scope.containerObject.clone())

        if (start.value != null && end.value != null) {
            // Both states are already set, so the new set goes through the channel
            channel.trySend(rawConstraintSet)
            return
        }

        start.value = rawConstraintSet
        // End gets the same instance as start, so from then on both are non-null and every later
        // call takes the channel branch.
        end.value = start.value
    }
}
