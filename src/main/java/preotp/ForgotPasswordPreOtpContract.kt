package preotp

import androidx.lifecycle.LiveData
import com.zalvara.android.feature.forgot_password.forgot_password_pre_otp.ForgotPasswordPreOtpState

/** What the forgot-password screen asks of its view model: checking the email or mobile, and sending the OTP. */
interface ForgotPasswordPreOtpContract {
    fun getState(): LiveData<ForgotPasswordPreOtpState>

    fun getGuestToken()

    fun validateInput(input: String): Boolean

    fun handleInvalidInput(input: String)

    fun verifyInput(input: String)

    fun sendOtp(input: String)
}
