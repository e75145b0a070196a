package com.zalvara.android.feature.setting.email.data

/** Body of the change-email call: the new email and the member's password. */
data class EmailUpdateRequest(
    val email: String,
    val password: String
)
