package com.zalvara.kmm.engagement.callToAction.domain.ports

interface  IPremiumMessagePreferenceWriterPort {

    /**
     * Remind maps to "reminder", not "remind". The writer takes a plain String, so nothing
     * restricts it to these values.
     */
    enum class Type(val value: String) {
        Connect("connect"),
        Accept("accept"),
        Remind("reminder"),
        Decline("decline")
    }

    /**
     *  Save premium message preference
     * @param type type of message to save
     * @param message message text
     */
    suspend fun writePremiumMessagePreference(type: String, message: String)

}
