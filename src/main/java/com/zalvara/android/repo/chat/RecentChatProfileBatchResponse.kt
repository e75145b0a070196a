package com.zalvara.android.repo.chat

import com.zalvara.android.feature.profile.detail.data.ProfilesById

/**
 * The batch answer for a recent chat: the profile, keyed by id, and the filtered-out flag.
 */
data class RecentChatProfileBatchResponse(
    val profileData: ProfilesById? = null,
    val isFilteredOutData: RealTimeChatIsMemberFilteredOut = RealTimeChatIsMemberFilteredOut(),
)
