/*
 * Profile cache contract for block, block-and-report and shortlist writes. By default it marks
 * "member_blocked" and sets isReported to true.
 */
package app.profile.block

import profile.dao.ProfileCache

interface ProfileBlockRepository : ProfileCache {
    suspend fun markBlocked(profileId: String, value: String = "member_blocked")
    suspend fun markBlockedAndReported(profileId: String, value: String = "member_blocked", isReported: Boolean = true)
    suspend fun updateShortlistStatus(profileId: String, canShortlist: Boolean)
}
