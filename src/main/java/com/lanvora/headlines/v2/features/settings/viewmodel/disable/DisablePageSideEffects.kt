/*
 * Declares the two outcomes the disable page posts: cancel and disable.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel.disable

sealed interface DisablePageSideEffects

data object OnCancelAction : DisablePageSideEffects

data object OnDisableAction : DisablePageSideEffects
