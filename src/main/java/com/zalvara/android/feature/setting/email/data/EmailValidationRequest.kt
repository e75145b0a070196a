package com.zalvara.android.feature.setting.email.data

/** Body of the email-validation call: the email to check. */
data class EmailValidationRequest(
    val email: String
)
