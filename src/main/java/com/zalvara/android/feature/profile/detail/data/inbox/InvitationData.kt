package com.zalvara.android.feature.profile.detail.data.inbox

import com.zalvara.android.feature.profile.detail.data.Footer

/**
 * The invitation lines of a profile in the inbox, with its action message.
 */
data class InvitationData(
    val data: List<String> = emptyList(),
    val message: Footer? = null,
    val profileStatusMessage: String? = null,
)
