package com.zalvara.android.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Date texts of the app's rows. */
object DateUtil {

    /** [timestamp] (epoch ms) written with [pattern] in the time zone [timeZoneId]. */
    fun convertTSToYYDDFormat(timestamp: Long, timeZoneId: String, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone(timeZoneId) }.format(Date(timestamp))

    /** The day of a Unix time in seconds, as a banner shows it ("5 Mar 2024"). */
    @JvmStatic
    fun getFormatedUnixBannerTimeStamp(unixSeconds: Long): String =
        SimpleDateFormat("d MMM yyyy", Locale.getDefault()).format(Date(unixSeconds * 1000))
}
