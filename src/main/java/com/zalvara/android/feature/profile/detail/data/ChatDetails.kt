package com.zalvara.android.feature.profile.detail.data

import com.zalvara.kmm.engagement.profile.data.repository.network.model.ChatStatus

/**
 * A profile's online state: the raw icon status and when it was last online.
 */
data class ChatDetails(
    val icon_status: String? = null,
    val lastonlinestatus_time: Long = 0L,
    val lastOnlineText: String? = null,
) {
    /** [icon_status] as a [ChatStatus]; a null or unknown status gives [ChatStatus.Idle]. */
    fun iconStatus(): ChatStatus =
        try {
            ChatStatus.valueOf(icon_status ?: "")
        } catch (e: Exception) {
            ChatStatus.Idle
        }
}
