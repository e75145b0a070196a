package com.zalvara.android.data.network.models

/**
 * The signed-in member's session as the app keeps it: the access token ("abc"), the member login,
 * the autologin token used to refresh the login, the chat session id and the session id.
 */
data class AuthCredentials(
    val accessToken: String,
    val uid: String,
    val autologinToken: String? = null,
    val chatSid: String? = null,
    val sessionId: String? = null,
)
