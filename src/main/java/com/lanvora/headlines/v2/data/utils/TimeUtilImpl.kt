/*
 * Wraps the system clocks and Calendar, in the device's default time zone, behind TimeUtil.
 */
package com.lanvora.headlines.v2.data.utils

import android.os.SystemClock
import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.core.utils.model.WifiConnectionDurationUnit
import java.util.Calendar
import java.util.concurrent.TimeUnit

class TimeUtilImpl : TimeUtil {
    override fun getCurrentTimeMillis(): Long = System.currentTimeMillis()

    /**
     * Negative once the time has passed: a target 2000 ms in the past gives -2000.
     */
    override fun getTimeUntil(futureTimeMillis: Long): Long = futureTimeMillis - getCurrentTimeMillis()

    /**
     * Milliseconds since boot, unaffected by wall-clock changes, so it suits measuring spans.
     */
    override fun getElapsedRealtime(): Long = SystemClock.elapsedRealtime()

    override fun getCalendar(): Calendar = Calendar.getInstance()

    override fun getHourOfDay(): Int = getCalendar().get(Calendar.HOUR_OF_DAY)

    /**
     * The same day at 00:00:00.000 local time; for example, 14:35 on a day gives that day's
     * midnight.
     */
    override fun getStartOfDay(timeMillis: Long): Long = Calendar.getInstance().apply {
        timeInMillis = timeMillis
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    /**
     * The same day at 23:59:59.999, so a range starting at getStartOfDay covers the whole day
     * inclusively.
     */
    override fun getEndOfDay(timeMillis: Long): Long = Calendar.getInstance().apply {
        timeInMillis = timeMillis
        set(Calendar.HOUR_OF_DAY, 23)
        set(Calendar.MINUTE, 59)
        set(Calendar.SECOND, 59)
        set(Calendar.MILLISECOND, 999)
    }.timeInMillis

    /** [duration] is in milliseconds. */
    override fun convertDuration(duration: Long, unit: WifiConnectionDurationUnit): Long = when (unit) {
        // TimeUnit truncates: 90_000 ms gives 90 s, 1 min or 0 h, and 59_999 ms gives 0 min.
        WifiConnectionDurationUnit.SECONDS -> TimeUnit.MILLISECONDS.toSeconds(duration)
        WifiConnectionDurationUnit.MINUTES -> TimeUnit.MILLISECONDS.toMinutes(duration)
        WifiConnectionDurationUnit.HOURS -> TimeUnit.MILLISECONDS.toHours(duration)
    }
}
