package com.zalvara.android.data.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The backend's answer to a sign-in or a login refresh: the new access token, the member login,
 * the autologin token, the chat session id and the session id. A member the backend holds at
 * sign-in gets the [stopPage] that holds them (`multiple_profiles`) and the [randomkey] that page
 * sends back.
 */
@Serializable
data class AuthData(
    @SerialName("access_token") val accessToken: String,
    @SerialName("uid") val uid: String,
    @SerialName("autologin_token") val autologinToken: String? = null,
    @SerialName("chat_sid") val chatSid: String? = null,
    @SerialName("session_id") val sessionId: String? = null,
    @SerialName("stop_page") val stopPage: String? = null,
    @SerialName("randomkey") val randomkey: String? = null,
)
