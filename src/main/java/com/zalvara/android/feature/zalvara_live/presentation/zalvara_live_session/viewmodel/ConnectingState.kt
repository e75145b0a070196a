package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_session.viewmodel

/** Which way a live-session call is connecting: an incoming call or an outgoing one. */
enum class ConnectingState {
    INCOMING,
    OUTGOING
}
