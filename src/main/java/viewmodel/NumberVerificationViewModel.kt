package viewmodel

import androidx.lifecycle.LiveData
import com.zalvara.android.data.number_verification.RequestDataModel
import com.zalvara.android.data.number_verification.VerifyOtpRequestDataModel
import com.zalvara.android.feature.number_verification.StateModel

/**
 * The number verification screen's model: the member's stored number, and the update, OTP send
 * and verify steps, whose progress and outcome [getState] reports.
 */
interface NumberVerificationViewModel {

    /** True when the member's stored number is verified ("Y"). */
    val mobileVerified: Boolean

    fun getState(): LiveData<StateModel>

    /** Whether [mobileNumber] is a number of [countryName] (India when none is set). */
    fun isValidNumber(countryName: String?, mobileNumber: String?): Boolean

    /** Splits a country entry, "India (+91)", into its country and its dialling code. */
    fun separateCountryAndCode(entry: String): CountryAndCode

    fun updateNumber(model: RequestDataModel)

    suspend fun sendOtp(model: RequestDataModel)

    /** Sends a new OTP to the number the last one went to. */
    suspend fun resendOtp()

    fun verifyOtp(model: VerifyOtpRequestDataModel)

    fun getMobileNumber(): String?

    fun setMobileNumber(mobileNumber: String)

    fun getMobileCountry(): String?

    fun setMobileCountry(mobileCountry: String)

    fun getMobileCountryCode(): String?

    fun setMobileCountryCode(countryCode: String)

    fun setMobileVerified(mobileVerified: String)

    fun setLoggerMobile(mobile: String)

    data class CountryAndCode(val country: String, val countryCode: String)
}
