/*
 * Wraps a Retrofit service that POSTs an order as a JSON body, with the access token in the
 * X-Access-Token header, to the place-order endpoint. placeOrder builds the Call and passes it to
 * PlaceOrderResult, then returns that object's response as a Resource of PaymentResponse.
 */
package com.zalvara.android.ui.payment.pp2_modes.paytm

import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.payment.PaymentResponse
import com.zalvara.android.data.retrofitwrapper.Resource
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

class PlaceOrderApi(retrofit: Retrofit) {

    interface PlaceOrderApi {
        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        @POST(API_PLACE_ORDER)
        fun createOrder(@Header("X-Access-Token") accessToken: String,
                        @Body body: Map<String, @JvmSuppressWildcards Any>): Call<PaymentResponse>

        companion object {
            const val API_PLACE_ORDER = "api/pages/placeorder"
        }
    }

    /**
     * The service proxy is created on first access and then reused for every later placeOrder
     * call.
     */
    val client by lazy { retrofit.create(PlaceOrderApi::class.java) }

    fun placeOrder(body: Map<String, Any>, headerAccessToken: String) : Resource<PaymentResponse> {
        return PlaceOrderResult(client.createOrder(headerAccessToken, body)).response
    }
}
