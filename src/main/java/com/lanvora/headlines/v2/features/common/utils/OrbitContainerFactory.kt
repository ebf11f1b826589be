/*
 * Wraps Orbit's ViewModel container builder, so view models create their state container through
 * one call.
 */
package com.lanvora.headlines.v2.features.common.utils

import androidx.lifecycle.ViewModel
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container

/**
 * Creates the Orbit container of a view model; onCreate runs once, when the container is first used.
 */
object OrbitContainerFactory {
    /**
     * S is the state type and SE the side-effect type. When onCreate is null, no start-up intent
     * runs.
     */
    fun <S : Any, SE : Any> create(
        viewModel: ViewModel,
        initialState: S,
        onCreate: (suspend Syntax<S, SE>.() -> Unit)? = null
    ): Container<S, SE> = viewModel.container(initialState, onCreate = onCreate)
}
