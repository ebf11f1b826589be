/*
 * Declares helpers for wall-clock time, elapsed realtime, calendar values, the start and end of
 * the day for a timestamp, and conversion of a duration given in a WifiConnectionDurationUnit.
 */
package com.lanvora.headlines.v2.core.utils

import com.lanvora.headlines.v2.core.utils.model.WifiConnectionDurationUnit

import java.util.Calendar

interface TimeUtil {
 fun getCurrentTimeMillis(): Long
 fun getTimeUntil(futureTimeMillis: Long): Long
 fun getElapsedRealtime(): Long
 fun getCalendar(): Calendar
 fun getHourOfDay(): Int
 fun getStartOfDay(timeMillis: Long): Long
 fun getEndOfDay(timeMillis: Long): Long
 fun convertDuration(duration: Long, unit: WifiConnectionDurationUnit): Long
}
