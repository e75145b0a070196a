package com.zalvara.android.tracking

/** What the daily email page tracks. */
enum class DrEmailVerificationEvent {
    dr_email_verification_initialize,
    dr_email_verification_seen,
    dr_email_verification_cta,
}
