package com.zalvara.android.feature.profile.detail.data.inbox.dao

import com.zalvara.android.feature.profile.detail.data.inbox.InvitationData
import com.zalvara.android.feature.profile.detail.data.inbox.InvitationDetails

/**
 * The stored invitation of one profile in the inbox, keyed by [profileId].
 */
data class InboxData(
    val profileId: String,
    val invitationData: InvitationData,
    val invitationDetails: InvitationDetails,
)
