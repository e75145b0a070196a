package com.zalvara.android.feature.chat.meet

/**
 * The member's session with the audio/video call SDK. The SDK in this build is the stand-in in
 * `stubs/sdk/com/cometchat/pro`, which connects nowhere: no member is ever logged in to it, so
 * there is no socket to wait for and no login to make.
 */
class AudioVideoCallSDKEnvironment {

    val isLoggedIn: Boolean
        get() = false

    /** Would run [onConnected] once the SDK's socket is connected; there is none. */
    fun handleSocketConnection(onConnected: () -> Unit) {
    }

    /** Would log the member in to the SDK and then run [onLoggedIn]; there is no SDK server. */
    fun login(onLoggedIn: () -> Unit) {
    }
}
