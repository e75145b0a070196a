/*
 * Handler for the email update call; a successful call yields success(true) without reading the
 * body, so the EmailUpdateResponse content is not passed on.
 */
package app.profile.data

import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.retrofitwrapper.NetworkHandlerCustom
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.setting.email.data.EmailUpdateResponse
import retrofit2.Call
import retrofit2.Response

class EmailUpdateHandler(call: Call<GenericData<EmailUpdateResponse>>?)
    : NetworkHandlerCustom<GenericData<EmailUpdateResponse>, Boolean>(call) {

    override fun onSuccess(data: Response<GenericData<EmailUpdateResponse>>?) {
        response = Resource.success(true)
    }
}
