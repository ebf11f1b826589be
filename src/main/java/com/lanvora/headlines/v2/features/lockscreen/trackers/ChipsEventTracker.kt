/*
 * Turns chip interactions into two kinds of analytics event through one strategy. trackChipClick
 * sends a plain click with the chip's id, title, list position and time. trackChipEvent ties the
 * chip to the headline it was shown with. Each method sends its event as soon as it is called, and
 * which of them runs, or in what order, is up to the caller.
 */
package com.lanvora.headlines.v2.features.lockscreen.trackers

import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.core.utils.UriUtil
import com.lanvora.headlines.v2.features.lockscreen.model.models.chips.ChipModel
import com.lanvora.sharedlibs.urlevent.tracker.UrlEventTracker

/**
 * Reports chip clicks. The URL event tracker would fire a chip's tracker URL; the backend sends
 * chips without one.
 */
class ChipsEventTracker(
    private val analyticsStrategy: AnalyticsStrategy,
    uriUtil: UriUtil,
    urlEventTracker: UrlEventTracker,
    private val timeUtil: TimeUtil,
) {
    /**
     * position is passed through as given, and the timestamp is the time of this call as TimeUtil
     * reports it.
     */
    fun trackChipClick(chip: ChipModel, position: Int) {
        analyticsStrategy.trackEvent(
            EVENT_CHIP_CLICK,
            mapOf(
                PARAM_CHIP_ID to chip.id,
                PARAM_CHIP_TITLE to chip.title,
                PARAM_POSITION to position,
                PARAM_TIMESTAMP to timeUtil.getCurrentTimeMillis(),
            ),
        )
    }

    /** The chip click in the context of the headline shown with it ([url], [headlineId]). */
    fun trackChipEvent(url: String, headlineId: String, position: Int, chipModel: ChipModel) {
        // Unlike trackChipClick, this sends the chip's url and title but not its id, and no
        // timestamp.
        analyticsStrategy.trackEvent(
            EVENT_LOCKSCREEN_CHIP,
            mapOf(
                PARAM_URL to url,
                PARAM_HEADLINE_ID to headlineId,
                PARAM_POSITION to position,
                PARAM_CHIP_URL to chipModel.url,
                PARAM_CHIP_TITLE to chipModel.title,
            ),
        )
    }

    /**
     * These strings are the event and parameter names the analytics receives, so renaming one
     * changes the reported data.
     */
    private companion object {
        const val EVENT_CHIP_CLICK = "chip_click"
        const val EVENT_LOCKSCREEN_CHIP = "lockscreen_chip"
        const val PARAM_CHIP_ID = "chip_id"
        const val PARAM_CHIP_TITLE = "chip_title"
        const val PARAM_CHIP_URL = "chip_url"
        const val PARAM_POSITION = "position"
        const val PARAM_TIMESTAMP = "timestamp"
        const val PARAM_URL = "url"
        const val PARAM_HEADLINE_ID = "headline_id"
    }
}
