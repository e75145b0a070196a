package com.zalvara.android.feature.chat.usecase.allow_chat_api

import com.zalvara.android.data.retrofitwrapper.NetworkHandlerCustom
import com.zalvara.android.data.retrofitwrapper.Resource
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

/** Asks for the chat with [profileId]. */
data class AllowChatApiRequest(val profileId: String)

/** Whether the member may chat: the backend's [code] and, for codes that defer to it, [allowed]. */
data class AllowChatData(val code: String, val allowed: Boolean)

/**
 * Asks the backend whether the member may chat with a profile, synchronously: `GET
 * api/chat/{login}/allow?profile=&app_version=` (a path the backend stand-in chose), with the
 * session's access token.
 */
class AllowChatApi(
    retrofit: Retrofit,
    private val memberLogin: () -> String?,
    private val accessToken: () -> String,
    private val appVersion: () -> String
) {

    private val client by lazy { retrofit.create(Service::class.java) }

    fun fetch(request: AllowChatApiRequest): Resource<AllowChatData> =
        AllowChatCall(client.allow(memberLogin().orEmpty(), request.profileId, appVersion(), accessToken())).response

    private class AllowChatCall(call: Call<AllowChatData>) : NetworkHandlerCustom<AllowChatData, AllowChatData>(call) {
        override fun onSuccess(data: Response<AllowChatData>?) {
            response = Resource.success(data?.body())
        }
    }

    private interface Service {
        @GET("api/chat/{login}/allow")
        fun allow(
            @Path("login") login: String,
            @Query("profile") profileId: String,
            @Query("app_version") appVersion: String,
            @Header("X-Access-Token") accessToken: String
        ): Call<AllowChatData>
    }
}
