package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_notification

import com.google.gson.annotations.SerializedName

/**
 * What the live event's sticky notification shows, from its push: the event's [title], its
 * [message] and its end, [endTime] in milliseconds since the epoch.
 */
data class StickyNotificationData(
    @SerializedName("title") val title: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("end_time") val endTime: Long,
) {
    fun endTimeInSeconds(): Long = endTime / 1000
}
