/*
 * Turns a single-letter photo status string into a PhotoApprovalStatus, ignoring case.
 */
package app.photo.utils

import com.zalvara.kmm.members.member_photo.domain.entity.PhotoApprovalStatus

object PhotoApprovalMapper {
    @JvmStatic
    fun toApprovalStatus(status: String): PhotoApprovalStatus {
        // Only "y" or "Y" gives APPROVED; "p", an empty string and any unknown value all give
        // AWAITING_APPROVAL.
        return when (status.lowercase()) {
            "y" -> PhotoApprovalStatus.APPROVED
            "p" -> PhotoApprovalStatus.AWAITING_APPROVAL
            else -> PhotoApprovalStatus.AWAITING_APPROVAL
        }
    }
}
