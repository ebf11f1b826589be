package com.lanvora.headlines.v2.features.lockscreen.cache

import com.lanvora.headlines.v2.core.utils.TimeUtil
import java.util.Calendar
import timber.log.Timber

/**
 * Checks whether or not current time is within the configurable time window.
 * Currently used for limiting background cache reload job to run only within allowed time.
 * For example start: "04:00", end: "21:00" define a 17 hour time window.
 */
class ContentCacheTimeChecker(private val timeUtil: TimeUtil) {

    /**
     * Uses [TimeUtil] to get the current time.
     *
     * @param startHourMinute time in "HH:mm" format, marking start of the time window
     * @param endHourMinute time in "HH:mm" format, marking end of the time window
     */
    fun isWithinTimeWindow(startHourMinute: String, endHourMinute: String): Boolean =
        try {
            // Both bounds are parsed on every call, so a bad config string is reported each time
            // it is checked.
            val startMinuteOfDay = parseMinuteOfDay(timeString = startHourMinute)
            val endMinuteOfDay = parseMinuteOfDay(timeString = endHourMinute)

            Timber.d("Time window start: $startHourMinute ($startMinuteOfDay minute of day)")
            Timber.d("Time window end: $endHourMinute ($endMinuteOfDay minute of day)")

            timeUtil.getCalendar().run {
                // Example: 13:45 gives 13 * 60 + 45 = 825.
                val currentMinuteOfDay = get(Calendar.HOUR_OF_DAY) * MINUTES_IN_HOUR + get(Calendar.MINUTE)
                // The range includes both ends. For 04:00–21:00 it is 240..1260, so 21:00 itself
                // still matches. If start is after end, such as 22:00–02:00, the range is empty
                // and this is always false.
                val isWithinTimeWindow = currentMinuteOfDay in startMinuteOfDay..endMinuteOfDay

                Timber.d("Current time: $currentMinuteOfDay minute of day - within time window: $isWithinTimeWindow")
                isWithinTimeWindow
            }
        } catch (exception: IllegalArgumentException) {
            // Any parse failure gives false, so a malformed window stops caching instead of
            // throwing.
            Timber.w(exception, "Cannot parse time window string")
            false
        }

    companion object {
        private const val MINUTES_IN_HOUR = 60

        /** Ensures format is HH:mm and parses the string value to minute of day. */
        fun parseMinuteOfDay(timeString: String): Int {
            val errorMessageSuffix = ", but is: $timeString"

            // Checked before splitting, so strings such as "4:00" or "04:000" are rejected early.
            require(timeString.length == 5) {
                "Wrong length - format should be HH:mm, with total of 5 characters$errorMessageSuffix"
            }

            val hoursAndMinutesTokens = timeString.split(":")
            require(hoursAndMinutesTokens.size == 2
                && hoursAndMinutesTokens[0].length == 2
                && hoursAndMinutesTokens[1].length == 2) {
                "Wrong format - should be HH:mm, separating hours and minutes with a colon" + errorMessageSuffix
            }

            val hour = requireNotNull(hoursAndMinutesTokens[0].toIntOrNull()) {
                "Wrong hour - format should be HH:mm, starting with 2 digits of an hour" + errorMessageSuffix
            }

            val minute = requireNotNull(hoursAndMinutesTokens[1].toIntOrNull()) {
                "Wrong minute - format should be HH:mm, ending with 2 digits of a minute" + errorMessageSuffix
            }

            // Example: "04:30" gives 4 * 60 + 30 = 270.
            return hour * MINUTES_IN_HOUR + minute
        }
    }
}
