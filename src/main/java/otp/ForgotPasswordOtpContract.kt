package otp

import androidx.lifecycle.LiveData
import com.zalvara.android.feature.forgot_password.forgot_password_otp.ForgotPasswordOtpState

/** What the OTP screen of forgot password asks of its view model: checking and sending the OTP. */
interface ForgotPasswordOtpContract {
    fun getState(): LiveData<ForgotPasswordOtpState>

    fun validateInput(input: String): Boolean

    fun verifyOtp(otp: String)

    fun sendOtp(input: String)
}
