/*
 * Sends the place-order request through Retrofit and returns its outcome as a Resource. placeOrder
 * builds the POST call with the caller's access token and a fixed x-flavour value. The
 * PlaceOrderCall wrapper's response property supplies the result.
 */
package com.zalvara.android.feature.payment.pp2_modes.paytm

import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.payment.PaymentResponse
import com.zalvara.android.data.retrofitwrapper.Resource
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

class PlaceOrderApi (retrofit : Retrofit) {

    /**
     * The nested Retrofit interface is created once, on first use, from the Retrofit instance
     * given to the constructor.
     */
    val client by lazy { retrofit.create(PlaceOrderApi::class.java) }
    fun placeOrder(
        body: Map<String, Any>,
        headerAccessToken: String
    ): Resource<PaymentResponse> {
        return PlaceOrderCall(
            client.postPlaceOrder(
                headerAccessToken, "com.example.android", body
            )
        ).response
    }

    interface PlaceOrderApi {
        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        @POST(API_PLACE_ORDER)
        fun postPlaceOrder(
            @Header("X-Access-Token") accessToken: String,@Header("x-flavour") appId: String,
            @Body body: Map<String, @JvmSuppressWildcards Any>
        ): Call<PaymentResponse>

        companion object {
            const val API_PLACE_ORDER: String = "api/pages/placeorder"
        }
    }
}
