package com.zalvara.android.data.network.models

/**
 * The short form of a profile that chat and the similar-profiles strip need: login, display name,
 * photo path and status, last-online text, chat status and whether messages are hidden.
 */
data class MiniProfileData(
    val memberlogin: String = "",
    val display_name: String = "",
    val image_path: String? = null,
    val photograph_status: String = "",
    val lastonlinestatus: String = "",
    val chat_status: String = "",
    /** Messages to this profile are hidden behind premium. */
    val isHideMessage: Boolean = false,
)
