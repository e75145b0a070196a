package com.zalvara.android.feature.chat.meet

/** Where a member-to-member call belongs: a one-to-one meet call or a live session. */
enum class CallContext {
    ZalvaraMeet,
    ZalvaraLive
}
