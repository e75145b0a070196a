package com.zalvara.android.feature.profile.detail.data.inbox

/**
 * When and how an inbox invitation was acted on, and whether it is newly received.
 */
data class InvitationDetails(
    val actionstatusTime: Int = 0,
    val actionstatustext: String? = null,
    val receivedNew: Boolean = false,
)
