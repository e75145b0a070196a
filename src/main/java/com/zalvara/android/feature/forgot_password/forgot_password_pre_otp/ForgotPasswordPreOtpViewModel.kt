package com.zalvara.android.feature.forgot_password.forgot_password_pre_otp

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.shaaditech.helpers.arch.Status
import executors.AppExecutors
import livedata.MutableStateLiveData
import otp.ForgotOtpLogic
import preotp.ForgotPasswordPreOtpContract

/**
 * Checks the email or mobile number the member typed and sends the forgot-password OTP on the
 * network executor; an email or mobile the backend does not know is a field error.
 */
class ForgotPasswordPreOtpViewModel(private val forgotOtpLogic: ForgotOtpLogic, private val executors: AppExecutors) : ViewModel(), ForgotPasswordPreOtpContract {

    private val state = MutableStateLiveData<ForgotPasswordPreOtpState>()

    override fun getState(): LiveData<ForgotPasswordPreOtpState> = state

    /** The forgot-password calls go without a session, so there is no guest token to fetch. */
    override fun getGuestToken() {}

    /** An email address, or a mobile number of 10 to 13 digits. */
    override fun validateInput(input: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(input).matches() || isMobile(input)

    override fun handleInvalidInput(input: String) {
        state.value = if (input.all { it.isDigit() || it == '+' }) ForgotPasswordPreOtpState.PhoneValidated(isMobile(input))
        else ForgotPasswordPreOtpState.EmailValidated(false)
    }

    override fun verifyInput(input: String) = sendOtp(input)

    override fun sendOtp(input: String) {
        state.value = ForgotPasswordPreOtpState.Loading(true)
        executors.networkIO().execute {
            val result = forgotOtpLogic.sendOtp(input)
            executors.mainThread().execute {
                state.value = ForgotPasswordPreOtpState.Loading(false)
                state.value = when {
                    result.status == Status.SUCCESS -> ForgotPasswordPreOtpState.SendOtpSuccess(result.data!!)
                    result.errorModel != null -> ForgotPasswordPreOtpState.FieldError(result.message, result.errorModel?.message_shortcode.orEmpty())
                    else -> ForgotPasswordPreOtpState.Error(result.message)
                }
            }
        }
    }

    private fun isMobile(input: String): Boolean = input.matches(Regex("\\+?\\d{10,13}"))
}
