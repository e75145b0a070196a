package com.zalvara.android.data.preference

/** Saves the message a member sent with a relationship action as their premium message of that [Type]. */
interface PremiumMessagePreferenceWriter {

    /** The relationship actions a premium message is kept for. */
    enum class Type {
        Connect,
        Remind,
        Accept,
        Decline
    }

    fun write(type: Type, message: String)
}
