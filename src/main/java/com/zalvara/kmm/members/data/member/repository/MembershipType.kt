package com.zalvara.kmm.members.data.member.repository

/**
 * Whether the logged-in member has a paid membership.
 */
enum class MembershipType {
    PREMIUM,
    FREE
}
