/*
 * Lists relationship states; value holds each constant's name lowercased. Most names start with
 * MEMBER_ or PROFILE_, the rest being NOT_CONTACTED, SAME_GENDER and SELF_PROFILE.
 */
package com.zalvara.kmm.engagement.callToAction.domain.model

/**
 * Declaration order sets ordinal and the order of entries, so inserting a constant shifts the
 * ordinals of every constant after it.
 */
enum class RelationshipStatus(val value: String) {
    NOT_CONTACTED("not_contacted"),
    MEMBER_FILTERED("member_filtered"),
    PROFILE_CONTACTED("profile_contacted"),
    PROFILE_FILTERED_CONTACTED("profile_filtered_contacted"),
    PROFILE_FILTERED("profile_filtered"),
    MEMBER_CONTACTED_TODAY("member_contacted_today"),
    MEMBER_CONTACTED("member_contacted"),
    MEMBER_REMINDER_SENT("member_reminder_sent"),
    MEMBER_FILTERED_CONTACTED("member_filtered_contacted"),
    MEMBER_ACCEPTED("member_accepted"),
    MEMBER_DECLINED("member_declined"),
    MEMBER_CANCELLED("member_cancelled"),
    PROFILE_ACCEPTED("profile_accepted"),
    MEMBER_BLOCKED("member_blocked"),
    MEMBER_HIDDEN("member_hidden"),
    PROFILE_DECLINED("profile_declined"),
    PROFILE_BLOCKED("profile_blocked"),
    PROFILE_HIDDEN("profile_hidden"),
    PROFILE_CANCELLED("profile_cancelled"),
    SAME_GENDER("same_gender"),
    SELF_PROFILE(
        "self_profile"
    );
}
