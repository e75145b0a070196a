/*
 * Reports to the server that the contextual notification screen was shown for a member, through a
 * private Retrofit interface. The client creates the interface once and sends a POST with headers
 * taken from the provider on every call.
 */
package com.zalvara.android.feature.notification_permission.repo

import javax.inject.Provider
import retrofit2.Retrofit
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

class MarkPermissionLayerShownApiClient(
    retrofit: Retrofit,
    private val soaHeaderBundle: Provider<Map<String, String>>
) : MarkPermissionLayerShown {

    private interface MarkPermissionLayerShownApi {

        /**
         * Because encoded is true, the member login is placed into the path exactly as given,
         * without URL-encoding.
         */
        @POST("/api/pages/notification-contextual-screen/{memberlogin}")
        suspend fun markPermissionLayerShown(@Path(value = "memberlogin", encoded = true) memberlogin: String, @HeaderMap headerMap: Map<String, String>)
    }

    private val api: MarkPermissionLayerShownApi = retrofit.create(MarkPermissionLayerShownApi::class.java)

    override suspend fun markPermissionLayerShown(
        memberLogin: String
    ) {
        api.markPermissionLayerShown(
            memberLogin,
            soaHeaderBundle.get()
        )
    }
}
