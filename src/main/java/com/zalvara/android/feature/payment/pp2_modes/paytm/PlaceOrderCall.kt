/*
 * Wraps the place-order Retrofit call in the custom network handler and, on success, stores the
 * response body as a success resource in the handler's response.
 */
package com.zalvara.android.feature.payment.pp2_modes.paytm

import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.payment.PaymentResponse
import com.zalvara.android.data.retrofitwrapper.NetworkHandlerCustom
import com.zalvara.android.data.retrofitwrapper.Resource
import retrofit2.Call
import retrofit2.Response

/** Runs the place-order call; the placed order is the answer's body. */
class PlaceOrderCall(call: Call<PaymentResponse>?) : NetworkHandlerCustom<PaymentResponse, PaymentResponse>(call) {

    /**
     * A null response or an empty body still gives a success resource, with null data.
     */
    override fun onSuccess(data: Response<PaymentResponse>?) {
        response = Resource.success(data?.body())
    }
}
