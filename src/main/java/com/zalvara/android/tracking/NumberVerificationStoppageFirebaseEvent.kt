package com.zalvara.android.tracking

/** Tracking events of the number verification screen; the name is the event's action. */
@Suppress("EnumEntryName")
enum class NumberVerificationStoppageFirebaseEvent {
    verify_number_as_stop_page,
    update_number_success,
    update_number_failure,
    send_otp_success,
    send_otp_failure,
    verification_success,
    verification_error
}
