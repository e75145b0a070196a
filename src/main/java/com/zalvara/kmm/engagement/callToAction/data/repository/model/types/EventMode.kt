/*
 * Names event modes; value holds each constant's name in lowercase, so REPORT_MISUSE carries
 * report_misuse.
 */
package com.zalvara.kmm.engagement.callToAction.data.repository.model.types

enum class EventMode(val value: String) {
    INTEREST("interest"),
    SEND_EMAIL("send_email"),
    SEND_SMS("send_sms"),
    VIEW_PHONE("view_phone"),
    CHAT("chat"),
    ACCEPT("accept"),
    DECLINE("decline"),
    CANCEL("cancel"),
    BLOCK("block"),
    REPORT_MISUSE("report_misuse"),
    DELETE("delete"),
    PROFILE_VIEWED("profile_viewed"),
    REMINDER("reminder"),
    /**
     * UNKNOWN carries the string unknown like any other entry.
     */
    UNKNOWN("unknown")
}
