/*
 * Holds a user's chat presence decoded with kotlinx.serialization, mapping snake_case keys to
 * properties; only the last-online time is required, and the other two fields default to null.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.zalvara.kmm.engagement.profile.data.repository.network.model.ChatDetails")
data class ChatDetails2 (
    @SerialName("icon_status")
    val icon_status: String?=null,

    @SerialName("lastonlinestatus_time")
    val lastonlinestatus_time: Long,

    @SerialName("lastonlinetext")
    val lastOnlineText: String? =null
) {
    fun getChatStatus(): ChatStatus {
        return try {
            // A null status becomes an empty name, which matches no constant, so it falls to Idle
            // like any unrecognised value.
            ChatStatus.valueOf(icon_status ?: "")
        } catch (e: Exception) {
            ChatStatus.Idle
        }
    }

    // Text form uses the serial class name, not the Kotlin class name
    override fun toString(): String {
        return "ChatDetails(icon_status=$icon_status, lastonlinestatus_time=$lastonlinestatus_time, lastOnlineText=$lastOnlineText)"
    }
}
