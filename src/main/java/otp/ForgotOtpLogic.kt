package otp

import com.zalvara.android.data.network.forget_password.SendOtpResponseWithData
import com.zalvara.android.data.network.forget_password.VerifyOtpResponse
import com.zalvara.android.data.retrofitwrapper.Resource

/** The OTP rules of forgot password: an OTP is four digits; sending and checking it go to the backend. */
class ForgotOtpLogic(private val repository: ForgotPasswordOtpRepository) {

    fun validateInput(input: String): Boolean = input.matches(OTP)

    fun sendOtp(input: String): Resource<SendOtpResponseWithData> = repository.sendOtp(input)

    fun verifyOtp(otp: String): Resource<VerifyOtpResponse> = repository.verifyOtp(otp)

    private companion object {
        val OTP = Regex("\\d{4}")
    }
}
