/*
 * Wraps a Retrofit service that PUTs the payment gateway's response parameters to the
 * gateway-response endpoint as a JSON body, with the access token in the X-Access-Token header.
 * verifyOrder builds the Call and returns the response of a VerifyOrderResult as a Resource of
 * PaymentStatusUpdate.
 */
package com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification

import com.zalvara.android.data.network.models.PaymentStatusUpdate
import com.zalvara.android.data.retrofitwrapper.Resource
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PUT

class VerifyPaytmPaymentApi(retrofit: Retrofit) {

    interface VerifyOrderApi {
        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        @PUT(API_VERIFY_ORDER)
        fun sendGatewayResponse(@Header("X-Access-Token") accessToken: String,
                                @Body body:Map<String,String>
        ): Call<PaymentStatusUpdate>

        companion object {
            const val API_VERIFY_ORDER = "api/pages/gateway-response"
        }
    }

    /**
     * The proxy is built lazily on first use and then shared by all verifyOrder calls.
     */
    val client by lazy { retrofit.create(VerifyOrderApi::class.java) }

    fun verifyOrder(body: Map<String,String>, header: String) : Resource<PaymentStatusUpdate> {
        // The arguments are passed as header first and body second, which is the interface's order
        // and the reverse of this method's parameters.
        val result = VerifyOrderResult(client.sendGatewayResponse(header,body))
        return result.response
    }
}
