/*
 * Names action kinds; value holds each constant's name in lowercase, so SEND_REMINDER carries
 * send_reminder.
 */
package com.zalvara.kmm.engagement.callToAction.data.repository.model.types

enum class ActionType(val value: String) {
    ACCEPTED("accepted"),
    SEND("send"),
    EVENT("event"),
    SEND_REMINDER("send_reminder"),
    SEND_ACCEPTED("send_accepted"),
    DECLINED("declined"),
    DELETED("deleted"),
    CANCELLED("cancelled")
}
