/*
 * Supplies the content lambda that MpuView runs for each ContentType. Each call draws MpuContent
 * inside the captured BoxScope, using the stored view state and the click and ad-event callbacks.
 * The changed flags decide whether a call may skip instead of redrawing.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import android.view.InputEvent
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdChoiceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent

/* Content of MpuView for each ContentType */

internal class MpuViewContent(
    val thisBox: BoxScope,
    private val viewState: LockScreenViewState,
    private val onMpuClick: (ContentItemModel, InputEvent?) -> Unit,
    private val onAdChoiceLogoClick: (AdChoiceConfigModel) -> Unit,
    private val onAdContentEvent: (AdContentEvent?) -> Unit
) : (ContentType, Composer, Int) -> Unit {
    override fun invoke(contentType: ContentType, composer: Composer, changed: Int) {
        var dirty = changed
        // When the caller left the content type's flag bits unset, the composer is asked whether
        // contentType has changed, and 4 (changed) or 2 (unchanged) is recorded.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or if (composer.changed(contentType)) 4 else 2
        }
        // Skip when the content type is unchanged and the composer allows skipping
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The flags are shifted left three bits and masked to 0x70, which moves contentType's
            // state into the second parameter's slot. For example, dirty 2 becomes 16.
            MpuContent(
                thisBox = thisBox,
                type = contentType,
                viewState,
                onMpuClick,
                onAdChoiceLogoClick,
                onAdContentEvent,
                composer,
                (ContentType.`$stable` shl 3) or 0x200 or ((dirty shl 3) and 0x70)
            )
        }
    }
}
