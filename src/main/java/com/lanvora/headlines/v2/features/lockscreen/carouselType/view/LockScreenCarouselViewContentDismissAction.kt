/*
 * A no-argument callback (Function0) that sets the shared isKebabOpen state false when invoked.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

internal class LockScreenCarouselViewContentDismissAction(
    private val lockScreenStates: LockScreenStates,
) : Function0<Unit> {
    override fun invoke() {
        lockScreenStates.isKebabOpen.value = false
    }
}
