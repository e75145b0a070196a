package com.zalvara.kmm.members.member_photo.domain.entity

/**
 * Whether a member photo has been approved by moderation yet.
 */
enum class PhotoApprovalStatus {
    APPROVED,
    AWAITING_APPROVAL
}
