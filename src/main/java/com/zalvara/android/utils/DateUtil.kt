package com.zalvara.android.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Date texts of the app's rows. */
object DateUtil {

    /** The day of a Unix time in seconds, as a banner shows it ("5 Mar 2024"). */
    @JvmStatic
    fun getFormatedUnixBannerTimeStamp(unixSeconds: Long): String =
        SimpleDateFormat("d MMM yyyy", Locale.getDefault()).format(Date(unixSeconds * 1000))
}
