package com.zalvara.android.data.network.soa_api.request

/** The update a member makes to an existing request between two profiles. */
enum class ActionType {
    ACCEPTED,
    DECLINED,
    CANCELLED,
    DELETED,
    SEND_REMINDER
}
