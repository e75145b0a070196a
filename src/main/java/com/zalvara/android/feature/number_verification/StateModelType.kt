package com.zalvara.android.feature.number_verification

/** The step and outcome a phone-number verification state reports. */
enum class StateModelType {
    SEND_OTP_LOADING,
    SEND_OTP_SUCCESS,
    SEND_OTP_ERROR,
    UPDATE_NUMBER_SUCCESS,
    UPDATE_NUMBER_ERROR,
    VERIFY_OTP_LOADING,
    VERIFY_OTP_SUCCESS,
    VERIFY_OTP_ERROR
}
