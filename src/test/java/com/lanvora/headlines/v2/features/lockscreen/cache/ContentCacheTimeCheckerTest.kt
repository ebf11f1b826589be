/*
 * Pins ContentCacheTimeChecker's window rule against a clock fixed at a given hour and minute.
 * Both bounds are inclusive, a window that starts after it ends matches nothing, and any bound not
 * in strict two-digit HH:mm form makes the check false. The fake TimeUtil delegates to
 * TimeUtilImpl except for getCalendar, which keeps today's date with only the hour and minute
 * replaced.
 */
package com.lanvora.headlines.v2.features.lockscreen.cache

import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.data.utils.TimeUtilImpl
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ContentCacheTimeCheckerTest {

    private fun checkerAt(hour: Int, minute: Int) = ContentCacheTimeChecker(object : TimeUtil by TimeUtilImpl() {
        override fun getCalendar(): Calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
        }
    })

    @Test
    fun windowIncludesBothBounds() {
        assertTrue(checkerAt(13, 45).isWithinTimeWindow("04:00", "21:00"))
        assertTrue(checkerAt(4, 0).isWithinTimeWindow("04:00", "21:00"))
        assertTrue(checkerAt(21, 0).isWithinTimeWindow("04:00", "21:00"))
        assertFalse(checkerAt(3, 59).isWithinTimeWindow("04:00", "21:00"))
        assertFalse(checkerAt(21, 1).isWithinTimeWindow("04:00", "21:00"))
    }

    @Test
    fun windowOverMidnightIsEmpty() {
        assertFalse(checkerAt(23, 0).isWithinTimeWindow("22:00", "02:00"))
        assertFalse(checkerAt(1, 0).isWithinTimeWindow("22:00", "02:00"))
    }

    @Test
    fun malformedWindowStopsCaching() {
        val checker = checkerAt(12, 0)
        // Each malformed value is tried as the start and as the end, with the other bound valid,
        // and serves as the assertion message.
        listOf("4:00", "04:000", "04-00", "0400", "ab:00", "04:cd").forEach {
            assertFalse(it, checker.isWithinTimeWindow(it, "21:00"))
            assertFalse(it, checker.isWithinTimeWindow("00:00", it))
        }
    }

    @Test
    fun parsesMinuteOfDay() {
        // Hours × 60 + minutes, so 04:30 becomes 4 × 60 + 30 = 270.
        assertEquals(270, ContentCacheTimeChecker.parseMinuteOfDay("04:30"))
        assertEquals(0, ContentCacheTimeChecker.parseMinuteOfDay("00:00"))
    }
}
