/*
 * Each call has its own loading, error and success state; the error messages may be null, and the
 * successes carry the backend response.
 */
package com.zalvara.android.feature.forgot_password.forgot_password_otp

import com.zalvara.android.data.network.forget_password.SendOtpResponseWithData
import com.zalvara.android.data.network.forget_password.VerifyOtpResponse

/** The states of the forgot-password OTP screen, as its view model sets them. */
sealed class ForgotPasswordOtpState {
    data class Loading(val show: Boolean) : ForgotPasswordOtpState()

    data class SendOtpError(val message: String?) : ForgotPasswordOtpState()

    /**
     * Its data.message replaces the text saying where the OTP went.
     */
    data class SendOtpSuccess(val response: SendOtpResponseWithData) : ForgotPasswordOtpState()

    data class VerifyOtpLoading(val show: Boolean) : ForgotPasswordOtpState()

    data class VerifyOtpError(val message: String?) : ForgotPasswordOtpState()

    data class VerifyOtpSuccess(val response: VerifyOtpResponse) : ForgotPasswordOtpState()
}
