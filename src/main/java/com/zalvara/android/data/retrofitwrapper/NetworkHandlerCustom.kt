package com.zalvara.android.data.retrofitwrapper

import com.google.gson.Gson
import com.shaaditech.helpers.arch.Status
import retrofit2.Call
import retrofit2.Response

/**
 * Runs a Retrofit [call] synchronously the first time [response] is read and turns the outcome
 * into a [Resource]. A successful HTTP response goes to [onSuccess], which sets [response]; an
 * unsuccessful one becomes [Status.UNSUCCESSFUL] with the backend's error body as
 * [Resource.errorModel]; a failure to reach the backend (or no call) becomes [Status.ERROR].
 */
abstract class NetworkHandlerCustom<T, R>(private val call: Call<T>?) {

    private var result: Resource<R>? = null

    var response: Resource<R>
        get() {
            result?.let { return it }
            execute()
            return result ?: Resource.error<R>(null).also { result = it }
        }
        protected set(value) {
            result = value
        }

    /** Called with a successful (2xx) HTTP response; sets [response]. */
    protected abstract fun onSuccess(data: Response<T>?)

    private fun execute() {
        val call = call ?: run {
            result = Resource.error("No request to run")
            return
        }
        try {
            val httpResponse = call.execute()
            if (httpResponse.isSuccessful) {
                onSuccess(httpResponse)
            } else {
                val error = parseError(httpResponse)
                result = Resource(Status.UNSUCCESSFUL, null, error?.message ?: httpResponse.message(), error)
            }
        } catch (e: Exception) {
            result = Resource.error(e.message)
        }
    }

    private fun parseError(httpResponse: Response<T>): Resource.Error? =
        try {
            httpResponse.errorBody()?.string()?.let { Gson().fromJson(it, Resource.Error::class.java) }
        } catch (e: Exception) {
            null
        }
}
