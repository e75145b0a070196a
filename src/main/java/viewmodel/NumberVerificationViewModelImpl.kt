/*
 * Runs the number verification screen's server steps and keeps its stored number. Each server step
 * turns the api's result into one StateModel on a single LiveData that the screen observes:
 * SUCCESS becomes the step's success type, and any other status becomes its error type with the
 * result's message. updateNumber and verifyOtp launch their own coroutines in viewModelScope, so
 * clearing the view model cancels them. sendOtp and resendOtp are suspend functions that run in
 * the caller's coroutine. The number, country, code and verified flag are read and written
 * straight through the preference helper.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.shaaditech.helpers.arch.Status
import com.zalvara.android.data.number_verification.NumberVerificationApi
import com.zalvara.android.data.number_verification.RequestDataModel
import com.zalvara.android.data.number_verification.VerifyOtpRequestDataModel
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.number_verification.StateModel
import com.zalvara.android.feature.number_verification.StateModelType
import kotlinx.coroutines.launch

/**
 * [NumberVerificationViewModel] over the backend's mobile calls ([api]) and the member's stored
 * number in [preferenceHelper].
 */
class NumberVerificationViewModelImpl(
    private val api: NumberVerificationApi,
    private val preferenceHelper: IPreferenceHelper
) : ViewModel(), NumberVerificationViewModel {

    /**
     * Every step reports on this one stream, so an observer sees only the latest state, and a
     * later step's value replaces an earlier one's.
     */
    private val state = MutableLiveData<StateModel>()

    /** The number the last OTP was sent to; [resendOtp] sends to it again. */
    private var lastSent: RequestDataModel? = null

    /**
     * Putting "Y" on the left makes a null or any other stored value read as not verified.
     */
    override val mobileVerified: Boolean
        get() = "Y" == preferenceHelper.mobileVerified

    override fun getState(): LiveData<StateModel> = state

    /**
     * Rejects null, empty and any text with a non-digit, such as a space or a leading "+". With no
     * country or "India", it needs exactly 10 digits, so "9876543210" passes and "98765" fails.
     * Any other country name accepts 6 to 15 digits.
     */
    override fun isValidNumber(countryName: String?, mobileNumber: String?): Boolean {
        val digits = mobileNumber.orEmpty()
        if (digits.isEmpty() || !digits.all { it.isDigit() }) return false
        return if (countryName.isNullOrEmpty() || countryName == "India") digits.length == 10 else digits.length in 6..15
    }

    /**
     * "India (+91)" gives "India" and "+91". An entry with no "(" comes back whole as both the
     * country and the code.
     */
    override fun separateCountryAndCode(entry: String): NumberVerificationViewModel.CountryAndCode =
        NumberVerificationViewModel.CountryAndCode(entry.substringBefore("(").trim(), entry.substringAfter("(").substringBefore(")"))

    override fun updateNumber(model: RequestDataModel) {
        viewModelScope.launch {
            val result = api.updateNumber(model)
            state.value = if (result.status == Status.SUCCESS) {
                StateModel(StateModelType.UPDATE_NUMBER_SUCCESS)
            } else {
                StateModel(StateModelType.UPDATE_NUMBER_ERROR, result.message)
            }
        }
    }

    /**
     * The model is kept before the call, so resendOtp can repeat it even if this send fails. This
     * function sets the LiveData value directly, so the caller must run it on the main thread.
     */
    override suspend fun sendOtp(model: RequestDataModel) {
        lastSent = model
        state.value = StateModel(StateModelType.SEND_OTP_LOADING)
        val result = api.sendOtp(model)
        state.value = if (result.status == Status.SUCCESS) {
            StateModel(StateModelType.SEND_OTP_SUCCESS)
        } else {
            StateModel(StateModelType.SEND_OTP_ERROR, result.message)
        }
    }

    /**
     * Does nothing when this view model has not sent an OTP yet.
     */
    override suspend fun resendOtp() {
        lastSent?.let { sendOtp(it) }
    }

    /**
     * The loading state is set synchronously, before the coroutine makes the request.
     */
    override fun verifyOtp(model: VerifyOtpRequestDataModel) {
        state.value = StateModel(StateModelType.VERIFY_OTP_LOADING)
        viewModelScope.launch {
            val result = api.verifyOtp(model)
            state.value = if (result.status == Status.SUCCESS) {
                StateModel(StateModelType.VERIFY_OTP_SUCCESS)
            } else {
                StateModel(StateModelType.VERIFY_OTP_ERROR, result.message)
            }
        }
    }

    override fun getMobileNumber(): String? = preferenceHelper.mobileNumber

    override fun setMobileNumber(mobileNumber: String) {
        preferenceHelper.mobileNumber = mobileNumber
    }

    override fun getMobileCountry(): String? = preferenceHelper.mobileCountry

    override fun setMobileCountry(mobileCountry: String) {
        preferenceHelper.mobileCountry = mobileCountry
    }

    override fun getMobileCountryCode(): String? = preferenceHelper.mobileSTDCode

    override fun setMobileCountryCode(countryCode: String) {
        preferenceHelper.mobileSTDCode = countryCode
    }

    override fun setMobileVerified(mobileVerified: String) {
        preferenceHelper.mobileVerified = mobileVerified
    }

    override fun setLoggerMobile(mobile: String) {
        preferenceHelper.setLoggerMobile(mobile)
    }
}
