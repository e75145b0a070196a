/*
 * Sends email update, email validation, profile update and forgot-password requests, and returns
 * each result as a Resource. Each public method builds its request from string maps, gets a
 * Retrofit Call from one of two lazily created EmailProfileApi instances, and returns the response
 * of the matching handler. zendApi serves only the forgot-password call; mainApi serves the rest.
 */
package app.profile.data

import android.os.Bundle
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.complete_your_profile.model.Profile
import com.zalvara.android.feature.setting.email.data.EmailUpdateRequest
import com.zalvara.android.feature.setting.email.data.EmailUpdateResponse
import com.zalvara.android.feature.setting.email.data.EmailValidationRequest
import com.zalvara.android.feature.setting.email.data.EmailValidationResponseWrapper
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

class EmailProfileRepository(retrofit: Retrofit, zendRetrofit: Retrofit, private val zendMap: Map<String, String>) {

    /**
     * Each API is created on first access by its initializer; both use the same interface and
     * differ only in the Retrofit instance they come from.
     */
    val mainApi : EmailProfileApi by lazy(MainApiInitializer(retrofit))
    val zendApi : EmailProfileApi by lazy(ZendApiInitializer(zendRetrofit))

    /**
     * body must contain "email" or the !! throws. zendMap entries are added last, so they replace
     * body entries with the same key; the email is put back unchanged.
     */
    fun requestForgotPassword(body: Map<String, String>): Resource<String> {
        val email = body["email"]!!

        val params = mutableMapOf<String, String>()
                .apply {
                    putAll(body)
                    put("email", email)
                    putAll(zendMap)
                }

        val call = zendApi.forgotLoginPassword(params)
        return EmailCheckHandler(email, call).response
    }

    /**
     * body must hold member_login, email and password, or the !! throws; the request is sent under
     * a single "data" key.
     */
    fun updateEmail(body: Map<String, String>, headers: Map<String, String>): Resource<Boolean> {
        val memberName = body["member_login"]!!

        val params = mutableMapOf<String, EmailUpdateRequest>(Pair(
            "data",
            EmailUpdateRequest(body["email"]!!, body["password"]!!)
        )
        )
        val call = mainApi.putEmail(headers, memberName, params)
        return EmailUpdateHandler(call).response
    }

    /**
     * Same shape as updateEmail, but it needs only member_login and email.
     */
    fun validateEmail(body: Map<String, String>, headers: Map<String, String>): Resource<Boolean> {
        val memberName = body["member_login"]!!

        val params = mutableMapOf<String, EmailValidationRequest>(Pair(
            "data",
            EmailValidationRequest(body["email"]!!)
        )
        )
        val call = mainApi.postEmailValidation(headers, memberName, params)
        return EmailValidationHandler(call).response
    }

    fun updateProfile(
        bundle: Bundle,
        profile: Profile,
        headers: Map<String, String>
    ): Resource<Profile> {
        // A missing member_login gives an empty path segment rather than an exception.
        val memberName = bundle.getString("member_login", "")!!

        val finalHeaders = mutableMapOf<String, String>().apply {
            put("X-Access-Token", bundle.getString("abc", ""))
            // Caller headers are added after the token, so an X-Access-Token in headers replaces
            // the bundle value.
            putAll(headers)
        }

        val params = mutableMapOf<String, Profile>(Pair("data", profile))
        val call = mainApi.putProfile(finalHeaders, memberName, params)
        return ProfileUpdateHandler(call).response
    }

    interface EmailProfileApi {
        /**
         * encoded = true puts memberlogin into the path as given, without URL-encoding, and the
         * body map's "data" key becomes the top-level JSON field.
         */
        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        @PUT("/api/users/{memberlogin}/email")
        fun putEmail(
            @HeaderMap
            headerMap: Map<String, String>,
            @Path(
                value = "memberlogin",
                encoded = true
            ) memberlogin: String,
            @Body
                request: Map<String, EmailUpdateRequest>
        ): Call<GenericData<EmailUpdateResponse>>

        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        @POST("/api/users/{memberlogin}/validate")
        fun postEmailValidation(
            @HeaderMap
            headerMap: Map<String, String>,
            @Path(
                value = "memberlogin",
                encoded = true
            ) memberlogin: String,
            @Body
                request: Map<String, EmailValidationRequest>
        ): Call<GenericData<EmailValidationResponseWrapper>>

        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        @PUT("/api/profiles/{memberlogin}")
        fun putProfile(
            @HeaderMap
            headerMap: Map<String, String>,
            @Path(
                value = "memberlogin",
                encoded = true
            ) memberlogin: String,
            @Body
                profile: Map<String, Profile>
        ): Call<GenericData<com.zalvara.android.feature.complete_your_profile.model.Profile>>

        /**
         * This path has no leading slash, so Retrofit resolves it under the base URL's path
         * instead of the host root; all fields are sent as query parameters.
         */
        @GET("user/forgot-login-password")
        fun forgotLoginPassword(
            @QueryMap request: Map<String, String>
        ): Call<ResponseBody>
    }
}
