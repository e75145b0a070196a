package com.zalvara.android.repo.auth.batch

/**
 * The requests that can go in one batch call, each naming the member and the profile it is for.
 */
sealed class BatchRequests {
    /** The profile of a recent chat. */
    data class RecentChatProfileData(val memberLogin: String, val profileId: String) : BatchRequests()

    /** Whether the member is filtered out by the recent chat's profile. */
    data class RecentChatIsFilteredProfileData(val memberLogin: String, val profileId: String) : BatchRequests()
}
