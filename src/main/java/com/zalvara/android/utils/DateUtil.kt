package com.zalvara.android.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateUtil {

    /** [timestamp] (epoch ms) written with [pattern] in the time zone [timeZoneId]. */
    fun convertTSToYYDDFormat(timestamp: Long, timeZoneId: String, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone(timeZoneId) }.format(Date(timestamp))
}
