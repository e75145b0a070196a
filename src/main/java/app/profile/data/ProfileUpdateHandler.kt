/*
 * Handler for the profile update call; on success it returns the profile from the body's data
 * field, which is null if the response or its body is null.
 */
package app.profile.data

import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.retrofitwrapper.NetworkHandlerCustom
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.complete_your_profile.model.Profile
import retrofit2.Call
import retrofit2.Response

class ProfileUpdateHandler(call: Call<GenericData<Profile>>?)
    : NetworkHandlerCustom<GenericData<Profile>, Profile>(call) {

    override fun onSuccess(data: Response<GenericData<Profile>>?) {
        response = Resource.success(data?.body()?.data)
    }
}
