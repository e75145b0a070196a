/*
 * Handler for the email validation call; success maps to success(true) whatever the body holds, so
 * callers learn only that the call succeeded, not the details in the wrapper.
 */
package app.profile.data

import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.retrofitwrapper.NetworkHandlerCustom
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.setting.email.data.EmailValidationResponseWrapper
import retrofit2.Call
import retrofit2.Response

class EmailValidationHandler(call: Call<GenericData<EmailValidationResponseWrapper>>?)
    : NetworkHandlerCustom<GenericData<EmailValidationResponseWrapper>, Boolean>(call) {

    override fun onSuccess(data: Response<GenericData<EmailValidationResponseWrapper>>?) {
        response = Resource.success(true)
    }
}
