package com.zalvara.kmm.engagement.callToAction.domain.ports

interface ISendChatCodePacketPort {


    /**
     * Codes are digits held as strings, and every constant, UNKNOWN included, has its own code.
     */
    enum class ChatCode(val code: String) {
        BLOCK("105"),
        MEMBER_CANCELLED("161"),
        MEMBER_DECLINED("154"),
        UNKNOWN("200")
    }

    /**
     * Send chat code packet
     * @param profileId profile id
     * @param chatCode chat code to send
     */
    suspend fun sendChatCodePacket(profileId: String, chatCode: ChatCode)
}
