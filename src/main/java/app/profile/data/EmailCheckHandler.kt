/*
 * Handler for the forgot-password call; on success its response is the email it was built with,
 * and the response body is ignored.
 */
package app.profile.data

import com.zalvara.android.data.retrofitwrapper.NetworkHandlerCustom
import com.zalvara.android.data.retrofitwrapper.Resource
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response

class EmailCheckHandler(
    private val email: String,
    call: Call<ResponseBody>?
) : NetworkHandlerCustom<ResponseBody, String>(call) {

    override fun onSuccess(data: Response<ResponseBody>?) {
        response = Resource.success(email)
    }
}
