package com.zalvara.kmm.members.data.member.repository

/**
 * The member's verification shield, stored by name ("GREEN" when verified).
 */
enum class ShieldType {
    GREEN
}
