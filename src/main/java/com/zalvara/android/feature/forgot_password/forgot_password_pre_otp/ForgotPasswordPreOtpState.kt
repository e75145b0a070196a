package com.zalvara.android.feature.forgot_password.forgot_password_pre_otp

import com.zalvara.android.data.network.forget_password.SendOtpResponseWithData

/** The states of the forgot-password screen, as its view model sets them. */
sealed class ForgotPasswordPreOtpState {
    data class Loading(val show: Boolean) : ForgotPasswordPreOtpState()

    data class Error(val message: String?) : ForgotPasswordPreOtpState()

    /** The backend did not know the email or mobile ([shortCode] says why). */
    data class FieldError(val message: String?, val shortCode: String?) : ForgotPasswordPreOtpState()

    data class SendOtpSuccess(val response: SendOtpResponseWithData) : ForgotPasswordPreOtpState()

    data class PhoneValidated(val valid: Boolean) : ForgotPasswordPreOtpState()

    data class EmailValidated(val valid: Boolean) : ForgotPasswordPreOtpState()
}
